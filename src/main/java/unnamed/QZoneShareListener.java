package unnamed;

import com.edog.ELibrary;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Tencent UI listener for one QZone share call, holding that QZoneShare and the caller's
 * DimensionListener.
 */
final class QZoneShareListener implements IUiListener {
	final QZoneShare owner;
	final DimensionListener callback;

	static {
		ELibrary.getLibrary().i1("MjIx");
	}

	QZoneShareListener(QZoneShare qZoneShare, DimensionListener dimensionListener) {
		this.owner = qZoneShare;
		this.callback = dimensionListener;
	}

	@Override
	public void onComplete(Object param) {
	}

	@Override
	public void onError(UiError e) {
	}

	@Override
	public void onCancel() {
	}

	private void fade() {}
}
