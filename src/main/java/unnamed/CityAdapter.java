/*
 * Array-backed list adapter for selectable options. setItems swaps the contents, and getView draws
 * each entry's name with a tick shown only on the selected entry.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;

import java.util.ArrayList;

public final class CityAdapter extends ArrayAdapter<ContactSelectInfo>
{
  static
  {
    ELibrary.getLibrary().i1("MTA4Mw==");
  }

  private Context mContext;

  public CityAdapter(Context context)
  {
    super(context, 0);
    this.mContext = context;
  }

  public final void setItems(ArrayList<ContactSelectInfo> items)
  {
    // Clears before adding so old rows never mix with new ones. A null list leaves the adapter
    // empty, and exactly one redraw follows.
    clear();
    if (items != null)
    {
      addAll(items);
    }
    notifyDataSetChanged();
  }

  @Override
  public final long getItemId(int position)
  {
    // The position doubles as the id, so ids are not stable across setItems calls.
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    // A purpose's name, ticked when it is the one chosen.
    CityViewHolder holder;
    // Inflates and caches the two child views only for a new row; recycled rows reuse the holder
    // kept in the view's tag.
    if (convertView == null)
    {
      convertView = LayoutInflater.from(mContext).inflate(R.layout.item_option, parent, false);
      holder = new CityViewHolder();
      holder.textView = (TextView) convertView.findViewById(R.id.option_name);
      holder.imageView = (ImageView) convertView.findViewById(R.id.option_check);
      convertView.setTag(holder);
    }
    else
    {
      holder = (CityViewHolder) convertView.getTag();
    }
    ContactSelectInfo info = getItem(position);
    holder.textView.setText(info.name);
    // INVISIBLE rather than GONE keeps the tick's space, so names stay aligned whether ticked or
    // not.
    holder.imageView.setVisibility(info.selected ? View.VISIBLE : View.INVISIBLE);
    return convertView;
  }

  private void fade()
  {
  }

  public static final class CityViewHolder
  {
    public TextView textView;
    public ImageView imageView;

    static
    {
      ELibrary.getLibrary().i1("MTA4Mg==");
    }

    private void fade()
    {
    }
  }
}
