package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.fragment.ElectronicOrderTimeFilterFragment;

public final class ElectronicOrderTimeFilterNoopCallbackB
implements OnWheelIdleListener{
	
	static {
		// Runs once, when this class is first loaded.
		ELibrary.getLibrary().i1("NjE0");
	}
	
	final ElectronicOrderTimeFilterFragment fragment;
	
	public ElectronicOrderTimeFilterNoopCallbackB(
			ElectronicOrderTimeFilterFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * The month wheel came to rest: the day wheel takes the days of that month and the tab being
	 * edited shows the wheels' date.
	 */
	@Override
	public final void onIdle() {
		ElectronicOrderTimeFilterFragment.refreshDateFor(fragment, ElectronicOrderTimeFilterFragment.getSelectedDate(fragment));
	}

	private void fade() {
	}
}
