/*
 * Refreshes the address list in the filter activity each time the watched text changes, by calling
 * showAddresses from afterTextChanged. The before and during callbacks are empty, so the refresh
 * happens once per edit, after the Editable holds its new content.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.ElectronicOrderAddressFilterActivity;

public final class AddressFilterTextWatcher
  implements TextWatcher
{
  final ElectronicOrderAddressFilterActivity activity;
  
  static
  {
    // Native library hook for this class
    ELibrary.getLibrary().i1("NTcx");
  }
  
  public AddressFilterTextWatcher(ElectronicOrderAddressFilterActivity paramElectronicOrderAddressFilterActivity)
  {
    this.activity = paramElectronicOrderAddressFilterActivity;
  }
  
  @Override
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  @Override
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  /** The places listed are those holding the text searched for. */
  @Override
  public final void afterTextChanged(Editable paramEditable) {
    // Also runs when the text is changed in code, such as a setText("").
    ElectronicOrderAddressFilterActivity.showAddresses(activity);
  }
  
  private void fade() {}
}
