/*
 * Handles a tap on a trip row. It flips the checked state, updates the selected ids and piece
 * count, recomputes the checked total and copies the total, invoice count and ids into the invoice
 * draft. It then enables the next button only when an id is selected and refreshes the pieces text
 * and the adapter list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.biz.mine.invoice.mode.InvoiveOrderItemInfo;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoiceJourneyActivity;

public final class InvoiceJourneyItemClickListener
  implements AdapterView.OnItemClickListener
{
  final InvoiceJourneyActivity activity;
  
  static
  {
    // Native library hook for this class
    ELibrary.getLibrary().i1("NTc2");
  }
  
  public InvoiceJourneyItemClickListener(InvoiceJourneyActivity paramInvoiceJourneyActivity)
  {
    this.activity = paramInvoiceJourneyActivity;
  }
  
  /**
   * Checks or unchecks the trip: the total, the pieces and the ids handed to the invoice follow.
   * A trip with nothing left to invoice cannot be checked.
   */
  @Override
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    InvoiceOrderItemAdapter adapter = InvoiceJourneyActivity.getAdapter(activity);
    // An out-of-range tap returns before the activity's current item is changed.
    if (paramInt < 0 || paramInt >= adapter.getCount()) {
      return;
    }
    InvoiveOrderItemInfo info = InvoiceJourneyActivity.setCurrentOrderItem(activity, adapter.getOrderItem(paramInt));
    // The first character of the amount text is dropped before parsing, so "X12" gives 12. An
    // unchecked row whose amount is 0 or less stays unchecked. Text that is not an integer after
    // the first character throws NumberFormatException.
    if (!info.isChecked && Integer.parseInt(info.orderAmountNumebr2.substring(1)) <= 0) {
      return;
    }
    info.isChecked = !info.isChecked;
    if (info.isChecked) {
      InvoiceJourneyActivity.getSelectedIds(activity).add(info.orderId);
      InvoiceJourneyActivity.increasePiecesCount(activity);
    } else {
      InvoiceJourneyActivity.getSelectedIds(activity).remove(info.orderId);
      InvoiceJourneyActivity.decreasePiecesCount(activity);
      // Unchecking puts back the row's first amount text.
      info.orderAmountNumebr2 = info.firstOrderAmountNumebr2;
    }
    int total = InvoiceJourneyActivity.setCheckedAmount(InvoiceJourneyActivity.calculateCheckedAmount(activity, adapter, paramInt));
    String money = activity.getString(R.string.rmb_fuhao) + total;
    // A total of 0 or less clears the text, but the draft below still gets the prefixed amount.
    InvoiceJourneyActivity.getTotalInvoiceMoneyText(activity).setText(total > 0 ? money : "");
    InvoiceJourneyActivity.InvoiceDraft draft = InvoiceJourneyActivity.getInvoiceDraft(activity);
    draft.totalMoney = money;
    // With the switch checked, the count is the pieces count; otherwise it is one invoice. For
    // example, 3 pieces give "3" with the switch checked and "1" without.
    draft.invoiceCount = String.valueOf(InvoiceJourneyActivity.getSwitchCheckBox(activity).isChecked() ? InvoiceJourneyActivity.getPiecesCount(activity) : 1);
    draft.selectedIds = InvoiceJourneyActivity.getSelectedIds(activity);
    TextView next = InvoiceJourneyActivity.getNextButton(activity);
    boolean any = !InvoiceJourneyActivity.getSelectedIds(activity).isEmpty();
    next.setEnabled(any);
    next.setBackgroundResource(any ? R.drawable.yellow_button_selector : R.drawable.myuser_button_disabled);
    InvoiceJourneyActivity.refreshPiecesText(activity);
    adapter.setOrderList(InvoiceJourneyActivity.getOrderItems(activity));
  }
  
  private void fade() {}
}
