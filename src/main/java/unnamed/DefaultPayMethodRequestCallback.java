package unnamed;

import com.edog.ELibrary;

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
  }

  private void fade()
  {
  }

  @Override
  public final void success()
  {
  }
}
