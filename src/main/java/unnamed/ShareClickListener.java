/*
 * A click handler that records an analytics event for the order's service type and opens
 * MyUserShareActivity with the promotion's share list, url, title and share flag. The click body
 * runs inside an AspectJ join point. A static part describing the onClick method-execution is
 * built once when the class loads, and a join point is made for each click. The finally block
 * hands that join point to OnClickAspectj's advice, so the advice runs even when the body throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixratia.ucar.pilot.mode.OrderCreateInfos;
import com.lorvalix.base.cache.promotion.PromotionTextDto;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareClickListener implements View.OnClickListener
{
    private static final JoinPoint.StaticPart onClickPoint;

    static
    {
        Factory factory = new Factory("OrderPresenter.java", ShareClickListener.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.order.presenter.OrderPresenter$2", "android.view.View", "v", "", "void"), 351);
    }

    final OrderBasePresenter presenter;
    final PromotionTextDto promotion;

    ShareClickListener(OrderBasePresenter presenter, PromotionTextDto promotion)
    {
        this.presenter = presenter;
        this.promotion = promotion;
    }

    @Override
    public void onClick(View view)
    {
        JoinPoint joinPoint = Factory.makeJP(onClickPoint, this, this, view);
        try
        {
            Context context = this.presenter.mContext;
            OrderCreateInfos infos = this.presenter.orderInfos;
            // The server type must be non-null, or equals throws. A type outside the six listed
            // sends no event but still opens the share screen.
            if (infos.server.type.equals("14"))
            {
                ClientMonitor.onEvent(context, "LJJC_gg");
            }
            else if (infos.server.type.equals("13"))
            {
                ClientMonitor.onEvent(context, "YYYC_gg");
            }
            else if (infos.server.type.equals("12"))
            {
                ClientMonitor.onEvent(context, "RZ_gg");
            }
            else if (infos.server.type.equals("11"))
            {
                ClientMonitor.onEvent(context, "BRZ_gg");
            }
            else if (infos.server.type.equals("7"))
            {
                ClientMonitor.onEvent(context, "JJ_gg");
            }
            else if (infos.server.type.equals("8"))
            {
                ClientMonitor.onEvent(context, "SJ_gg");
            }
            Intent intent = new Intent(this.presenter.mContext, MyUserShareActivity.class);
            intent.putParcelableArrayListExtra("shareList", this.promotion.getShareList());
            intent.putExtra("forwardurl", this.promotion.getUrl());
            intent.putExtra("title", this.promotion.getTitle());
            intent.putExtra("isShowShare", this.promotion.isShowShare());
            this.presenter.mContext.startActivity(intent);
        }
        finally
        {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade()
    {
        System.out.println(SingleDex.class);
    }
}
