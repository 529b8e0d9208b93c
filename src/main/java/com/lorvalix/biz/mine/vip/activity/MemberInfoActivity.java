/*
 * Member centre screen that shows membership grades in a ClipViewPager and, below it, the benefits
 * of the grade on the current page. onCreate sets up the title bar and sends a MemberGradeRequest
 * answered by MemberInfoCallback; the static setters let outside code store memberInfo, items and
 * the adapter. onWindowFocusChanged records the visible window height. onPageScrolled rebuilds the
 * benefit grid in rows of three whenever the page changes, then compares that height with the grid
 * to choose between two layouts. Clicks open the mileage list or a MemberSystemWebActivity page.
 */
package com.lorvalix.biz.mine.vip.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.biz.mine.vip.adapter.MemberInfoAdapter;
import com.lorvalix.biz.mine.vip.common.clipviewpager.ClipViewPager;
import com.lorvalix.biz.mine.vip.mode.AuthorityDto;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.MemberGradeItem;
import unnamed.MemberGradeRequest;
import unnamed.MemberInfoBackListener;
import unnamed.MemberInfoCallback;
import unnamed.MemberInfoDetail;
import unnamed.OnClickAspectj;
import unnamed.R;

public class MemberInfoActivity extends BaseActivity implements ViewPager.OnPageChangeListener,View.OnClickListener {
    /**
     * Starts at -1 so the first onPageScrolled call, at any position including 0, counts as a page
     * change and builds the grid.
     */
    public int currentPage = -1;
    /**
     * These public views are not assigned in this class, so they must be set before the first
     * onPageScrolled call, which dereferences itemContainer and both space layouts.
     */
    public LinearLayout itemContainer;
    public ClipViewPager clipViewPager;
    public LinearLayout bottomLayout;
    public LinearLayout notEnoughSpaceLayout;
    public LinearLayout enoughSpaceLayout;
    private TextView rightButton;
    private List items = new ArrayList();
    private MemberInfoAdapter adapter;
    private MemberInfoDetail memberInfo;
    /**
     * Height of the visible window in pixels, 0 until the first focus change; onPageScrolled
     * measures it against the header and row heights.
     */
    private int mHeight;
    private boolean initialized = true;
    /**
     * Number of rows needed for the current grade's benefits; it is set during a rebuild and reset
     * to 0 afterwards, so a page with no matching grade counts as zero rows.
     */
    private int rowCount = 0;
    private int maxRows = 0;
    /**
     * Pixel sizes read from dimension resources in onCreate, used only for the estimate of how
     * many rows fit.
     */
    private int headerHeight;
    private int itemHeight;

    public static MemberInfoDetail getMemberInfo(MemberInfoActivity activity) {
        return activity.memberInfo;
    }

    public static MemberInfoDetail setMemberInfo(MemberInfoActivity activity, MemberInfoDetail memberInfo) {
        activity.memberInfo = memberInfo;
        return memberInfo;
    }

    public static MemberInfoAdapter setAdapter(MemberInfoActivity activity, MemberInfoAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    public static List setItems(MemberInfoActivity activity, List items) {
        activity.items = items;
        return items;
    }

    // grades start at 1, pages at 0
    public static void scrollToGrade(MemberInfoActivity activity, int grade) {
        // Grade 3 opens page 2, and grade 0 or below is clamped to page 0 instead of a negative
        // index.
        activity.clipViewPager.setCurrentItem(grade <= 0 ? 0 : grade - 1);
    }

    public static List getItems(MemberInfoActivity activity) {
        return activity.items;
    }

    public static ClipViewPager getClipViewPager(MemberInfoActivity activity) {
        return activity.clipViewPager;
    }

    public static MemberInfoAdapter getAdapter(MemberInfoActivity activity) {
        return activity.adapter;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Taken on every focus change, whether focus was gained or lost, from the visible display
        // frame of the decor view.
        mHeight = rect.height();
        Logger.debug("windowFocus-->mHeight=" + mHeight);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_info);

        initTitle(getString(R.string.my_user_center));
        rightButton = (TextView) findViewById(R.id.text_btn);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(getString(R.string.my_user_mileage));
        rightButton.setOnClickListener(this);

        findViewById(R.id.whiteLine).setVisibility(View.GONE);
        ImageView backBtn = (ImageView) findViewById(R.id.back_title);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new MemberInfoBackListener(this));

