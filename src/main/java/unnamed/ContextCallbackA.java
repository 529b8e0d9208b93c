package unnamed;

import com.edog.ELibrary;

/**
 * Request listener holding a roll order presenter and the board position request it was built
 * with.
 */
public final class ContextCallbackA implements BaseRequest.RequestListener {
	static {
		ELibrary.getLibrary().i1("MzMxNw==");
	}

	private void fade() {}

	final RollOrderPresenter controller;

	final BoardPositionRequest dataSource;

	public ContextCallbackA(final RollOrderPresenter controller, final BoardPositionRequest dataSource) {
		this.controller = controller;
		this.dataSource = dataSource;
	}

	@Override
	public final void success() {}

	@Override
	public final void failure() {}
}
