package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.CanelOrderActivity;

/**
 * Text watcher bound to the cancel-order activity it was created for. It receives the before,
 * during and after callbacks for each edit.
 */
public final class CancelOrderTextWatcher implements TextWatcher { 
  final CanelOrderActivity activity;

  public CancelOrderTextWatcher (CanelOrderActivity activity){
  this.activity = activity ;
  }
  private void fade(){}

  @Override
  public final void onTextChanged(CharSequence s,int start,int before,int count){}

  @Override
  public final void beforeTextChanged(CharSequence s,int start,int count,int after){}

  @Override
  public final void afterTextChanged(Editable s){}

  static {ELibrary.getLibrary().i1("MzI2NQ==");}
}
