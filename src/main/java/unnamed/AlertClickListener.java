/*
 * Click handler holding an AlertDialogHost; its onClick ignores both the dialog and the pressed
 * button, so a click runs none of this code.
 */
package unnamed;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class AlertClickListener implements DialogInterface.OnClickListener {
   static {
      ELibrary.getLibrary().i1("ODU=");
   }
   
   final AlertDialogHost owner;

   AlertClickListener(AlertDialogHost owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {

   }
}
