package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;
import com.ixratia.ucar.activity.rollorder.sendmessage.SendMessageToDriverActivity;

/**
 * Request listener keeping the dispatch fragment and the driver message status request it answers.
 */
public final class DispatchDataCallback implements BaseRequest.RequestListener { 
  final DispatchFragement fragment;

  final PutDriverMessageStatusRequest request;

  public DispatchDataCallback (DispatchFragement fragement,PutDriverMessageStatusRequest request){
  this.fragment = fragement ;
  this.request = request ;
  }
  private void fade(){}

  /**
   * The rider may write to the driver now: the message page opens, showing the message already
   * sent when there is one; otherwise the server's reason shows.
   */
  @Override
  public final void success(){
    if (request.status.status == 1) {
      Intent intent = new Intent(fragment.getContext(), SendMessageToDriverActivity.class);
      intent.putExtra("orderId", fragment.orderId);
      intent.putExtra("isHaveMessage", fragment.getWaitPresenter().rollOrder.isHaveMessage);
      fragment.startActivity(intent);
    } else if (!TextUtils.isEmpty(request.status.tips)) {
      fragment.showToast(request.status.tips);
    }
  }

  @Override
  public final void failure(){
  }

  static {ELibrary.getLibrary().i1("MzI3OQ==");}
}
