package unnamed;

import android.content.DialogInterface;

import com.edog.ELibrary;

/**
 * Dialog listener bound to its ConfirmDialog host. paramInt is the button or item index Android
 * passes.
 */
final class DialogOkClickListener
  implements android.content.DialogInterface.OnClickListener
{
  final ConfirmDialog host;
  
  static
  {
    // Native library hook for this class
    ELibrary.getLibrary().i1("NTY5");
  }
  
  DialogOkClickListener(ConfirmDialog host)
  {
    this.host = host;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int paramInt) {}
}
