package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.InvitationEntry;
import com.lorvalix.base.mode.NormalLocation;

public final class MeetingOrderRequest extends OrderRequestBase {

    static {
        ELibrary.getLibrary().i1("OTY=");
    }

    public MeetingOrderRequest() {
        this.orderInfo.sourceType = 8;
        this.orderInfo.data.isMeetingOrder = true;
        initDefaults();
    }

    /**
     * The order the invitation allows: its service, the meeting's days, its place as the
     * drop-off (fixed when the meeting locks it) and the invitation that pays it.
     */
    public final void applyInvitation(InvitationEntry entry){
        if (entry.orderType > 0) {
            this.orderInfo.data.serviceType = String.valueOf(entry.orderType);
        }
        this.orderInfo.data.partyInvitationId = entry.invitationId;
        this.orderInfo.meetingBeginTime = entry.beginTime;
        this.orderInfo.meetingEndTime = entry.endTime;
        this.orderInfo.mettingType = entry.type;
        this.orderInfo.isLockAddr = entry.isLockAddr;
        NormalLocation place = new NormalLocation();
        place.cityId = String.valueOf(entry.cityId);
        place.city = entry.cityName;
        place.name = entry.postion;
        place.address = entry.addr;
        place.lat = entry.addrLat;
        place.lng = entry.addrLon;
        this.orderInfo.setEndLocation(place);
    }

    private void fade() {}
}
