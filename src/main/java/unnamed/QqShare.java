package unnamed;

import android.content.Context;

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
		// The Tencent instance gets the channel id from AppInfoUtil and the application context,
		// not the passed context itself.
		tencent = Tencent.createInstance(AppInfoUtil.getChannelId(context.getApplicationContext()), context.getApplicationContext());
	}

	public void share(ShareEntity shareEntity, DimensionListener listener) {
	}

	private void fade() {}
}
