/*
 * Closes the pay screen that owns the given pay task when run, by calling finish on that outer
 * activity.
 */
package unnamed;

import com.alipay.sdk.app.H5PayActivity;

public final class H5PayFinishRunnable
implements Runnable
{
final H5PayActivity.b owner;
public H5PayFinishRunnable(H5PayActivity.b payTask)
{
super();
owner = payTask;
}

@Override
public final void run()
{
	owner.this$0.finish();
}
}
