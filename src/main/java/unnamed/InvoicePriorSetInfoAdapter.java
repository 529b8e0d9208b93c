package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票信息适配器
 */
public final class InvoicePriorSetInfoAdapter extends BaseAdapter {
    static {
        ELibrary.getLibrary().i1("NjEw");
    }


    private Context context;
    /**
     * The click listeners edit this list through the activity's dataManager, so call
     * notifyDataSetChanged after each change.
     */
    public List<InvoiceProfile> items = new ArrayList<InvoiceProfile>();
    BaseActivity activity;

    public InvoicePriorSetInfoAdapter(BaseActivity activity) {
        // The click listeners cast this to InvoicePriorSetInfoActivity, so pass only that
        // activity.
        this.activity = activity;
        // The application context has no activity theme and cannot host dialogs; use activity for
        // those.
        this.context = activity.getApplicationContext();
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    private void fade() {}

    /**
     * 自定义ListView Adapter 的 ViewHolder
     */
    public static final class InvoicePriorSetInfoHolder {
        static {
            ELibrary.getLibrary().i1("NjA5");
        }

        TextView titleView;
        TextView nameView;
        TextView phoneView;
        TextView cityView;
        TextView addressView;
        TextView bankView;
        TextView accountView;
        TextView remarkView;

        private void fade() {}
    }
}
