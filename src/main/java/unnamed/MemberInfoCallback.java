package unnamed;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.MemberInfoActivity;
import com.lorvalix.biz.mine.vip.adapter.MemberInfoAdapter;
import com.lorvalix.biz.mine.vip.common.clipviewpager.ClipViewPager;
import com.lorvalix.biz.mine.vip.common.clipviewpager.ScalePageTransformer;

/**
 *
 * Member Info Request Callback
 *
 *
 */
public final class MemberInfoCallback implements BaseRequest.RequestListener{

    final MemberInfoActivity activity;

    final MemberGradeRequest request;

    static {
        // Runs once, at class initialisation.
        ELibrary.getLibrary().i1("ODIx");
    }

    /**
     * Pairs the activity with the MemberGradeRequest this listener was created for.
     */
    public MemberInfoCallback(MemberInfoActivity activity, MemberGradeRequest request) {
        this.activity = activity;
        this.request = request;
    }

    private void fade() {}


    /**
     * The grades came: the pager shows a card for each, opening at the member's own grade, and the
     * benefits of the grade shown are listed below it.
     */
    @Override
    public final void success() {
        MemberInfoDetail info = request.memberInfo;
        MemberInfoActivity.setMemberInfo(activity, info);
        MemberInfoActivity.setItems(activity, info.gradeList);
        activity.clipViewPager = (ClipViewPager) activity.findViewById(R.id.member_pager);
        activity.bottomLayout = (LinearLayout) activity.findViewById(R.id.member_bottom);
        activity.itemContainer = (LinearLayout) activity.findViewById(R.id.member_items);
        activity.enoughSpaceLayout = (LinearLayout) activity.findViewById(R.id.member_enough_space);
        activity.notEnoughSpaceLayout = (LinearLayout) activity.findViewById(R.id.member_not_enough_space);
        activity.findViewById(R.id.userruleitem1).setOnClickListener(activity);
        activity.findViewById(R.id.userruleitem2).setOnClickListener(activity);
        if (!TextUtils.isEmpty(info.title)) {
            activity.initTitle(info.title);
        }
        ClipViewPager pager = activity.clipViewPager;
        pager.setPageTransformer(true, new ScalePageTransformer());
        pager.setAdapter(MemberInfoActivity.setAdapter(activity, new MemberInfoAdapter(activity, info)));
        pager.addOnPageChangeListener(activity);
        MemberInfoActivity.scrollToGrade(activity, info.grade);
        // The pager tells of scrolls only once it moves, so the rows of the page first shown are built here.
        activity.onPageScrolled(pager.getCurrentItem(), 0, 0);
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip; the screen stays empty.
    }

}
