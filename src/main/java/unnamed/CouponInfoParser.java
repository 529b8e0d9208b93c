/*
 * Background task that copies one coupon reply into the fields of a CouponInfo. Each section is
 * applied only when it is present, so a reply that omits a key keeps the value from an earlier
 * parse; feeDesc is the exception and is always overwritten. Arrays are rebuilt at the reply's
 * length, so a shorter reply drops the old entries.
 */
package unnamed;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

final class CouponInfoParser implements TaskQueueThread.Task {
    CouponInfoParser(CouponInfo cfg, JSONObject json) {

		owner = cfg;
		this.json = json;
	}

	final CouponInfo owner;

	final JSONObject json;

	static {
		ELibrary.getLibrary().i1("Mjc=");
	}

	@Override
    public final void run() {
        JSONArray array;
        array = json.optJSONArray("couponUsage");
        if (array != null) {
            owner.couponUsage = new String[array.length()];
            for (int i = 0; i < array.length(); i++) {
                owner.couponUsage[i] = array.optString(i);
            }
        }
        array = json.optJSONArray("invoiceRemark");
        if (array != null) {
            owner.invoiceRemarks = new String[array.length()];
            for (int i = 0; i < array.length(); i++) {
                owner.invoiceRemarks[i] = array.optString(i);
            }
        }
        JSONObject obj = json.optJSONObject("activityDesc");
        if (obj != null) {
            // An activityDesc object that lacks longDesc, rechargeCardDesc or deadLine sets that
            // field to the empty string, which is what optString gives for an absent key.
            owner.longDesc = obj.optString("longDesc");
            owner.rechargeCardDesc = obj.optString("rechargeCardDesc");
            owner.deadLine = obj.optString("deadLine");
            JSONArray shortDescArr = obj.optJSONArray("shortDesc");
            // shortDesc keeps its old array when activityDesc has no "shortDesc".
            if (shortDescArr != null) {
                owner.shortDesc = new String[shortDescArr.length()];
                for (int i = 0; i < shortDescArr.length(); i++) {
                    owner.shortDesc[i] = shortDescArr.optString(i);
                }
            }
        }
        JSONObject errorMsg = json.optJSONObject("errorMessage");
        if (errorMsg != null) {
            // Clearing and then writing exactly three keys leaves the map holding noSignal,
            // notServing and timeout, with empty strings for any the reply lacks.
            owner.errorMessages.clear();
            owner.errorMessages.put("noSignal",
                    errorMsg.optString("noSignal"));
            owner.errorMessages.put("notServing",
                    errorMsg.optString("notServing"));
            owner.errorMessages.put("timeout", errorMsg.optString("timeout"));
        }
        JSONArray tipsArray = json.optJSONArray("creditCardTip");
        if (tipsArray != null) {
            owner.creditCardTip = new String[tipsArray.length()];
            for (int i = 0; i < owner.creditCardTip.length; i++) {
                owner.creditCardTip[i] = tipsArray.optString(i);
            }
        }
        JSONArray entTipsArray = json.optJSONArray("entCreditCardTip");
        if (entTipsArray != null) {
            owner.entCreditCardTip = new String[entTipsArray.length()];
            for (int i = 0; i < owner.entCreditCardTip.length; i++) {
                owner.entCreditCardTip[i] = entTipsArray.optString(i);
            }
        }
        JSONArray poiDescArray = json.optJSONArray("poiDesc");
        if (poiDescArray != null) {
            owner.poiDesc = new String[poiDescArray.length()];
            for (int i = 0; i < poiDescArray.length(); i++) {
                owner.poiDesc[i] = poiDescArray.optString(i);
            }
        }

        JSONArray bankImages = json.optJSONArray("bankImgs");
        if (bankImages != null) {
            // 按银行简称记录银行图片地址:
            for (int i = 0, n = bankImages.length(); i < n; i++) {
                JSONObject objBank = (JSONObject) bankImages.opt(i);
                if (objBank != null && objBank.optString("bankAbbr") != null) {
                    // Entries are added on top of the map's existing ones; for example
                    // {"bankAbbr":"X","bankImgSrc":"u"} maps X to u, replacing any earlier address
                    // for X.
                    owner.bankImgSrcs.put(objBank.optString("bankAbbr"),
                            objBank.optString("bankImgSrc"));
                }
            }
        }
        // Unlike the other sections this is assigned even when the key is absent, which sets
        // feeDesc to null.
        owner.feeDesc = json.optJSONObject("feeDesc");
    }

    private void fade() {
    }
}
