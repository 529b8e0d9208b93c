/*
 * A request to delete a push message, with the loading indicator and the toast on. The caller puts
 * messageId into params before sending.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

public final class DeleteMessageRequest extends BaseRequest
{
  static
  {
    ELibrary.getLibrary().i1("NjM2");
  }

  public DeleteMessageRequest(Context context)
  {
    super(context);
    this.showLoading = true;
    this.showToast = true;
    this.funID = URLCenter.eARFuncID.E_MESSAGE_DELETE;
  }

  private void fade()
  {
  }
}
