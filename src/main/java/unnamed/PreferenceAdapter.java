package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.mode.UserPreferenceInfo;

import java.util.ArrayList;

/**
 * Preference list adapter. Its context must be a UserPreferenceActivity, or
 * PreferenceClickListener's cast throws.
 */
public final class PreferenceAdapter extends ArrayAdapter<UserPreferenceInfo> {
    Context context;

    static {
        ELibrary.getLibrary().i1("Njkw");
    }

    public PreferenceAdapter(Context activity) {
        // No row layout resource is passed; rows come from the overridden getView.
        super(activity, 0);
        context = activity;
    }

    public final void setItems(ArrayList<UserPreferenceInfo> list) {}

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    final void bindHolder(PreferenceViewHolder holder) {}

    final void recycleHolder(PreferenceViewHolder holder) {}

    private void fade() {}

    /**
     * Static nested class, so a holder keeps no reference to an adapter instance.
     */
    public static final class PreferenceViewHolder {
        Button firstButton;
        Button secondButton;
        ImageView checkIcon;
        ImageView lockIcon;
        TextView titleView;

        static {
            ELibrary.getLibrary().i1("Njg5");
        }

        private void fade() {}
    }
}
