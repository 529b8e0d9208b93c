/*
 * Updates the user centre's loading image on a later run: it stops the animation and hides the
 * image, then shows the image and restarts the animation only when visible is true.
 */
package unnamed;

import android.view.View;
import com.edog.ELibrary;
import com.ixratia.ucar.activity.myuser.MyUserHomeFragment;

public final class MyUserHomeUpdateRunnable
implements Runnable
{
final boolean visible;
final MyUserHomeFragment fragment;
static
{
ELibrary.getLibrary().i1("MzI1MA==");
}
public MyUserHomeUpdateRunnable(MyUserHomeFragment userHomeFragment, boolean show)
{
super();
fragment = userHomeFragment;
visible = show;
}

@Override
public final void run()
{
	// Nothing is touched once the fragment has no host activity or that activity is finishing.
	if ((MyUserHomeFragment.getHostActivity(fragment) == null) || (MyUserHomeFragment.getBaseActivity(fragment).isFinishing())) {
		return;
	}else{
		MyUserHomeFragment.stopLoading(fragment);
	}
	// The image is hidden first and shown again only when
	// visible is true.
	if (MyUserHomeFragment.getLoadingImageView(fragment).getVisibility() == View.VISIBLE)
	{
		MyUserHomeFragment.getLoadingImageView(fragment).setVisibility(View.GONE);
	}
	if (visible)
	{
		MyUserHomeFragment.getLoadingImageView(fragment).setVisibility(View.VISIBLE);
		MyUserHomeFragment.startLoading(fragment);
	}
}

private void fade() {}
}
