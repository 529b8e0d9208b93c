package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoiceInfoActivity;

/**
 * Receives the area picker's result. Its parent leads back to the click listener and, from there,
 * to the activity.
 */
final class InvoiceInfoAreaSelectListener
  implements ValueCallback
{
  final InvoiceInfoAreaClickListener parent;
  
  static
  {
    // Native library hook for this class
    ELibrary.getLibrary().i1("NTcz");
  }
  
  InvoiceInfoAreaSelectListener(InvoiceInfoAreaClickListener parent)
  {
    this.parent = parent;
  }
  
  @Override
  public final void onResult(Object value)
  {
    // the region picked (province, city and district in one text)
    InvoiceInfoActivity.getCityText(parent.activity).setText(String.valueOf(value));
  }
  
  private void fade() {}
}
