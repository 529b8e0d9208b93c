/*
 * Opens the share page for the promotion picture touched in the mall's pager. Each touch is first
 * logged as "GG_xq". The picture at currentItem is then wrapped in an IndexFocusImg, and if it has
 * a picPointUrl, MyUserShareActivity is started with the picture's share list, URL, title and
 * share flag. The whole body is wrapped in an AspectJ join point that is handed to OnClickAspectj
 * afterwards.
 */
package unnamed;

import android.content.Intent;
import android.graphics.PointF;
import android.text.TextUtils;

import com.ixratia.ucar.pilot.mode.IndexFocusImg;
import com.lorvalix.base.cache.promotion.PromotionImageDto;
import com.lorvalix.base.view.ZCChildViewPager;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.homepage.activity.MallActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MallItemClickListener implements ZCChildViewPager.OnPageTouchListener {
    private static final JoinPoint.StaticPart onPageTouchJoinPoint;

    static {
        // The join point's static part is built once when the class loads and is reused by every
        // touch. It describes an onClick method execution that takes an int and a PointF.
        Factory factory = new Factory("MallActivity.java", MallItemClickListener.class);
        onPageTouchJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.homepage.activity.MallActivity$4", "int:android.graphics.PointF", "currentItem:point", "", "void"), 250);
    }

    final MallActivity activity;

    public MallItemClickListener(MallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageTouch(int currentItem, PointF point) {
        // Conversions.intObject boxes currentItem because join point arguments are Objects.
        JoinPoint joinPoint = Factory.makeJP(onPageTouchJoinPoint, this, this, Conversions.intObject(currentItem), point);
        try {
            ClientMonitor.logEvent(this.activity.context, "GG_xq");
            // currentItem indexes the same image list that MallPagerAdapter pages through.
            PromotionImageDto item = (PromotionImageDto) MallActivity.getImageList(this.activity).get(currentItem);
            if (item != null) {
                IndexFocusImg img = new IndexFocusImg(item);
                // A picture without a picPointUrl (null or empty) leads only to the log event, and
                // no screen opens.
                if (!TextUtils.isEmpty(img.picPointUrl)) {
                    Intent shareIntent = new Intent(this.activity.context, MyUserShareActivity.class);

                    shareIntent.putParcelableArrayListExtra("shareList", item.getShareList());
                    shareIntent.putExtra("forwardurl", img.picPointUrl);
                    shareIntent.putExtra("title", img.title);
                    shareIntent.putExtra("isShowShare", item.isShowShare());
                    this.activity.startActivity(shareIntent);
                }
            }
        } finally {
            // Called in finally so that the advice gets the join point even when the body returns
            // early or throws.
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
