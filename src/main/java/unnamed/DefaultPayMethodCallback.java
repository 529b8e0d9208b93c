/*
 * On success, marks the method in the given PaymentMethodRequest as selected on the default pay
 * method page, using its paymentType and paymentEnabled.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.DefaultPayMethodActivity;

public final class DefaultPayMethodCallback
  implements BaseRequest.RequestListener
{
  final DefaultPayMethodActivity activity;
  /**
   * Kept so that success can read paymentType and paymentEnabled from the request once the reply
   * has come.
   */
  final PaymentMethodRequest payMethod;

  static
  {
    ELibrary.getLibrary().i1("NjUw");
  }

  public DefaultPayMethodCallback(DefaultPayMethodActivity activity, PaymentMethodRequest payMethod)
  {
    this.activity = activity;
    this.payMethod = payMethod;
  }

  @Override
  public final void failure()
  {
    // The request has shown the server's tip; the page stays as it was.
  }

  private void fade()
  {
  }

  @Override
  public final void success()
  {
    DefaultPayMethodActivity.updateSelection(activity, payMethod.paymentType, payMethod.paymentEnabled);
  }
}
