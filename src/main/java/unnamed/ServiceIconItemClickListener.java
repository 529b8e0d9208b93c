package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.ixratia.ucar.fragment.ServiceIconSelectorFragment;
import com.lorvalix.homepage.activity.CustomIconActivity;

/**
 * A tap on one of the built-in icons of ServiceIconSelectorFragment: the shortcut takes that icon
 * (as a "drawable://" uri of its resource) and the selector closes.
 */
public final class ServiceIconItemClickListener implements AdapterView.OnItemClickListener {
    final ServiceIconSelectorFragment fragment;

    public ServiceIconItemClickListener(ServiceIconSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!(fragment.getActivity() instanceof CustomIconActivity)) {
            return;
        }
        CustomIconActivity activity = (CustomIconActivity) fragment.getActivity();
        int resId = ServiceIconSelectorFragment.getIconResIds(fragment)[position];
        activity.serviceIcon.setImageResource(resId);
        activity.iconUrl = "drawable://" + resId;
        CustomIconActivity.getIconInfo(activity).surl = activity.iconUrl;
        activity.closeFragment("icon");
    }
}
