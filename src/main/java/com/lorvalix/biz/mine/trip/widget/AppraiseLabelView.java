/*
 * Shows up to nine selectable label tags in three rows of three, and keeps the tapped selection in
 * a shared SelectableItemGroup. A caller hands over the group with setData, then calls reload (or
 * showTags with a built state). That shows rows and tags by item count, fills in labels and ids,
 * and highlights the first selectedCount entries. Taps come back to onClick, which toggles the
 * tapped tag, limits new picks to three checked ids, and updates checkedIds and the empty-change
 * listener. getSelectedIds reads checkedIds back as a comma-separated string, and clearSelection
 * resets both the data lists and the views.
 */
package com.lorvalix.biz.mine.trip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lorvalix.singledex.SingleDex;

import java.util.Collections;
import java.util.Map;

import com.ixratia.ucar.pilot.R;
import unnamed.SelectableItem;
import unnamed.SelectableItemGroup;

public class AppraiseLabelView extends RelativeLayout implements View.OnClickListener {

    /**
     * Kept from construction so onClick can show the limit Toast.
     */
    private Context context;

    /**
     * The three rows; showTags shows or hides whole rows and treats them as holding tags 1-3, 4-6
     * and 7-9.
     */
    private RelativeLayout tagLine1;
    private RelativeLayout tagLine2;
    private RelativeLayout tagLine3;

    /**
     * Bound from the inflated layout in the constructor. showTags fills these in map entry order,
     * so tagView1 gets the first entry. After showTags has run, each one carries its item id as an
     * Integer view tag.
     */
    private AppraiseTagView tagView1 = null;
    private AppraiseTagView tagView2 = null;

    private AppraiseTagView tagView3 = null;
    private AppraiseTagView tagView4 = null;
    private AppraiseTagView tagView5 = null;
    private AppraiseTagView tagView6 = null;

    private AppraiseTagView tagView7 = null;
    private AppraiseTagView tagView8 = null;
    private AppraiseTagView tagView9 = null;

    /**
     * The current selection data, set by setData. It is public and changed in place: onClick
     * removes ids from checkedIds and clearSelection empties checkedIds and checkedItems, so
     * anything holding the same group sees those changes.
     */
    public SelectableItemGroup tagInfo;
    /**
     * Optional; every call site checks it for null before use.
     */
    public OnEmptyChangeListener listener;

    /**
     * Called with true when a tag is picked while checkedIds is empty, and with false when an
     * unpick leaves checkedIds empty.
     */
    public interface OnEmptyChangeListener {
        void onEmptyChanged(boolean empty);
    }

    @Override
    public void onClick(View v) {
        // The id test plus instanceof guards the cast below; any other view passed in is ignored.
        int viewId = v.getId();
        if ((viewId == R.id.tag1 || viewId == R.id.tag2 || viewId == R.id.tag3
                || viewId == R.id.tag4 || viewId == R.id.tag5 || viewId == R.id.tag6
                || viewId == R.id.tag7 || viewId == R.id.tag8 || viewId == R.id.tag9)
                && v instanceof AppraiseTagView) {
            AppraiseTagView tagView = (AppraiseTagView) v;
            // The branch follows the view's own selected flag, which is set on pick and cleared on
            // unpick; setChecked below marks the inner image and leaves that flag as it is.
            if (!tagView.isSelected()) {
                // Reports true only when this pick starts from an empty checkedIds, and it runs
                // before the tag is marked or its id is handed to tagInfo.
                if (tagInfo != null && tagInfo.checkedIds.size() == 0
                    && listener != null) {
                    listener.onEmptyChanged(true);
                }
                // Limits picks to three: with checkedIds holding 3 ids, tapping a fourth
                // unselected tag shows the tip and returns, leaving that tag unselected and
                // unchecked. With no tagInfo there is no limit.
                if (tagInfo != null && tagInfo.checkedIds.size() >= 3) {
                    Toast.makeText(context, getResources().getString(R.string.appraise_tip), Toast.LENGTH_LONG).show();
                    return;
                }
                // Both flags move together: the selected flag decides the next tap's branch, and
                // setChecked updates the tag's image.
                tagView.setSelected(true);
                tagView.setChecked(true);
                // The tag's item id, stored by showTags, goes to tagInfo.setMaxCount; before
                // showTags has run the view has no tag and this step is skipped.
                if (tagInfo != null && tagView.getTag() != null) {
                    tagInfo.setMaxCount((Integer) tagView.getTag());
                }
            } else {
                // Unpick clears both flags before touching data, so the view is unhighlighted even
                // when tagInfo is null.
                tagView.setSelected(false);
                tagView.setChecked(false);
                if (tagInfo != null && tagView.getTag() != null) {
                    int tagId = (Integer) tagView.getTag();
                    // 仅移除已存在且已选中的标签
                    if (tagInfo.itemMap.containsKey(tagId) && tagInfo.checkedIds.contains(tagId)) {
                        // Boxing the id makes this List.remove(Object), which removes by value;
                        // passing the int would call remove(int) and remove by position, so id 5
                        // would drop the sixth entry.
                        tagInfo.checkedIds.remove(Integer.valueOf(tagId));
                    }
                    // Keeps checkedIds ascending after a removal, which is the order
                    // getSelectedIds writes them in.
                    Collections.sort(tagInfo.checkedIds);
                }
                // Checked after the removal, so false is reported when this unpick empties the
                // list, for example going from [4] to []. It also fires if the list was already
                // empty.
                if (tagInfo != null && tagInfo.checkedIds.size() == 0
                    && listener != null) {
                    listener.onEmptyChanged(false);
                }
            }
        }
    }

