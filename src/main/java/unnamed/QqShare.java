/*
 * Shares a link to QQ through a Tencent instance created once per provider from the channel id and
 * the application context. share puts req_type 1, title, summary, address and one image address in
 * a Bundle. QqShareListener reports the outcome on channel 8, and QZoneShare reuses the same
 * instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.edog.ELibrary;
import com.tencent.tauth.Tencent;
import com.lorvalix.base.sharesdk.bean.ShareEntity;

public class QqShare extends ShareProvider {

	protected Tencent tencent;

	static {
		ELibrary.getLibrary().i1("MjE4");
	}

	public QqShare(Context context) {
		super(context);
		tencent = Tencent.createInstance(AppInfoUtil.getChannelId(context.getApplicationContext()), context.getApplicationContext());
	}

	/**
	 * A link to QQ: title, summary, address and picture. The outcome goes to the listener with
	 * channel 8.
	 */
	public void share(ShareEntity shareEntity, DimensionListener listener) {
		Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", shareEntity.title);
		params.putString("summary", shareEntity.content);
		params.putString("targetUrl", shareEntity.url);
		params.putString("imageUrl", shareEntity.imageUrl);
		// The stored context must be an Activity; any other Context makes this cast throw.
		tencent.shareToQQ((Activity) context, params, new QqShareListener(this, listener));
	}

	private void fade() {}
}
