/*
 * Moves the splash on when run. SplashLoadRunnable posts it 4 seconds after starting the splash
 * picture's load, passing false where the no-picture path passes true.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.pilot.SplashActivity;

final class SplashDelayRunnable
implements Runnable
{
final SplashLoadRunnable splashTask;
static
{
	ELibrary.getLibrary().i1("MzI1Nw==");
}
SplashDelayRunnable(SplashLoadRunnable loadRunnable) 
{
	super();
	splashTask = loadRunnable;
}
	@Override
	public final void run(){
		SplashActivity.jumpNext(splashTask.activity, false);
	}

	private void fade() {}
}
