/*
 * Shows the user's companies as rows with a name and a check image, and tracks which row is the
 * default. getView reuses each row's holder through the view tag, binds it again on every call,
 * and gives the row two click listeners. Both listeners move the default mark through this
 * adapter's shared selectedPosition, then redraw.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.mode.CompanyEntry;

public final class CompanyAdapter extends ArrayAdapter<CompanyEntry.Company> {
    /**
     * -1 means no default row is known, and the click listeners then skip clearing an old default.
     * Any other value must index a current item, since the listeners call getItem with it.
     */
    int selectedPosition = -1;
    Context context;

    static {
        ELibrary.getLibrary().i1("Njg4");
    }

    public CompanyAdapter(Context activity) {
        super(activity, 0);
        context = activity;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * A company: its name and whether it is the default one.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CompanyViewHolder holder;
        // Inflate only when no recycled row is given; passing parent gives correct layout params,
        // and false leaves attaching to the list.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_company_default, parent, false);
            holder = new CompanyViewHolder();
            holder.itemLayout = (LinearLayout) convertView;
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            holder.checkButton = (ImageButton) convertView.findViewById(R.id.check_img);
            convertView.setTag(holder);
        } else {
            // A recycled row carries its holder in its tag, which saves the findViewById lookups.
            holder = (CompanyViewHolder) convertView.getTag();
        }
        CompanyEntry.Company company = getItem(position);
        holder.nameView.setText(company.name);
        holder.checkButton.setImageResource(company.isDefault ? R.drawable.checkbox_checked : R.drawable.checkbox_unchecked);
        // A tap on the row or on its check makes the company the default.
        holder.itemLayout.setOnClickListener(new CompanyClickListenerA(this, company, position));
        // New listeners are made on every bind, because a recycled row may now show another
        // company at another position.
        holder.checkButton.setOnClickListener(new CompanyClickListenerB(this, company, position));
        return convertView;
    }

    private void fade() {}

    /**
     * Caches one row's child views; itemLayout is the inflated root itself, so that layout's root
     * must be a LinearLayout.
     */
    final class CompanyViewHolder {
        public ImageButton checkButton;
        public TextView nameView;
        public LinearLayout itemLayout;

        static {
            ELibrary.getLibrary().i1("Njg3");
        }

        private void fade() {}
    }
}
