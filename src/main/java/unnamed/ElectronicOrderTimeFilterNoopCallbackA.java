package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.fragment.ElectronicOrderTimeFilterFragment;

public final class ElectronicOrderTimeFilterNoopCallbackA
implements OnWheelIdleListener{
	
	static {
		// Runs once, when this class is first loaded.
		ELibrary.getLibrary().i1("NjEz");
	}
	
	final ElectronicOrderTimeFilterFragment fragment;
	
	public ElectronicOrderTimeFilterNoopCallbackA(
			ElectronicOrderTimeFilterFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * The year wheel came to rest: the other wheels take the months and days of that year and the tab being
	 * edited shows the wheels' date.
	 */
	@Override
	public final void onIdle() {
		ElectronicOrderTimeFilterFragment.refreshDateFor(fragment, ElectronicOrderTimeFilterFragment.getSelectedDate(fragment));
	}

	private void fade() {
	}
}
