/*
 * Loads pages of push messages. setPage puts pageSize and pageNo into params, and onParser turns
 * each object in the response's accountBalanceList into a PushMessageCenter. Each one is appended
 * to a single list that getList returns. The list grows across pages and is cleared only when page
 * 1 is asked for.
 */
package unnamed;

import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.message.mode.PushMessageCenter;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PushMessageListRequest extends BaseListRequest<PushMessageCenter>
{
  /**
   * Public and static, so a change applies to every instance and to the pageSize each one sends.
   */
  public static int pageSize = 15;
  private PushMessageCenter currentMessage;
  private ArrayList<PushMessageCenter> list;

  public PushMessageListRequest()
  {
    this.funID = URLCenter.eARFuncID.E_MESSAGE_PUSHRESULT;
    this.list = new ArrayList<PushMessageCenter>();
    this.showLoading = true;
  }

  @Override
  public final void onParser(boolean paramBoolean, JSONObject resp)
  {
    // A JSON null response skips both the parsing and the base onParser call.
    if (!JSONObject.NULL.equals(resp))
    {
      try
      {
        // A missing or null array adds nothing, but the base parser still runs afterwards.
        if (resp.has("accountBalanceList"))
          if (!resp.isNull("accountBalanceList")) {
            JSONArray localJSONArray = resp.optJSONArray("accountBalanceList");
            if (localJSONArray.length() > 0)
            {
              int i = localJSONArray.length();
              for (int j = 0; j < i; j++)
              {
                // A new object for each entry keeps list items separate; the field ends up holding
                // the last one.
                this.currentMessage = new PushMessageCenter();
                JSONObject jsonObject = localJSONArray.optJSONObject(j);
                // Null entries are skipped: 3 entries with one null add 2 messages.
                if (!JSONObject.NULL.equals(jsonObject))
                {
                  // Missing fields fall back to an empty string or false.
                  this.currentMessage.messageId = jsonObject.optString("messageId", "");
                  this.currentMessage.content = jsonObject.optString("content", "");
                  this.currentMessage.time = jsonObject.optString("time", "");
                  this.currentMessage.isShowOrder = jsonObject.optBoolean("isShowOrder", false);
                  this.currentMessage.orderId = jsonObject.optString("orderId", "");
                  this.currentMessage.hasRead = jsonObject.optBoolean("hasRead", false);
                  this.list.add(this.currentMessage);
                }
              }
            }
          }
      }
      catch (Exception localException)
      {
        // Errors are only printed; messages parsed before the failure stay in the list, and the
        // base parser still runs.
        localException.printStackTrace();
      }
      super.onParser(paramBoolean, resp);
    }
  }

  @Override
  public final ArrayList<PushMessageCenter> getList()
  {
    return this.list;
  }

  @Override
  public final int getTotalCount()
  {
    // Returns the page size, not a count taken from the response.
    return pageSize;
  }

  @Override
  public final void setPage(int page)
  {
    // Example: setPage(3) sends pageSize=15 and pageNo=3.
    // Page 1 starts the list again.
    if (page == 1) {
      this.list.clear();
    }
    this.params.put("pageSize", Integer.valueOf(pageSize));
    this.params.put("pageNo", Integer.valueOf(page));
  }

  private void fade()
  {
    System.out.println(SingleDex.class);
  }
}
