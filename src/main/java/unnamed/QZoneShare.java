package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.sharesdk.bean.ShareEntity;

/**
 * Uses the Tencent instance created in the QqShare constructor; only share is overridden.
 */
public final class QZoneShare extends QqShare {

	static {
		ELibrary.getLibrary().i1("MjIw");
	}

	public QZoneShare(Context context) {
		super(context);
	}

	@Override
	public final void share(ShareEntity shareEntity, DimensionListener listener) {
	}

	private void fade() {}
}
