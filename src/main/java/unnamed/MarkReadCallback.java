/*
 * Receives the reply to a message delete. Both outcomes reset the list view's swipe state; success
 * also removes the message from the adapter and lets the activity show its empty state.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.message.activity.PushMessageActivity;
import com.lorvalix.biz.mine.message.mode.PushMessageCenter;

public final class MarkReadCallback
  implements BaseRequest.RequestListener
{
  /**
   * ArrayAdapter.remove matches by equals, so this must be the object the adapter holds.
   */
  final PushMessageCenter center;
  final PushMessageActivity activity;

  static
  {
    ELibrary.getLibrary().i1("NjMz");
  }

  public MarkReadCallback(PushMessageActivity activity, PushMessageCenter center)
  {
    this.activity = activity;
    this.center = center;
  }

  @Override
  public final void failure()
  {
      // The request has shown the server's tip; the message stays.
      PushMessageActivity.getListView(this.activity).resetView();
  }

  private void fade()
  {
  }

  @Override
  public final void success()
  {
      // Deleted: the row goes; an emptied list loads again.
      PushMessageActivity.getListView(this.activity).resetView();
      PushMessageActivity.getListAdapter(this.activity).remove(this.center);
      // This runs after the removal, so it sees the shortened count.
      PushMessageActivity.showEmptyIfNeeded(this.activity);
  }
}
