/*
 * Opens the guide page from the given splash activity when run, so a handler can post or delay
 * that switch.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.pilot.SplashActivity;

public final class SplashStartRunnable
implements Runnable
{
final SplashActivity activity;
static
{
	ELibrary.getLibrary().i1("MzI1OQ==");
}
public SplashStartRunnable(SplashActivity activitya)
{
	super();
	activity = activitya;
}
@Override
public final void run()
{
  SplashActivity.launchGuidePage(activity);
}

private void fade() {}
}
