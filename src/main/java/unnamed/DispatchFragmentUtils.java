package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;

public final class DispatchFragmentUtils { 
  private void fade(){}

   /**
    * Static entry point taking the dispatch fragment and an integer state.
    */
   public static void updateFragment(DispatchFragement fragement,int state){}

  static {ELibrary.getLibrary().i1("MzI4OQ==");}
}
