/*
 * Three hooks a dispatch view receives: a wait starts, finishes, or times out.
 */
package unnamed;

public interface DispatchViewCallback {
	public void onWaitStart();
	
	public void onWaitFinish();

	public void onWaitTimeout();
}
