package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;

public final class DispatchFragmentUtils { 
  private void fade(){}

   /**
    * Loads the promotion the trip page shows in the given state (14 driver confirmed or picking
    * up, 15 driver waiting, 16 in service or arrived) into its driver card.
    */
   public static void setDispatchState(DispatchFragement fragement,int state){
     PromotionLoader.getInstance().loadPromotion(state, new DispatchPromotionCallback(fragement));
   }

  static {ELibrary.getLibrary().i1("MzI4OQ==");}
}
