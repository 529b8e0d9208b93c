/*
 * A picture carousel. setData stores PromotionImageDto items and starts SetupTask, whose
 * onPostExecute inflates the layout on the main thread and builds one ImageView (tagged with its
 * URL) and one dot per picture. SlideAdapter serves those prebuilt ImageViews as pages and loads
 * each picture through ImageLoader when its page is created. Swipes reach switchToPage through
 * PageChangeListener, which moves currentIndex and the marked dot. start() schedules PageRotator
 * on a daemon thread that steps currentIndex with wraparound and messages the handler; detaching
 * from the window stops that thread.
 */
package com.lorvalix.biz.mine.wallet.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionImageDto;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import com.ixratia.ucar.pilot.R;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.SlideShowClickListener;
import unnamed.SlideShowHandler;

@SuppressLint("ResourceAsColor")
public class SlideShowView extends FrameLayout{

    static {
        ELibrary.getLibrary().i1("MjYwNQ==");
    }

    //轮播图片
    private ViewPager viewPager;
    //轮播图片JSON数据
    private ArrayList<PromotionImageDto> images;
    //轮播图片视图集合
    private List<ImageView> imageViews;
    //显示点
    private List<View> dotViews;
    /**
     * Null until start() schedules rotation, and null again after detaching; startAutoScroll
     * replaces any earlier one, so only one rotator runs.
     */
    private ScheduledExecutorService scheduledExecutorService;
    //当前页面
    private int currentIndex = 0;
    //轮播播放间隔默认为3秒
    public int intervalSeconds = 3;
    //业务源
    private int sourceType;

    /**
     * PageRotator sends it an empty message from the worker thread after each index step;
     * SlideShowHandler is given this view to act on.
     */
    private Handler handler=new SlideShowHandler(this);

    private Context context;

    public static int getCurrentIndex(SlideShowView view) {
        return view.currentIndex;
    }

    // 为每张图片创建图片视图和指示点，并装配ViewPager
    static void setupViews(SlideShowView view, Context context) {
        if (view.images != null && view.images.size() != 0) {
            // attachToRoot is true, so the inflated layout becomes this view's child, and the ids
            // below are found inside it.
            LayoutInflater.from(context).inflate(R.layout.slideshow_layout, view, true);
            LinearLayout dotLayout = (LinearLayout) view.findViewById(R.id.dotLayout);
            // The dots are built and marked, but their row stays hidden.
            dotLayout.setVisibility(View.GONE);
            dotLayout.removeAllViews();
            for (int i = 0; i < view.images.size(); i++) {
                ImageView imageView = new ImageView(context);
                // The URL rides on the view's tag; instantiateItem reads it back to load the
                // picture.
                imageView.setTag(view.images.get(i).getImageUrl());
                Logger.d("SlideShowView URL:" + view.images.get(i).getImageUrl());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                view.imageViews.add(imageView);
                ImageView dotView = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each dot gets the same dimen on both sides.
                params.leftMargin = (int) view.getResources().getDimension(R.dimen.dd_dimen_8px);
                params.rightMargin = (int) view.getResources().getDimension(R.dimen.dd_dimen_8px);
                dotLayout.addView(dotView, params);
                view.dotViews.add(dotView);
            }
            view.viewPager = (ViewPager) view.findViewById(R.id.viewPager);
            view.viewPager.setFocusable(true);
            view.viewPager.setAdapter(view.new SlideAdapter());
            view.viewPager.setOnPageChangeListener(view.new PageChangeListener());
            // A lone picture gets no marked dot and no index reset; two or more start at page 0
            // with dot 0 marked.
            if (view.images.size() > 1) {
                view.switchToPage(0);
            }
        }
    }

    public static ViewPager getViewPager(SlideShowView view) {
        return view.viewPager;
    }

    public static int getSourceType(SlideShowView view) {
        return view.sourceType;
    }

    public static Context getHostContext(SlideShowView view) {
        return view.context;
    }

    public static ArrayList getImages(SlideShowView view) {
        return view.images;
    }

    public SlideShowView(android.content.Context context) {
        // Both shorter constructors chain to the three-argument one; no child views exist until
        // setData runs.
        this(context, null);
    }

    public SlideShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideShowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    //加载轮播图片信息
    public final void setData(ArrayList<PromotionImageDto> datas, int sType) {
        images = datas;
        sourceType = sType;
        // Fresh lists and index, so pictures from an earlier call never mix with the new ones.
        imageViews = new ArrayList<ImageView>();
        dotViews = new ArrayList<View>();
        currentIndex = 0;
        // Drops the layout from any earlier call, so a second setData doesn't stack a second
        // layout; the new pages appear only once SetupTask's onPostExecute runs.
        removeAllViews();
        new SetupTask().execute();
    }

