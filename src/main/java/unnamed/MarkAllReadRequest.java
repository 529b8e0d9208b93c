/*
 * A request with the E_MESSAGE_ALLREAD function id and the loading indicator on.
 * PushMessageItemClickListener sends it with a single messageId.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

public final class MarkAllReadRequest extends BaseRequest
{
  static
  {
    ELibrary.getLibrary().i1("NjM3");
  }

  public MarkAllReadRequest(Context context)
  {
    super(context);
    this.funID = URLCenter.eARFuncID.E_MESSAGE_ALLREAD;
    this.showLoading = true;
  }

  @Override
  public final void sendRequest(BaseRequest.RequestListener requestCallback) {
    super.sendRequest(requestCallback);
  }

  private void fade()
  {
  }
}
