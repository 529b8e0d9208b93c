/*
 * Click handler that clears one preference row. It sets that entry's option to 0 in the activity's
 * hobbyList, shows the hint view and gives the list back to the activity's adapter, then recycles
 * the row's holder.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.more.activity.UserPreferenceActivity;
import com.lorvalix.singledex.SingleDex;

/**
 * Listener for preference clear operation
 */
class PreferenceClearListener implements View.OnClickListener {

    /** Related adapter instance */
    final PreferenceAdapter adapter;

    /** Position in the list */
    final int position;

    /** ViewHolder associated with this item */
    final PreferenceAdapter.PreferenceViewHolder item;

    PreferenceClearListener(PreferenceAdapter adapter, int position, PreferenceAdapter.PreferenceViewHolder item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be a UserPreferenceActivity, or this cast throws
        // ClassCastException.
        UserPreferenceActivity activity = (UserPreferenceActivity) adapter.context;
        int position = this.position;
        // A null list, a stale position beyond its size or a null entry skips the update, but
        // recycleHolder at the end still runs in each of these cases.
        if (activity.hobbyList != null
            && position < activity.hobbyList.size()
            && activity.hobbyList.get(position) != null) {

            activity.hobbyList.get(position).option = 0;
            activity.hintView.setVisibility(View.VISIBLE);
            activity.adapter.setItems(activity.hobbyList);
        }
        adapter.recycleHolder(item);
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
