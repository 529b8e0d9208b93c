/*
 * Fetches everything the home page may pop up: applyParam fills the request with the first-open
 * flag, app version, city name and image size, and onParser turns a successful reply into public
 * fields that callers read afterwards. Each field the parser handles is rewritten on every
 * successful reply; its object and list parts come back null or as an empty list when the reply
 * lacks them. After a failed reply the fields keep what the previous reply left. The request is
 * set to show neither loading nor toasts.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionDto;
import com.lorvalix.base.mode.InvitationEntry;
import com.lorvalix.base.mode.PartyCarUseEntry;
import com.lorvalix.base.mode.UpdateInfo;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.trip.mode.ShareRewardInfo;
import com.lorvalix.homepage.model.CreditcardPopEntry;
import com.lorvalix.homepage.model.HomePagePopupParam;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HomePagePopupRequest extends BaseRequest {
    public ArrayList<InvitationEntry> invitations;
    public String popupImage;
    public ForwardOrderParams popupInfo;
    public String popupUrl;
    /**
     * Starts empty and is never filled by this parser.
     */
    public List<PromotionDto> promotions = new ArrayList<>();
    public ShareRewardInfo shareReward;
    public UpdateInfo updateInfo;
    public CreditcardPopEntry creditcardPop;
    public java.util.ArrayList<PartyCarUseEntry> carUseList;

    public HomePagePopupRequest(Context context) {
        super(context);
        this.showLoading = false;
        this.showToast = false;
        this.funID = URLCenter.eARFuncID.E_HOMEPAGE_POPUP;
    }

    public final void applyParam(HomePagePopupParam param) {
        // Cleared first so a reused request sends exactly these five values.
        params.clear();
        // Sent as a number: a first open goes as 1, any other as 0.
        params.put("isFirstOpen", param.isFirstOpen() ? 1 : 0);
        params.put("appVersion", param.getAppVersion());
        params.put("cityName", param.getCityName());
        params.put("imageWidth", param.getImageWidth());
        params.put("imageHeight", param.getImageHeight());
    }

    /**
     * What the home page is to show, each part only when the server sends it: a picture with its
     * link (popupImage, popupUrl), an order to go on with (popupInfo), a share reward, the
     * credit-card discount, an update, the invitations and party car uses.
     */
    @Override public final void onParser(boolean success, JSONObject response) {
        if (success) {
            popupImage = readString(response, "popupImage");
            popupUrl = readString(response, "popupUrl");
            JSONObject order = readObj(response, "popupInfo");
            // Reset before reading so a reply without popupInfo clears the order left by an
            // earlier one.
            popupInfo = null;
            if (order != null) {
                popupInfo = new ForwardOrderParams();
                popupInfo.orderId = readString(order, "orderId");
                popupInfo.cityId = readString(order, "cityId");
                popupInfo.lat = readString(order, "lat");
                popupInfo.lng = readString(order, "lng");
                // A missing needConfirm counts as false.
                popupInfo.needConfirm = readBoolean(order, "needConfirm", false);
                // LeftRightDialogListenerB later uses forwardType to pick the trip list, 2 meaning
                // party trips.
                popupInfo.forwardType = readInt(order, "forwardType");
            }
            // Both fields are reset here because their helpers assign only when the object is
            // present; a reply without shareReward or update leaves them null.
            shareReward = null;
            parseShareReward(readObj(response, "shareReward"));
            updateInfo = null;
            parseUpdate(readObj(response, "update"));
            JSONObject creditcard = readObj(response, "creditcardPop");
            // Reset for the same reason: a reply with no creditcardPop object leaves this null.
            creditcardPop = null;
            if (creditcard != null) {
                creditcardPop = new CreditcardPopEntry();
                creditcardPop.msg = readString(creditcard, "msg");
                creditcardPop.code = readString(creditcard, "code");
            }
            // Both helpers always start a new list, so after any successful reply these lists are
            // non-null, and empty when the array is missing.
            parseInvitations(readArr(response, "invitations"));
            parseCarUse(readArr(response, "carUseList"));
        }
        super.onParser(success, response);
    }

    private void parseCarUse(JSONArray json) {
        carUseList = new ArrayList<>();
        // The null check sits in the loop condition, so a missing array skips the loop and leaves
        // the list empty.
        for (int i = 0; json != null && i < json.length(); i++) {
            JSONObject item = readObj(json, i);
            // Elements that are not objects are skipped, so the list can be shorter than the
            // array; three elements with one string among them give two entries.
            if (item != null) {
                PartyCarUseEntry entry = new PartyCarUseEntry();
                entry.name = readString(item, "name");
                entry.time = readString(item, "time");
                entry.detail = readString(item, "detail");
                entry.lat = readString(item, "lat");
                entry.lon = readString(item, "lon");
                entry.position = readString(item, "position");
                // optDouble falls back to 0 when perMaxPrice is missing or not a number.
                entry.perMaxPrice = item.optDouble("perMaxPrice", 0);
                entry.descLine1 = readString(item, "descLine1");
                entry.descLine2 = readString(item, "descLine2");
                entry.endDesc = readString(item, "endDesc");
                entry.partyInvitationId = readString(item, "partyInvitationId");
                entry.cityId = readString(item, "cityId");
                entry.isPop = readBoolean(item, "isPop", false);
                entry.payType = readInt(item, "payType");
                entry.payTypeDesc = readString(item, "payTypeDesc");
                entry.partyId = readString(item, "partyId");
                carUseList.add(entry);
            }
        }
    }

    private void parseInvitations(JSONArray json) {
        invitations = new ArrayList<>();
        // Same guard as for car uses: a missing array gives an empty list.
        for (int i = 0; json != null && i < json.length(); i++) {
            JSONObject item = readObj(json, i);
            if (item != null) {
                InvitationEntry entry = new InvitationEntry();
                entry.invitationId = readString(item, "invitationId");
                entry.orderType = readInt(item, "orderType");
                entry.host = readString(item, "host");
                entry.invitee = readString(item, "invitee");
                entry.meetingId = readString(item, "meetingId");
                // Read as a number here, while car uses keep cityId as text.
                entry.cityId = readInt(item, "cityId");
                entry.cityName = readString(item, "cityName");
                entry.name = readString(item, "name");
                entry.status = readInt(item, "status");
                entry.addrLon = readString(item, "addrLon");
                entry.addrLat = readString(item, "addrLat");
                entry.postion = readString(item, "postion");
                entry.addr = readString(item, "addr");
                entry.descLine1 = readString(item, "descLine1");
                entry.descLine2 = readString(item, "descLine2");
                // The two times are read as longs; the other numbers in an invitation are ints.
                entry.beginTime = readLong(item, "beginTime");
                entry.endTime = readLong(item, "endTime");
                entry.meetingDay = readInt(item, "meetingDay");
                entry.amount = readInt(item, "amount");
                entry.isLockAddr = readInt(item, "isLockAddr");
                entry.type = readInt(item, "type");
                invitations.add(entry);
            }
        }
    }

    private void parseUpdate(JSONObject json) {
        // A missing update object leaves updateInfo null, as onParser reset it.
        if (json != null) {
            updateInfo = new UpdateInfo();
            updateInfo.address = readString(json, "address");
            updateInfo.msg = readString(json, "msg");
            updateInfo.newver = readString(json, "newver");
            // upgrade and focus both count as false when missing.
            updateInfo.upgrade = readBoolean(json, "upgrade", false);
            updateInfo.focus = readBoolean(json, "focus", false);
        }
    }

    private void parseShareReward(JSONObject json) {
        // A missing shareReward object likewise leaves the field null.
        if (json != null) {
            shareReward = new ShareRewardInfo();
            shareReward.iconUrl = readString(json, "iconUrl");
            shareReward.orderId = readString(json, "orderId");
            shareReward.isShowPopup = readBoolean(json, "isShowPopup", false);
            shareReward.cancelButton = readString(json, "cancelButton");
            shareReward.confirmButton = readString(json, "confirmButton");
            shareReward.activityId = readString(json, "activityId");
            // Each reward line is appended to the list the new ShareRewardInfo holds; a missing
            // array adds none.
            JSONArray rewards = readArr(json, "rewardInfoList");
            for (int i = 0; rewards != null && i < rewards.length(); i++) {
                // optString turns each element into text, so a number in the array is added as its
                // digits.
                shareReward.rewardInfoList.add(rewards.optString(i));
            }
        }
    }

static { ELibrary.getLibrary().i1("MTA2NQ=="); }

    private void fade() {
    }
}
