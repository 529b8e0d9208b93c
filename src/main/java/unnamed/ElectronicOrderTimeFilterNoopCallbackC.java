package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.fragment.ElectronicOrderTimeFilterFragment;

public final class ElectronicOrderTimeFilterNoopCallbackC
implements OnWheelIdleListener{
	
	static {
		// Runs once, when this class is first loaded.
		ELibrary.getLibrary().i1("NjE1");
	}
	
	final ElectronicOrderTimeFilterFragment fragment;
	
	public ElectronicOrderTimeFilterNoopCallbackC(
			ElectronicOrderTimeFilterFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * The day wheel came to rest: the tab being edited shows the wheels' date.
	 */
	@Override
	public final void onIdle() {
		ElectronicOrderTimeFilterFragment.updateTimeText(fragment, ElectronicOrderTimeFilterFragment.getSelectedDate(fragment));
	}

	private void fade() {
	}
}
