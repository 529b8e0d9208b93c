/*
 * Click listener for one page of a slide show, fixed to the position it was made for. It logs
 * "XYK_gg" when the show's source type is 1. It then looks up the picture at that position, and if
 * its activity URL is longer than one character, opens MyUserShareActivity from the host context
 * with the URL, title, share flag and share list. The body is wrapped in an AspectJ join point
 * that is given to OnClickAspectj in finally.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvalix.base.cache.promotion.PromotionImageDto;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.biz.mine.wallet.widget.SlideShowView;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SlideShowClickListener implements android.view.View.OnClickListener {
    private static final JoinPoint.StaticPart onClickJoinPoint;

    static {
        Factory factory = new Factory("SlideShowView.java", SlideShowClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.wallet.widget.SlideShowView$MyPagerAdapter$1", "android.view.View", "arg0", "", "void"), 205);
    }

    final SlideShowView.SlideAdapter adapter;
    /**
     * Captured when the listener is made, while the image list is read again at click time; this
     * is why the index is checked against the list's current size.
     */
    final int position;

    public SlideShowClickListener(SlideShowView.SlideAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        try {
            // The log comes before any image check, so it fires even when no page opens.
            if (SlideShowView.getSourceType(this.adapter.slideShowView) == 1) {
                ClientMonitor.logEvent(SlideShowView.getHostContext(this.adapter.slideShowView), "XYK_gg");
            }
            // A null list, or a position at or past its end, leaves only the log; for example,
            // position 3 with 3 images opens nothing.
            if (SlideShowView.getImages(this.adapter.slideShowView) != null) {
                if (this.position < SlideShowView.getImages(this.adapter.slideShowView).size()) {
                    PromotionImageDto banner = (PromotionImageDto) SlideShowView.getImages(this.adapter.slideShowView).get(this.position);
                    // A return inside try still runs the finally, so the advice sees this click
                    // too.
                    if (banner == null) {
                        return;
                    }
                    // For example, an empty or one-character URL opens nothing.
                    if (banner.getImageActivityUrl().length() > 1) {
                        Logger.debug(banner.getImageActivityUrl());
                        Intent i = new Intent(SlideShowView.getHostContext(this.adapter.slideShowView), MyUserShareActivity.class);
                        i.putExtra("forwardurl", banner.getImageActivityUrl());
                        i.putExtra("title", banner.getTitle());
                        i.putExtra("isShowShare", banner.isShowShare());
                        i.putExtra("shareList", banner.getShareList());
                        SlideShowView.getHostContext(this.adapter.slideShowView).startActivity(i);
                    }
                }
            }
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
