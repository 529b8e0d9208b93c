package unnamed;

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
	// Skips all UI work once the host is gone or finishing, so no views of a dead activity are
	// touched.
	if ((MyUserHomeFragment.getHostActivity(fragment) == null) || (MyUserHomeFragment.getBaseActivity(fragment).isFinishing())) {
		return;
	}else{
		MyUserHomeFragment.stopLoading(fragment);
	}
	// 0 is View.VISIBLE and 8 is View.GONE. The image is hidden first and shown again only when
	// visible is true.
	if (MyUserHomeFragment.getLoadingImageView(fragment).getVisibility() == 0)
	{
		MyUserHomeFragment.getLoadingImageView(fragment).setVisibility(8);
	}
	if (visible)
	{
		MyUserHomeFragment.getLoadingImageView(fragment).setVisibility(0);
		MyUserHomeFragment.startLoading(fragment);
	}
}

private void fade() {}
}
