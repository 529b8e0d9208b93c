/*
 * Expandable list adapter for picking an account. Groups are maps with "title" and "value", and
 * each group's children are maps with "nickName", held in two parallel lists. It starts with one
 * group whose only child's nickName equals the group's value, so that child starts checked. Group
 * rows show the title, the value and an arrow turned by expansion. Child rows show the nickName,
 * with a check icon when it equals the group's value. Both kinds of row reuse their views through
 * holder objects stored as view tags.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AccountExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * childData.get(i) holds the children of groupData.get(i), so the two lists must grow and
     * shrink together; getChildrenCount tolerates a missing child list, but getChild and
     * getChildView do not.
     */
    public List<List<Map<String, Object>>> childData; //二级数组
    public List<Map<String, Object>> groupData; //一级数组
    /**
     * Shared by every bind call and overwritten by each one, so these fields only ever point at
     * the holder of the row bound most recently.
     */
    GroupViewHolder groupHolder = null;
    ChildViewHolder childHolder = null;
    private LayoutInflater inflater;
    private LayoutInflater childInflater;

    static {
        ELibrary.getLibrary().i1("MTE5OQ==");
    }

    public AccountExpandableAdapter(Context ctx) {
        // Both inflaters come from the same system service.
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 设置下级布局的装载器

        childInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        childData = new ArrayList<List<Map<String, Object>>>();
        groupData = new ArrayList<Map<String, Object>>();
        // 第一个菜单
        Map<String, Object> g1 = new HashMap<String, Object>();
        // The group's "value" is what children are compared against in getChildView to choose the
        // check icon.
        g1.put("title", "账户");
        g1.put("value", "个人");
        groupData.add(g1);
        List<Map<String, Object>> c1 = new ArrayList<Map<String, Object>>();
        {
            Map<String, Object> c11 = new HashMap<String, Object>();
            // Same text as the group's "value", which makes this child the checked one at start.
            c11.put("nickName", "个人");
            c1.add(c11);
        }

        childData.add(c1);
    }

    // 获得某个父项的某个子项
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childData.get(groupPosition).get(childPosition);
    }

    // 获得子项的id（使用父项位置）
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child of a group gets the group's position as its id, so ids repeat within a
        // group.
        return groupPosition;
    }

    // 获得某个父项的子项数目
    @Override
    public int getChildrenCount(int groupPosition) {
        // An index past childData's end counts as zero children instead of throwing; for example,
        // a group added without a child list shows no children.
        return groupPosition < childData.size() ? childData.get(groupPosition).size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupData.get(groupPosition);
    }

    // 获得父项的数量
    @Override
    public int getGroupCount() {
        return groupData.size();
    }

    // 获得父项的id
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        // False tells the list not to rely on these ids, which repeat across a group's children.
        return false;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }

    // 获取显示父项的view
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new row inflates the layout and caches its views in a holder set as the tag; a
        // recycled row takes the holder back from its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.account_group_item, parent, false);
            groupHolder = new GroupViewHolder();
            groupHolder.container = (RelativeLayout) convertView.findViewById(R.id.account_group_layout);
            groupHolder.title = (TextView) convertView.findViewById(R.id.account_group_title);
            groupHolder.subtitle = (TextView) convertView.findViewById(R.id.account_group_value);
            groupHolder.icon = (ImageView) convertView.findViewById(R.id.account_group_arrow);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) convertView.getTag();
        }
        Map<String, Object> group = groupData.get(groupPosition);
        // String.valueOf turns a missing key into the text "null" instead of throwing.
        groupHolder.title.setText(String.valueOf(group.get("title")));
        groupHolder.subtitle.setText(String.valueOf(group.get("value")));
        // The arrow points up while the accounts are open.
        groupHolder.icon.setRotation(isExpanded ? 180 : 0);
        return convertView;
    }

    /**
     * 获得子项的视图
     *
     * @param groupPosition      一级菜单的位置
     * @param childPosition      二级菜单的位置
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = childInflater.inflate(R.layout.account_child_item, parent, false);
            childHolder = new ChildViewHolder();
            childHolder.icon = (ImageView) convertView.findViewById(R.id.account_child_icon);
            childHolder.nickName = (TextView) convertView.findViewById(R.id.account_child_name);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }
        // Throws if groupPosition or childPosition is out of range, since nothing guards the
        // lookup here.
        Object nickName = childData.get(groupPosition).get(childPosition).get("nickName");
        childHolder.nickName.setText(String.valueOf(nickName));
        // The account paying now is checked.
        boolean chosen = String.valueOf(nickName).equals(String.valueOf(groupData.get(groupPosition).get("value")));
        // chosen compares both sides as strings: a child "个人" under a group whose value is "个人"
        // gets check_car_btn; if both keys were missing, both would read "null" and still match.
        childHolder.icon.setImageResource(chosen ? R.drawable.check_car_btn : R.drawable.icon_unselected);
        return convertView;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    private void fade() {}

    // 组的结构
    final class GroupViewHolder {
        RelativeLayout container;
        ImageView icon;
        TextView title;
        TextView subtitle;

        static {
            ELibrary.getLibrary().i1("MTE5Nw==");
        }

        private void fade() {}
    }

    // 子项的结构
    final class ChildViewHolder {
        ImageView icon;
        TextView nickName;

        static {
            ELibrary.getLibrary().i1("MTE5OA==");
        }

        private void fade() {}
    }


}
