/*
 * A callback with a single no-argument method, onIdle, for idle notification.
 */
package unnamed;

public interface OnWheelIdleListener {
    void onIdle();
}
