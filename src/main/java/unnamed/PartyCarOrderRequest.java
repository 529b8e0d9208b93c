/*
 * Builds a party-car order. The constructor fixes source type 9 and service type "14" before
 * applying defaults and channel, and applyPartyCarUse then fills in the invitation, the payer and
 * the destination.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.NormalLocation;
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

    /**
     * The ride to the party: its place as the drop-off, its invitation, and who pays (AA or the
     * organizer).
     */
    public final void applyPartyCarUse(PartyCarUseEntry entry){
        this.orderInfo.data.partyInvitationId = entry.partyInvitationId;
        this.orderInfo.partyPayType = entry.payType;
        NormalLocation place = new NormalLocation();
        // The city id is copied as given; unlike MeetingOrderRequest, no city name is set on the
        // place.
        place.cityId = entry.cityId;
        place.name = entry.position;
        place.address = entry.detail;
        place.lat = entry.lat;
        place.lng = entry.lon;
        this.orderInfo.setEndLocation(place);
    }

    private void fade() {}
}