    /**
     * Both shorter constructors chain to the three-argument one, so the layout and listeners are
     * set up the same way whichever one is used.
     */
    public AppraiseLabelView(Context context) {
        this(context, null);
    }

    public AppraiseLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppraiseLabelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
        LayoutInflater inflater =
            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout's children directly to this view, which
        // lets the findViewById calls below find the rows and tags.
        inflater.inflate(R.layout.appraise_label_view,
            this);

        this.tagLine1 = (RelativeLayout) findViewById(R.id.tag_line1);
        this.tagLine2 = (RelativeLayout) findViewById(R.id.tag_line2);
        this.tagLine3 = (RelativeLayout) findViewById(R.id.tag_line3);
        // The casts require tag1 to tag9 in the layout to be AppraiseTagView; if an id is absent
        // the field stays null and the listener setup below throws.
        this.tagView1 = (AppraiseTagView) findViewById(R.id.tag1);
        this.tagView2 = (AppraiseTagView) findViewById(R.id.tag2);
        this.tagView3 = (AppraiseTagView) findViewById(R.id.tag3);
        this.tagView4 = (AppraiseTagView) findViewById(R.id.tag4);
        this.tagView5 = (AppraiseTagView) findViewById(R.id.tag5);
        this.tagView6 = (AppraiseTagView) findViewById(R.id.tag6);
        this.tagView7 = (AppraiseTagView) findViewById(R.id.tag7);
        this.tagView8 = (AppraiseTagView) findViewById(R.id.tag8);
        this.tagView9 = (AppraiseTagView) findViewById(R.id.tag9);

