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
	 * Wheel idle events leave the fragment unchanged.
	 */
	@Override
	public final void onIdle() {
	}

	private void fade() {
	}
}
