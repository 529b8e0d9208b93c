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
	 * Wheel idle events leave the fragment unchanged.
	 */
	@Override
	public final void onIdle() {
	}

	private void fade() {
	}
}
