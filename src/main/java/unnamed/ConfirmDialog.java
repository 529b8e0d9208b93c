/*
 * Callback base whose hooks all have empty bodies; the button listeners call onButtonClick before
 * the side-specific hook, so subclasses override only what they need.
 */
package unnamed;

import com.edog.ELibrary;

public abstract class ConfirmDialog {

    static {
        ELibrary.getLibrary().i1("OQ==");
    }
	public void onLeftButtonClick(int viewId) {
	}

	public void onButtonClick(int viewId) {

	}

	public void onRightButtonClick(int viewId) {
	}

	public void setOnCancleClick(){

	}
	public void setRadioButtonChanged(String param){


	}
	private void fade(){
	}
	
}
