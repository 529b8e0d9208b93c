/*
 * Shows push messages from an ArrayAdapter, one row each, with a ViewHolder kept in each row's tag
 * so recycled rows skip the view lookups. Each getView call binds the text, the read state and new
 * click listeners for the row, the order link and the delete button. Those listeners reach back
 * into this adapter for its context, its tint colour and its markAllReadRequest field. Every
 * position reports itself disabled, so the ListView's own item clicks are off and only the row's
 * listeners act.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.message.mode.PushMessageCenter;

public final class PushMessageAdapter extends ArrayAdapter<PushMessageCenter>
{
  /**
   * Used to inflate rows, start screens and check whether the host is a PushMessageActivity.
   */
  Context context;
  /**
   * Replaced by PushMessageItemClickListener on each row click, so only the most recent request is
   * kept here.
   */
  MarkAllReadRequest markAllReadRequest;
  /**
   * The colour that getView gives the content and time of unread rows.
   */
  private ColorStateList greyColor;
  /**
   * The colour for read rows. It is package-visible so that the row click listener can switch a
   * row to it at once.
   */
  ColorStateList tintColor;
  private Resources resources;

  static
  {
    ELibrary.getLibrary().i1("NjM1");
  }

  public PushMessageAdapter(Context context)
  {
    // The resource id is 0 because getView inflates its own layout and never calls the base
    // version.
    super(context, 0);
    this.context = context;
    this.resources = context.getResources();
    this.tintColor = this.resources.getColorStateList(R.color.push_content_tint);
    this.greyColor = this.resources.getColorStateList(R.color.color_87per);
  }

  /**
   * A message: its title, text and time, read or unread, the link to its trip when it has one, and
   * the delete button that a swipe uncovers at its right.
   */
  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
      ViewHolder holder;
      if (paramView == null)
      {
        paramView = LayoutInflater.from(this.context).inflate(R.layout.push_message_item, paramViewGroup, false);
        holder = new ViewHolder();
        holder.root = (RelativeLayout) paramView.findViewById(R.id.message_root);
        holder.divider = paramView.findViewById(R.id.divider);
        holder.contentText = (TextView) paramView.findViewById(R.id.message_content);
        holder.timeText = (TextView) paramView.findViewById(R.id.message_time);
        holder.contentLayout = (RelativeLayout) paramView.findViewById(R.id.message_content_layout);
        holder.circleIcon = (ImageView) paramView.findViewById(R.id.message_circle);
        holder.readLayout = (RelativeLayout) paramView.findViewById(R.id.read_layout);
        holder.orderLayout = (RelativeLayout) paramView.findViewById(R.id.message_order_layout);
        holder.orderText = (TextView) paramView.findViewById(R.id.message_order_text);
        holder.topLine = paramView.findViewById(R.id.line_top);
        holder.bottomLine = paramView.findViewById(R.id.line_bottom);
        holder.titleText = (TextView) paramView.findViewById(R.id.message_title);
        holder.readIcon = (ImageView) paramView.findViewById(R.id.message_read_icon);
        // The tag lets later calls and PushMessageItemClickListener get the holder back from the
        // row.
        paramView.setTag(holder);
      }
      else
      {
        holder = (ViewHolder) paramView.getTag();
      }
      // The message fills the row's width, so the delete button starts beyond its edge.
      holder.root.getLayoutParams().width = paramViewGroup.getWidth();
      // A recycled row may have been left swiped open; scrolling back to 0 hides its delete button
      // again.
      paramView.scrollTo(0, 0);
      PushMessageCenter message = getItem(paramInt);
      // Only the first row has no divider: position 0 hides it, and position 1 shows it.
      holder.divider.setVisibility(paramInt == 0 ? View.GONE : View.VISIBLE);
      holder.titleText.setText(message.title);
      holder.contentText.setText(message.content);
      holder.timeText.setText(message.time);
      // Unread: dark text and the coloured dot; read: the tint and the grey dot.
      ColorStateList color = message.hasRead ? this.tintColor : this.greyColor;
      holder.contentText.setTextColor(color);
      holder.timeText.setTextColor(color);
      holder.circleIcon.setBackgroundResource(message.hasRead ? R.drawable.push_message_circle_grey : R.drawable.dispatch_dot_selected);
      // A message about a trip opens it: the row reads it first, the link opens it at once.
      holder.orderLayout.setVisibility(message.isShowOrder ? View.VISIBLE : View.GONE);
      if (message.isShowOrder)
      {
        // New listeners on each bind mean a recycled row never acts on the message it showed
        // before.
        paramView.setOnClickListener(new PushMessageItemClickListener(this, message, paramInt));
        holder.orderLayout.setOnClickListener(new OrderDetailClickListener(this, message));
      }
      else
      {
        // Cleared because a recycled row may still hold a listener for another message's trip.
        paramView.setOnClickListener(null);
      }
      // Every row gets a delete listener for its current message, whether or not it has an order.
      paramView.findViewById(R.id.item_delete).setOnClickListener(new DeleteMessageListener(this, message));
      return paramView;
  }

  private void fade()
  {
  }

  @Override
  public final long getItemId(int paramInt)
  {
    // The position is used as the id, so ids shift when a row above is removed.
    return paramInt;
  }

  @Override
  public final boolean areAllItemsEnabled()
  {
    return false;
  }

  @Override
  public final boolean isEnabled(int paramInt)
  {
    // Returning false for every position keeps the ListView from handling item clicks and
    // selection itself.
    return false;
  }

  /**
   * Filled once for each inflated row, then read back from the tag by getView and by
   * PushMessageItemClickListener.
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
