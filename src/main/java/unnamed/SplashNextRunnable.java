/*
 * Opens the main page from the given splash activity when run, so the switch can be posted to a
 * handler or delayed.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.pilot.SplashActivity;

public final class SplashNextRunnable
implements Runnable
{
final SplashActivity activity;
static
{
	ELibrary.getLibrary().i1("MzI1OA==");
}
public SplashNextRunnable(SplashActivity activitya)
{
	super();
	activity = activitya;
}
@Override
public final void run()
{
	SplashActivity.launchMainPage(activity);
}

private void fade() {}
}
