/*
 * Shares a link to QZone through the Tencent instance inherited from QqShare. The Bundle carries
 * req_type 1, title, summary, target address and a list of images. QZoneShareListener reports the
 * outcome on channel 16.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.base.sharesdk.bean.ShareEntity;

import java.util.ArrayList;

public final class QZoneShare extends QqShare {

	static {
		ELibrary.getLibrary().i1("MjIw");
	}

	public QZoneShare(Context context) {
		super(context);
	}

	/**
	 * A link to QZone: title, summary, address and its pictures. The outcome goes to the listener
	 * with channel 16.
	 */
	@Override
	public final void share(ShareEntity shareEntity, DimensionListener listener) {
		Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", shareEntity.title);
		params.putString("summary", shareEntity.content);
		params.putString("targetUrl", shareEntity.url);
		ArrayList<String> images = new ArrayList<String>();
		// QZone takes a list of images, so an empty imageUrl leaves the list empty rather than
		// holding an empty entry.
		if (!TextUtils.isEmpty(shareEntity.imageUrl)) {
			images.add(shareEntity.imageUrl);
		}
		params.putStringArrayList("imageUrl", images);
		// The provider's context must be an Activity, otherwise this cast throws
		// ClassCastException.
		tencent.shareToQzone((Activity) context, params, new QZoneShareListener(this, listener));
	}

	private void fade() {}
}