        // All nine tags share this one listener, and onClick tells them apart by view id.
        this.tagView1.setOnClickListener(this);
        this.tagView2.setOnClickListener(this);
        this.tagView3.setOnClickListener(this);
        this.tagView4.setOnClickListener(this);
        this.tagView5.setOnClickListener(this);
        this.tagView6.setOnClickListener(this);
        this.tagView7.setOnClickListener(this);
        this.tagView8.setOnClickListener(this);
        this.tagView9.setOnClickListener(this);
    }

    /**
     * 初始化数据
     * 
     * @param tagInfo tagInfo
     */
    public final void setData(SelectableItemGroup tagInfo) {
        // clearSelection runs before the new group is stored, so it empties the previous group's
        // lists (if any) and unhighlights every tag, leaving the incoming group's lists as given.
        // Nothing is drawn here; call reload or showTags afterwards.
        clearSelection();
        this.tagInfo = tagInfo;
    }

    /**
     * 重新刷新页面状态
     */
    public final void reload() {
        // Does nothing until setData has supplied a group; otherwise the state built from it is
        // drawn through showTags.
        if (tagInfo != null) {
            showTags(tagInfo.buildState(false));
        }
    }

    /**
     * 更新页面显示逻辑
     * 
     */
    public final void showTags(SelectableItemGroup.SelectionState state) {
        // A null state leaves every row and tag as it was.
        if (state == null) {
            return;
        }

        // 控制行显示与标签个数
        switch (state.itemMap.size()) {
            // Tags fill rows of three, and INVISIBLE keeps the space of hidden tags and rows. 1-3
            // items show row one, 4-6 show rows one and two, 7-8 show all three rows, and 9 or
            // more show all nine tags. For example, 5 items show tags 1-5, hide tag 6 and hide row
            // three. Tags in hidden rows are left untouched, and case 0 hides the rows without
            // changing any tag.
            case 0:
                tagLine1.setVisibility(View.INVISIBLE);
                tagLine2.setVisibility(View.INVISIBLE);
                tagLine3.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tagView1.setVisibility(View.VISIBLE);
                tagView2.setVisibility(View.INVISIBLE);
                tagView3.setVisibility(View.INVISIBLE);

                tagLine1.setVisibility(View.VISIBLE);
                tagLine2.setVisibility(View.INVISIBLE);
                tagLine3.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tagView1.setVisibility(View.VISIBLE);
                tagView2.setVisibility(View.VISIBLE);
                tagView3.setVisibility(View.INVISIBLE);

                tagLine1.setVisibility(View.VISIBLE);
                tagLine2.setVisibility(View.INVISIBLE);
                tagLine3.setVisibility(View.INVISIBLE);
                break;
            case 3:
                tagView1.setVisibility(View.VISIBLE);
                tagView2.setVisibility(View.VISIBLE);
                tagView3.setVisibility(View.VISIBLE);

                tagLine1.setVisibility(View.VISIBLE);
                tagLine2.setVisibility(View.INVISIBLE);
                tagLine3.setVisibility(View.INVISIBLE);
                break;
            case 4:
                tagView1.setVisibility(View.VISIBLE);
                tagView2.setVisibility(View.VISIBLE);
                tagView3.setVisibility(View.VISIBLE);
                tagView4.setVisibility(View.VISIBLE);
                tagView5.setVisibility(View.INVISIBLE);
                tagView6.setVisibility(View.INVISIBLE);

                tagLine1.setVisibility(View.VISIBLE);
                tagLine2.setVisibility(View.VISIBLE);
                tagLine3.setVisibility(View.INVISIBLE);
                break;
            case 5:
                tagView1.setVisibility(View.VISIBLE);
                tagView2.setVisibility(View.VISIBLE);
                tagView3.setVisibility(View.VISIBLE);
                tagView4.setVisibility(View.VISIBLE);
                tagView5.setVisibility(View.VISIBLE);
                tagView6.setVisibility(View.INVISIBLE);

                tagLine1.setVisibility(View.VISIBLE);
                tagLine2.setVisibility(View.VISIBLE);
                tagLine3.setVisibility(View.INVISIBLE);
                break;
            case 6:
                tagView1.setVisibility(View.VISIBLE);
                tagView2.setVisibility(View.VISIBLE);
                tagView3.setVisibility(View.VISIBLE);
                tagView4.setVisibility(View.VISIBLE);
                tagView5.setVisibility(View.VISIBLE);
                tagView6.setVisibility(View.VISIBLE);
                tagView7.setVisibility(View.INVISIBLE);
                tagView8.setVisibility(View.INVISIBLE);
                tagView9.setVisibility(View.INVISIBLE);

                tagLine1.setVisibility(View.VISIBLE);
                tagLine2.setVisibility(View.VISIBLE);
                tagLine3.setVisibility(View.INVISIBLE);
                break;
            case 7:
                tagView1.setVisibility(View.VISIBLE);
                tagView2.setVisibility(View.VISIBLE);
                tagView3.setVisibility(View.VISIBLE);
                tagView4.setVisibility(View.VISIBLE);
                tagView5.setVisibility(View.VISIBLE);
                tagView6.setVisibility(View.VISIBLE);
                tagView7.setVisibility(View.VISIBLE);
                tagView8.setVisibility(View.INVISIBLE);
                tagView9.setVisibility(View.INVISIBLE);

                tagLine1.setVisibility(View.VISIBLE);
                tagLine2.setVisibility(View.VISIBLE);
                tagLine3.setVisibility(View.VISIBLE);
                break;
            case 8:
                tagView1.setVisibility(View.VISIBLE);
                tagView2.setVisibility(View.VISIBLE);
                tagView3.setVisibility(View.VISIBLE);
                tagView4.setVisibility(View.VISIBLE);
                tagView5.setVisibility(View.VISIBLE);
                tagView6.setVisibility(View.VISIBLE);
                tagView7.setVisibility(View.VISIBLE);
                tagView8.setVisibility(View.VISIBLE);
                tagView9.setVisibility(View.INVISIBLE);

                tagLine1.setVisibility(View.VISIBLE);
                tagLine2.setVisibility(View.VISIBLE);
                tagLine3.setVisibility(View.VISIBLE);
                break;
            // Covers nine items and any larger count; only the first nine entries get a view
            // below.
            default:
                tagView1.setVisibility(View.VISIBLE);
                tagView2.setVisibility(View.VISIBLE);
                tagView3.setVisibility(View.VISIBLE);
                tagView4.setVisibility(View.VISIBLE);
                tagView5.setVisibility(View.VISIBLE);
                tagView6.setVisibility(View.VISIBLE);
                tagView7.setVisibility(View.VISIBLE);
                tagView8.setVisibility(View.VISIBLE);
                tagView9.setVisibility(View.VISIBLE);

                tagLine1.setVisibility(View.VISIBLE);
                tagLine2.setVisibility(View.VISIBLE);
                tagLine3.setVisibility(View.VISIBLE);
                break;
        }

        // i is the entry's position in the map's iteration order and picks the target view;
        // entries past the ninth match no case and get no label, id or highlight.
        int i = 0;
        // Number of leading entries to highlight, taken from the built state.
        int currentCount = state.selectedCount;
        for (Map.Entry<Integer, SelectableItem> entry : state.itemMap.entrySet()) {
            Integer tagId = entry.getKey();
            SelectableItem item = entry.getValue();
            String label = item.label;
            // The item's selected flag decides whether the tag is enabled; taps on a disabled tag
            // do not reach onClick.
            boolean canSelect = item.selected;
            switch (i) {
                case 0:
                    tagView1.setLabel(label, canSelect);
                    break;
                case 1:
                    tagView2.setLabel(label, canSelect);
                    break;
                case 2:
                    tagView3.setLabel(label, canSelect);
                    break;
                case 3:
                    tagView4.setLabel(label, canSelect);
                    break;
                case 4:
                    tagView5.setLabel(label, canSelect);
                    break;
                case 5:
                    tagView6.setLabel(label, canSelect);
                    break;
                case 6:
                    tagView7.setLabel(label, canSelect);
                    break;
                case 7:
                    tagView8.setLabel(label, canSelect);
                    break;
                case 8:
                    tagView9.setLabel(label, canSelect);
                    break;
            }

            // Unboxed here and boxed again by setTag, so the view tag is an Integer, which onClick
            // and the highlight step below cast back.
            int tagIdValue = tagId;
            switch (i) {
                case 0:
                    tagView1.setTag(tagIdValue);
                    break;
                case 1:
                    tagView2.setTag(tagIdValue);
                    break;
                case 2:
                    tagView3.setTag(tagIdValue);
                    break;
                case 3:
                    tagView4.setTag(tagIdValue);
                    break;
                case 4:
                    tagView5.setTag(tagIdValue);
                    break;
                case 5:
                    tagView6.setTag(tagIdValue);
                    break;
                case 6:
                    tagView7.setTag(tagIdValue);
                    break;
                case 7:
                    tagView8.setTag(tagIdValue);
                    break;
                case 8:
                    tagView9.setTag(tagIdValue);
                    break;
            }

            // 高亮系列函数(初始化)
            if (i < currentCount) {
                // Highlights by position, not by each item's own flag: with selectedCount 2, the
                // first two entries' tags are selected and checked and their ids passed to
                // setMaxCount. Tags at later positions keep whatever selected state they had;
                // deselectAll is what clears them.
                switch (i) {
                    case 0:
                        tagView1.setSelected(true);
                        // The tag was set just above, so only a null tagInfo skips this; the tag
                        // is then selected but its image is not checked.
                        if (tagInfo != null && tagView1.getTag() != null) {
                            tagInfo.setMaxCount((Integer) tagView1.getTag());
                            tagView1.setChecked(true);
                        }
                        break;
                    case 1:
                        tagView2.setSelected(true);
                        if (tagInfo != null && tagView2.getTag() != null) {
                            tagInfo.setMaxCount((Integer) tagView2.getTag());
                            tagView2.setChecked(true);
                        }
                        break;
                    case 2:
                        tagView3.setSelected(true);
                        if (tagInfo != null && tagView3.getTag() != null) {
                            tagInfo.setMaxCount((Integer) tagView3.getTag());
                            tagView3.setChecked(true);
                        }
                        break;
                    case 3:
                        tagView4.setSelected(true);
                        if (tagInfo != null && tagView4.getTag() != null) {
                            tagInfo.setMaxCount((Integer) tagView4.getTag());
                            tagView4.setChecked(true);
                        }
                        break;
                    case 4:
                        tagView5.setSelected(true);
                        if (tagInfo != null && tagView5.getTag() != null) {
                            tagInfo.setMaxCount((Integer) tagView5.getTag());
                            tagView5.setChecked(true);
                        }
                        break;
                    case 5:
                        tagView6.setSelected(true);
                        if (tagInfo != null && tagView6.getTag() != null) {
                            tagInfo.setMaxCount((Integer) tagView6.getTag());
                            tagView6.setChecked(true);
                        }
                        break;
                    case 6:
                        tagView7.setSelected(true);
                        if (tagInfo != null && tagView7.getTag() != null) {
                            tagInfo.setMaxCount((Integer) tagView7.getTag());
                            tagView7.setChecked(true);
                        }
                        break;
                    case 7:
                        tagView8.setSelected(true);
                        if (tagInfo != null && tagView8.getTag() != null) {
                            tagInfo.setMaxCount((Integer) tagView8.getTag());
                            tagView8.setChecked(true);
                        }
                        break;
                    case 8:
                        tagView9.setSelected(true);
                        if (tagInfo != null && tagView9.getTag() != null) {
                            tagInfo.setMaxCount((Integer) tagView9.getTag());
                            tagView9.setChecked(true);
                        }
                        break;
                }
            }
            i++;
        }
    }

    /**
     * 返回选中标签id(逗号分隔)
     * 
     * @return 返回选中标签id(逗号分隔)
     */
    public final String getSelectedIds() {
        // Returns an empty string when no group is set or checkedIds is empty.
        String ids = "";
        if (tagInfo != null) {
            StringBuffer buffer = new StringBuffer();
            // Joins ids with commas and no trailing separator: checkedIds [2, 5, 7] gives "2,5,7",
            // and a single id 4 gives "4".
            for (int i = 0; i < tagInfo.checkedIds.size(); i++) {
                buffer.append(tagInfo.checkedIds.get(i));
                if (i != tagInfo.checkedIds.size() - 1) {
                    buffer.append(",");
                }
            }
            ids = buffer.toString();
        }
        return ids;
    }

    /**
     * 清除标签选择
     * 
     */
    public final void clearSelection() {
        // Empties both lists of the current group in place, so other holders of the group see them
        // cleared, then resets the tag views; with no group only the views are reset.
        if (tagInfo != null) {
            tagInfo.checkedIds.clear();
            tagInfo.checkedItems.clear();
        }
        deselectAll();
    }

    /**
     * 将页面所有点亮标签恢复至非点亮状态
     * 
     */
    public final void deselectAll() {
        // Only tags whose own selected flag is set are touched, and each gets both flags cleared
        // together; the selection data in tagInfo is not changed here.
        if (tagView1.isSelected()) {
            tagView1.setSelected(false);
            tagView1.setChecked(false);
        }
        if (tagView2.isSelected()) {
            tagView2.setSelected(false);
            tagView2.setChecked(false);
        }
        if (tagView3.isSelected()) {
            tagView3.setSelected(false);
            tagView3.setChecked(false);
        }
        if (tagView4.isSelected()) {
            tagView4.setSelected(false);
            tagView4.setChecked(false);
        }
        if (tagView5.isSelected()) {
            tagView5.setSelected(false);
            tagView5.setChecked(false);
        }
        if (tagView6.isSelected()) {
            tagView6.setSelected(false);
            tagView6.setChecked(false);
        }
        if (tagView7.isSelected()) {
            tagView7.setSelected(false);
            tagView7.setChecked(false);
        }
        if (tagView8.isSelected()) {
            tagView8.setSelected(false);
            tagView8.setChecked(false);
        }
        if (tagView9.isSelected()) {
            tagView9.setSelected(false);
            tagView9.setChecked(false);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
