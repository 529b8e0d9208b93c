package unnamed;

import com.ixratia.ucar.third.spinnerwheel.AbstractWheel;

/**
 * Wheel changed listener interface.
 */
public interface OnWheelChangedListener {

    /**
     * Called when the current item has changed
     *
     * @param wheel
     *            the wheel view
     * @param newValue
     *            the current item
     */
    void onChanged(AbstractWheel wheel, int newValue);
}
