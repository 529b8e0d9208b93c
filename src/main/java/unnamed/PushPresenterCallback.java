/*
 * Request listener that keeps a PushPresenter and a boolean flag; its success and failure
 * callbacks both have empty bodies.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.presenter.PushPresenter;

public final class PushPresenterCallback implements BaseRequest.RequestListener {
	static {
		ELibrary.getLibrary().i1("MzMyMQ==");
	}

	private void fade() {}

	final PushPresenter presenter;

	final boolean flag;

	public PushPresenterCallback(final PushPresenter presenter, final boolean flag) {
		this.presenter = presenter;
		this.flag = flag;
	}

	@Override
	public final void success() {}

	@Override
	public final void failure() {}
}
