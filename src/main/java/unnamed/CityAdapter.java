package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * ArrayAdapter of ContactSelectInfo built with resource id 0, so rows must come from the
 * overridden getView.
 */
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
  }

  @Override
  public final long getItemId(int position)
  {
    // The item id is the position.
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    return null;
  }

  private void fade()
  {
  }

  /**
   * Holds one row's text and image views.
   */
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
