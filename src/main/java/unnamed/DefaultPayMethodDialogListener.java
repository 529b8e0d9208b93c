/*
 * Handles the confirm dialog for choosing a default payment method. The right button sends a
 * SetPaymentMethodRequest and passes the reply to DefaultPayMethodRequestCallback.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.DefaultPayMethodActivity;

public final class DefaultPayMethodDialogListener extends ConfirmDialog
{
  /**
   * The list position is sent as the paymentType value.
   */
  final int position;
  final DefaultPayMethodActivity activity;

  static
  {
    ELibrary.getLibrary().i1("NjUx");
  }

  public DefaultPayMethodDialogListener(DefaultPayMethodActivity activity, int position)
  {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public final void onLeftButtonClick(int paramInt)
  {
    // 取消：默认支付方式不变
  }

  private void fade()
  {
  }

  /**
   * 确定：the method at this position becomes the default.
   */
  @Override
  public final void onRightButtonClick(int which)
  {
    SetPaymentMethodRequest request = new SetPaymentMethodRequest(activity.context);
    request.params.put("paymentType", position);
    // The callback also gets the request, so that on success it can read the status from it.
    request.sendRequest(new DefaultPayMethodRequestCallback(this, request));
  }
}
