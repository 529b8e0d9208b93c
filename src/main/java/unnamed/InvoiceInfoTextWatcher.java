/*
 * Updates the submit button on the invoice info screen after each text change. It uses the yellow
 * selector when isFormFilled reports the form complete and the disabled drawable otherwise. Only
 * the background changes; the enabled state is left alone.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.biz.mine.invoice.activity.InvoiceInfoActivity;

public final class InvoiceInfoTextWatcher
  implements TextWatcher
{
  final InvoiceInfoActivity activity;
  
  static
  {
    // Native library hook for this class
    ELibrary.getLibrary().i1("NTc0");
  }
  
  public InvoiceInfoTextWatcher(InvoiceInfoActivity paramInvoiceInfoActivity)
  {
    this.activity = paramInvoiceInfoActivity;
  }
  
  /**
   * Only afterTextChanged acts, once per edit, after the text is updated.
   */
  @Override
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  @Override
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  @Override
  public final void afterTextChanged(Editable paramEditable)
  {
    // the submit button looks ready once the required fields are filled
    activity.submitButton.setBackgroundResource(InvoiceInfoActivity.isFormFilled(activity)
        ? R.drawable.yellow_button_selector : R.drawable.myuser_button_disabled);
  }
  
  private void fade() {}
}
