package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.message.mode.PushMessageCenter;

/**
 * Adapter for PushMessageCenter rows. Clicks are handled by per-view listeners in this package,
 * not by ListView item clicks.
 */
public final class PushMessageAdapter extends ArrayAdapter<PushMessageCenter>
{
  Context context;
  MarkAllReadRequest markAllReadRequest;
  private ColorStateList greyColor;
  ColorStateList tintColor;
  private Resources resources;

  static
  {
    ELibrary.getLibrary().i1("NjM1");
  }

  public PushMessageAdapter(Context context)
  {
    super(context, 0);
    this.context = context;
    this.resources = context.getResources();
    // Package-visible because the item click listener reads it when it recolors a read row.
    this.tintColor = this.resources.getColorStateList(R.color.push_content_tint);
    this.greyColor = this.resources.getColorStateList(R.color.color_87per);
  }

  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    return null;
  }

  private void fade()
  {
  }

  @Override
  public final long getItemId(int paramInt)
  {
    // The id is the position, so an item's id changes when items move.
    return paramInt;
  }

  @Override
  public final boolean areAllItemsEnabled()
  {
    // Every row reports disabled, so ListView delivers no item clicks or selection.
    return false;
  }

  @Override
  public final boolean isEnabled(int paramInt)
  {
    return false;
  }

  /**
   * Views for one row. The item click listener reads this back from the clicked view's tag.
   */
  public static final class ViewHolder
  {
    RelativeLayout root;
    View divider;
    TextView contentText;
    TextView timeText;
    RelativeLayout contentLayout;
    ImageView circleIcon;
    RelativeLayout readLayout;
    RelativeLayout orderLayout;
    TextView orderText;
    View topLine;
    View bottomLine;
    TextView titleText;
    ImageView readIcon;

    private void fade()
    {
    }

    static
    {
      ELibrary.getLibrary().i1("NjM0");
    }
  }
}
