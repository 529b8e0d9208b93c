/*
 * Turns a Tencent share outcome into a DimensionListener call on channel 16: 0 on completion, 1 on
 * cancel, 2 on error. The owner reference is stored but not read.
 */
package unnamed;

import com.edog.ELibrary;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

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
		callback.onDimension(16, 0);
	}

	@Override
	public void onError(UiError e) {
		callback.onDimension(16, 2);
	}

	@Override
	public void onCancel() {
		callback.onDimension(16, 1);
	}

	private void fade() {}
}