    /** Every intervalSeconds the next picture slides in (PageRotator, on a background thread). */
    private void startAutoScroll() {
        if (scheduledExecutorService != null) {
            // Stops any scheduler left by an earlier start(), so repeated calls don't run several
            // rotators.
            scheduledExecutorService.shutdownNow();
        }
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "SlideShowView");
                // A daemon thread, so it never keeps the process alive on its own.
                thread.setDaemon(true);
                return thread;
            }
        });
        // intervalSeconds is read here: with the default 3 the rotator runs at 3 s, 6 s, 9 s and
        // so on, and a later change takes effect only after start() is called again.
        scheduledExecutorService.scheduleAtFixedRate(new PageRotator(), intervalSeconds, intervalSeconds, TimeUnit.SECONDS);
    }

    /** Shows the picture at pageIndex, and marks its dot. */
    private void switchToPage(int pageIndex) {
        // Before setupViews, or with no pictures, there is nothing to show.
        if (viewPager == null || imageViews.isEmpty()) {
            return;
        }
        currentIndex = pageIndex;
        // When called from onPageSelected the pager is already on this page, so it isn't set
        // again.
        if (viewPager.getCurrentItem() != pageIndex) {
            viewPager.setCurrentItem(pageIndex);
        }
        for (int i = 0; i < dotViews.size(); i++) {
            // Exactly one dot, the one at pageIndex, takes the selected drawable.
            dotViews.get(i).setBackgroundResource(i == pageIndex ? R.drawable.dispatch_dot_selected : R.drawable.dispatch_dot_normal);
        }
    }

    /** The pictures turn by themselves while there are two or more. */
    public final void start() {
        if (images != null && images.size() > 1) {
            startAutoScroll();
        }
    }

    /** Off the screen, the pictures stop turning. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the field means that coming back on screen needs another start() call.
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdownNow();
            scheduledExecutorService = null;
        }
    }

    final class PageChangeListener implements ViewPager.OnPageChangeListener {
        boolean pageChanged = false;

        static {
            ELibrary.getLibrary().i1("MjYwMg==");
        }

        private PageChangeListener() {
        }

        @Override
        public final void onPageSelected(int index) {
            pageChanged = true;
            // Swipes and programmatic changes both end here, keeping currentIndex and the dots in
            // step with the pager; the equality check in switchToPage stops this from looping.
            switchToPage(index);
        }

        @Override
        public final void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public final void onPageScrollStateChanged(int arg0) {
        }

        private void fade() {
        }
    }

    final class PageRotator implements Runnable {

        static {
            ELibrary.getLibrary().i1("MjYwNA==");
        }

        private PageRotator() {
        }

        @Override
        public final void run() {
            synchronized (SlideShowView.getViewPager(SlideShowView.this)) {
                // Steps with wraparound: with three pictures, 0 goes to 1, 1 to 2 and 2 back to 0.
                SlideShowView.this.currentIndex = (SlideShowView.getCurrentIndex(SlideShowView.this) + 1) % SlideShowView.this.imageViews.size();
                SlideShowView.this.handler.obtainMessage().sendToTarget();
            }
        }

        private void fade() {
        }
    }

    final class SetupTask extends AsyncTask {

        static {
            ELibrary.getLibrary().i1("MjYwMQ==");
        }

        @Override
        protected final Object doInBackground(Object[] params) {
            return isReady();
        }

        @Override
        protected final void onPostExecute(Object obj) {
            Boolean result = (Boolean) obj;
            Logger.d("SlideShowView onPostExecute  result: " + result);
            super.onPostExecute(result);
            if (result) {
                // Runs on the main thread, where views may be built and added.
                SlideShowView.setupViews(SlideShowView.this, SlideShowView.getHostContext(SlideShowView.this));
            }
        }

        private static Boolean isReady() {
            Boolean result;
            try {
                result = true;
            } catch (Exception ex) {
                ex.printStackTrace();
                result = false;
            }
            return result;
        }

        private void fade() {
        }
    }

    public final class SlideAdapter extends PagerAdapter {

        static {
            ELibrary.getLibrary().i1("MjYwMw==");
        }

        /** 所属的轮播视图 */
        public final SlideShowView slideShowView = SlideShowView.this;

        private SlideAdapter() {
        }

        @Override
        public final int getCount() {
            // 0 before setData, so an adapter attached early has no pages.
            return imageViews == null ? 0 : imageViews.size();
        }

        @Override
        public final boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the ImageView itself, so identity decides the match.
            return arg0 == arg1;
        }

        /** The picture of the page, loaded from its address (its tag), opening its page on a tap. */
        @Override
        public final Object instantiateItem(View container, int position) {
            ImageView imageView = imageViews.get(position);
            // Asked to load each time the page is created, since the pager creates pages again
            // after destroying them.
            ImageLoader.getInstance().display((String) imageView.getTag(), imageView);
            // A new listener for each creation, bound to this adapter and the page's position.
            imageView.setOnClickListener(new SlideShowClickListener(this, position));
            ((ViewPager) container).addView(imageView);
            return imageView;
        }

        /**
         * Each ImageView is reused, and a View can have only one parent, so it must leave the
         * pager here before it is added again.
         */
        @Override
        public final void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public final void finishUpdate(View container) {
        }

        @Override
        public final void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public final Parcelable saveState() {
            // No state is kept across a pager restore.
            return null;
        }

        @Override
        public final void startUpdate(View container) {
        }

        private void fade() {
        }
    }

    private void fade() {
    }
}
