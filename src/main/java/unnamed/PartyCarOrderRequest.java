package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.PartyCarUseEntry;

public final class PartyCarOrderRequest extends OrderRequestBase {

    static {
        ELibrary.getLibrary().i1("OTc=");
    }

    public PartyCarOrderRequest() {
        this.orderInfo.sourceType = 9;
        this.orderInfo.data.serviceType = "14";
        initDefaults();
        initExtras();
    }

    public final void applyPartyCarUse(PartyCarUseEntry entry){
    }

    private void fade() {}
}
