package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;

/**
 * Boolean result callback that keeps the dispatch fragment, a context and a flag, all fixed at
 * creation.
 */
public final class DispatchBooleanCallback implements BooleanCallbacks.BooleanCallback {

  final DispatchFragement fragment;

  final Context context;

  final boolean flag;

   public DispatchBooleanCallback(DispatchFragement fragement, Context context, boolean flag) {
    this.fragment = fragement;
    this.context = context;
    this.flag = flag;
  }

   private void fade(){}

  @Override
  public final void onResult(Boolean result){}

  static
  {
    ELibrary.getLibrary().i1("MzI2Nw==");
  }

 }