        // The result is handled by MemberInfoCallback, which gets both this activity and the
        // request.
        MemberGradeRequest request = new MemberGradeRequest(this);
        request.sendRequest(new MemberInfoCallback(this, request));
        initialized = false;

        headerHeight = context.getResources().getDimensionPixelOffset(R.dimen.dd_dimen_613px);
        itemHeight = context.getResources().getDimensionPixelOffset(R.dimen.dd_dimen_190px);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs only once an adapter has been stored: pending handler messages are dropped so none
        // run after destroy, the progress bar jumps to its target, and the animated view is
        // stopped and hidden.
        if (adapter != null) {
            if (adapter.handler != null) {
                adapter.handler.removeCallbacksAndMessages(null);
            }
            // targetProgress is truncated to int and capped at the bar's maximum; for example a
            // target of 130.5 on a bar with max 100 becomes 100.
            adapter.progressBar.setProgress(Math.min(adapter.progressBar.getMax(), (int) adapter.targetProgress));
            adapter.animView.clearAnimation();
            adapter.animView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {

        final JoinPoint pjpClickListener = Factory.makeJP(onClickJoinPoint, this, this, v);
        try {
            // Each branch launches its page for a result with its own request code.
            int id = v.getId();
            if (id == R.id.text_btn) { //我的里程按钮
                Intent intent = new Intent(this, MileageListActivity.class);
                startActivityForResult(intent, 10092);
            } else if (id == R.id.userruleitem1 || id == R.id.userruleitem2)// 会员规则
            {
                Intent intent = new Intent(this, MemberSystemWebActivity.class);
                // The rules page URL is the web base from PilotApp followed by a fixed path.
                intent.putExtra("forwardUrl", PilotApp.getWebUrl() + "/app/memberRule?from=app");
                intent.putExtra("title", getString(R.string.my_user_rule));
                startActivityForResult(intent, 10093);
            } else if (id == R.id.item1 || id == R.id.item2 || id
                    == R.id.item3)//各会员等级可享权益
            {
                // The tag is the AuthorityDto that onPageScrolled set on the cell, and only cells
                // filled there get this listener.
                AuthorityDto dto = (AuthorityDto) v.getTag(); //所在位置的权限详细信息
                Intent intent = new Intent(this, MemberSystemWebActivity.class);
                intent.putExtra("forwardUrl", dto.getAuthorityDescUrl());
                intent.putExtra("title", dto.getAuthorityName());
                startActivityForResult(intent, 10091);
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(pjpClickListener);
        }
    }

    private static final JoinPoint.StaticPart onClickJoinPoint;

    // join point used by the click aspect
    static {
        Factory factory = new Factory("MemberInfoActivity.java", MemberInfoActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.vip.activity.MemberInfoActivity", "android.view.View", "v",
                "", "void"), 183);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // This callback fires many times during a drag, so the comparison limits the rebuild to
        // the first call for each new position.
        if (currentPage != position) {
            currentPage = position;
            int level = currentPage + 1;  //非0开始

            if (itemContainer.getChildCount() != 0)
                itemContainer.removeAllViews();  // 清空信息


            if (memberInfo != null && memberInfo.gradeList != null) {

                List<MemberGradeItem> list = memberInfo.gradeList;  //所有会员信息

                // The benefits of the entry whose grade equals the page's level are laid out; a
                // level with no entry leaves the container empty and rowCount at 0.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).grade == level) {
                        List<AuthorityDto> items = list.get(i).authorities;  //对应等级的所有权限
                        // Rows are the benefit count divided by three, rounded up: 7 benefits give
                        // 2 rows, plus 1 for the remainder, so 3 rows.
                        rowCount = items.size() / 3;
                        if (items.size() % 3 != 0)
                            rowCount++;

                        // j steps by three and inflates one row per step; with 7 benefits j is 0,
                        // 3 and 6, and the last row fills only its first cell because j+1 and j+2
                        // are past the end.
                        for (int j = 0; j < items.size(); j += 3) {
                            View root = LayoutInflater.from(getBaseContext()).inflate(R.layout.member_info_additem, null);

                            // A cell is made visible, wired to onClick and tagged only when its
                            // index exists and the benefit is non-null; otherwise it keeps the
                            // visibility from member_info_additem.
                            if (items.size() > j && items.get(j) != null) {
                                View item1 = root.findViewById(R.id.item1);
                                ImageView imageView1 = (ImageView) root.findViewById(R.id.itemimage1);
                                TextView textView1 = (TextView) root.findViewById(R.id.itemtext1);
                                item1.setVisibility(View.VISIBLE);
                                item1.setOnClickListener(this);
                                AuthorityDto dto1 = items.get(j);
                                ImageLoader.getInstance().display(dto1.getAuthorityPicUrl(), imageView1);
                                ImageLoader.getInstance().display(dto1.getAuthorityPicUrl(), imageView1);
                                textView1.setText(dto1.getAuthorityName());
                                item1.setTag(dto1);
                            }
                            if (items.size() > j + 1 && items.get(j + 1) != null) {
                                View item2 = root.findViewById(R.id.item2);
                                ImageView imageView2 = (ImageView) root.findViewById(R.id.itemimage2);
                                TextView textView2 = (TextView) root.findViewById(R.id.itemtext2);
                                item2.setVisibility(View.VISIBLE);
                                imageView2.setVisibility(View.VISIBLE);
                                textView2.setVisibility(View.VISIBLE);
                                item2.setOnClickListener(this);
                                AuthorityDto dto2 = items.get(j + 1);
                                ImageLoader.getInstance().display(dto2.getAuthorityPicUrl(), imageView2);
                                textView2.setText(dto2.getAuthorityName());
                                item2.setTag(dto2);
                            }
                            if (items.size() > j + 2 && items.get(j + 2) != null) {
                                View item3 = root.findViewById(R.id.item3);
                                ImageView imageView3 = (ImageView) root.findViewById(R.id.itemimage3);
                                TextView textView3 = (TextView) root.findViewById(R.id.itemtext3);
                                item3.setVisibility(View.VISIBLE);
                                imageView3.setVisibility(View.VISIBLE);
                                textView3.setVisibility(View.VISIBLE);
                                item3.setOnClickListener(this);
                                AuthorityDto dto3 = items.get(j + 2);
                                ImageLoader.getInstance().display(dto3.getAuthorityPicUrl(), imageView3);
                                textView3.setText(dto3.getAuthorityName());
                                item3.setTag(dto3);
                            }
                            itemContainer.addView(root);   //里面依次添加每一行
                        }
                    }
                }
            }

            // Integer division gives the whole rows that fit below the header; for example a
            // height of 1920, a header of 613 and a row height of 190 give 1307 / 190 = 6. Before
            // the first focus change mHeight is 0, the result is negative, and the
            // not-enough-space layout is shown.
            maxRows = (mHeight - headerHeight) / itemHeight;  //可容纳的最大行数
            // When every row fits, enoughSpaceLayout is shown and notEnoughSpaceLayout is hidden;
            // otherwise the reverse.
            if (maxRows >= rowCount) {
                notEnoughSpaceLayout.setVisibility(View.GONE);
                enoughSpaceLayout.setVisibility(View.VISIBLE);
            } else {
                notEnoughSpaceLayout.setVisibility(View.VISIBLE);
                enoughSpaceLayout.setVisibility(View.GONE);
            }
            // Reset so the next rebuild starts from zero even if no grade matches.
            rowCount = 0;
        }

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    // keeps a reference to SingleDex; never called
    private void fade() {
        System.out.println(SingleDex.class);
    }
}
