/*
 * Handles a dialog button click by finishing the H5AuthActivity passed at construction, closing
 * the authorization screen whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.alipay.sdk.app.H5AuthActivity;

public final class AuthDialogClickListener implements DialogInterface.OnClickListener
{
  static
  {
    com.edog.ELibrary.getLibrary().i1("MQ==");
  }
  
  final H5AuthActivity activity;

  public AuthDialogClickListener( H5AuthActivity activity )
  {
    super();
    this.activity = activity;
  }

  @Override
  public final void onClick( DialogInterface dialog, int which )
  {
    // 取消重试：离开授权页
    activity.finish();
  }
  
}
