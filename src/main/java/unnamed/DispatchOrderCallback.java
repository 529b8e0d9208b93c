/*
 * Answers the share request on the trip page. On success it fills the page's pop layout with a
 * newly inflated share panel wired to a single ShareDialog. On failure nothing changes. The
 * ShareDialog gets the context, the request's share content, the current order and the six channel
 * views, and it handles clicks on the panel and on each channel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;
import com.ixratia.ucar.pilot.R;

public final class DispatchOrderCallback implements BaseRequest.RequestListener { 
  final DispatchFragement fragment;

  final ShareTravelRequest request;

  public DispatchOrderCallback (DispatchFragement fragement,ShareTravelRequest request){
  this.fragment = fragement ;
  this.request = request ;
  }
  private void fade(){}

  /**
   * The share panel opens over the trip page with the texts and link the server gave; each of
   * its channels sends them on (ShareDialog).
   */
  @Override
  public final void success(){
    FrameLayout popLayout = (FrameLayout) fragment.getView().findViewById(R.id.poplayout);
    // Clearing first stops a repeated success from stacking a second panel over the first.
    popLayout.removeAllViews();
    // Inflating with attachToRoot false takes layout params from popLayout. The panel joins the
    // layout only at the end, after all its fields and listeners are set.
    View panel = LayoutInflater.from(fragment.getContext()).inflate(R.layout.dispatch_share_layout, popLayout, false);
    ShareDialog share = new ShareDialog(fragment);
    share.context = fragment.getContext();
    share.shareContent = request.shareContent;
    share.dispatchInfo = fragment.getWaitPresenter().rollOrder;
    share.weixinIcon = (TextView) panel.findViewById(R.id.waitresult_weixin_icon_layout);
    share.weixinFriendsIcon = (TextView) panel.findViewById(R.id.waitresult_weixinfriends_icon_layout);
    share.smsIcon = (TextView) panel.findViewById(R.id.waitresult_sms_icon_layout);
    share.sinaWeiboIcon = (TextView) panel.findViewById(R.id.waitresult_sinaweibo_icon_layout);
    share.qqIcon = (TextView) panel.findViewById(R.id.waitresult_qq_icon_layout);
    share.qqZoneIcon = (TextView) panel.findViewById(R.id.waitresult_qqzone_icon_layout);
    // The panel also routes clicks to the ShareDialog, so a tap outside the channel icons reaches
    // the same handler.
    panel.setOnClickListener(share);
    share.weixinIcon.setOnClickListener(share);
    share.weixinFriendsIcon.setOnClickListener(share);
    share.smsIcon.setOnClickListener(share);
    share.sinaWeiboIcon.setOnClickListener(share);
    share.qqIcon.setOnClickListener(share);
    share.qqZoneIcon.setOnClickListener(share);
    popLayout.addView(panel);
  }

  /**
   * A failed request leaves the pop layout as it was.
   */
  @Override
  public final void failure(){
  }

  static {ELibrary.getLibrary().i1("MzI3Mg==");}
}
