package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.InvitationEntry;

public final class MeetingOrderRequest extends OrderRequestBase {

    static {
        ELibrary.getLibrary().i1("OTY=");
    }

    public MeetingOrderRequest() {
        this.orderInfo.sourceType = 8;
        this.orderInfo.data.isMeetingOrder = true;
        initDefaults();
    }

    public final void applyInvitation(InvitationEntry entry){
    }

    private void fade() {}
}
