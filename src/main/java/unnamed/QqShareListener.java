/*
 * Turns a Tencent share outcome into a DimensionListener call on channel 8: 0 on completion, 1 on
 * cancel, 2 on error. The owner reference is stored but not read.
 */
package unnamed;

import com.edog.ELibrary;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

final class QqShareListener implements IUiListener {
	final QqShare owner;
	final DimensionListener callback;

	static {
		ELibrary.getLibrary().i1("MjE5");
	}

	QqShareListener(QqShare qqShare, DimensionListener dimensionListener) {
		this.owner = qqShare;
		this.callback = dimensionListener;
	}

	@Override
	public void onComplete(Object param) {
		callback.onDimension(8, 0);
	}

	@Override
	public void onError(UiError e) {
		callback.onDimension(8, 2);
	}

	@Override
	public void onCancel() {
		callback.onDimension(8, 1);
	}

	private void fade() {}
}
