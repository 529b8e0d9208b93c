package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.DefaultPayMethodActivity;

/**
 * Callback for a SetPaymentMethodRequest. It reaches the activity and position through the dialog
 * listener it holds.
 */
final class DefaultPayMethodRequestCallback
  implements BaseRequest.RequestListener
{
  final DefaultPayMethodDialogListener dialogListener;
  final SetPaymentMethodRequest payMethod;

  static
  {
    ELibrary.getLibrary().i1("NjUy");
  }

  DefaultPayMethodRequestCallback(DefaultPayMethodDialogListener dialogListener, SetPaymentMethodRequest payMethod)
  {
    this.dialogListener = dialogListener;
    this.payMethod = payMethod;
  }

  @Override
  public final void failure()
  {
    // The request has shown the server's tip; the default stays.
  }

  private void fade()
  {
  }

  /**
   * The default has changed: this page shows it, and the other pages that show it hear of it.
   */
  @Override
  public final void success()
  {
    DefaultPayMethodActivity.updateSelection(dialogListener.activity, payMethod.status, true);
    EventBus.getDefault().post(new PayMethodRefreshEvent());
  }
}
