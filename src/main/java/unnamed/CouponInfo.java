/*
 * Process-wide holder of coupon and activity texts, reached through CouponInfoHolder.
 * CouponInfoParser writes the package-visible fields from a reply: string arrays, the error
 * message map, bank image addresses and the fee description.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.singledex.SingleDex;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CouponInfo extends BaseResponseHandler {
    private String actionText;
    private String title;
    private String subtitle;
    public String timeStamp = "";
    String longDesc;
    String rechargeCardDesc;
    String deadLine;
    String[] shortDesc;
    String[] creditCardTip;
    String[] invoiceRemarks;
    String[] couponUsage;
    String[] poiDesc;
    /**
     * Maps bank abbreviation to image address; the parser adds entries without clearing, so
     * abbreviations from earlier replies stay.
     */
    Map<String, String> bankImgSrcs = new HashMap<String, String>();
    private String insuranceDesc;
    /**
     * Kept as the raw reply object; it becomes null after a reply that has no "feeDesc".
     */
    JSONObject feeDesc;
    private JSONArray rawList;
    String[] entCreditCardTip;
    private String remark;
    /**
     * Holds the noSignal, notServing and timeout texts; the parser clears it only when a reply
     * carries "errorMessage".
     */
    Map<String, Object> errorMessages = new HashMap<String, Object>();

    /**
     * Private, so the holder's instance is the only one.
     */
    private CouponInfo() {
    }

    public static final class CouponInfoHolder {
        /**
         * Created when CouponInfoHolder is first used, by the class loader's lazy initialisation.
         */
        private static CouponInfo instance = new CouponInfo();

        public static CouponInfo getInstance() {
            return instance;
        }

        private void fade() {
            System.out.println(SingleDex.class);
        }
    }

    static {
        ELibrary.getLibrary().i1("MjY=");
    }

    public final void init() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onParser(JSONObject json) {
    }

    private void reset() {
    }

    public final String[] getCouponUsage() {
        return null;
    }

    public final String getLongDesc() {
        return null;
    }

    public final String getRechargeCardDesc() {
        // "" until a parse has given it.
        return rechargeCardDesc == null ? "" : rechargeCardDesc;
    }

    public final String[] getShortDesc() {
        return null;
    }

    public final String[] getCreditCardTip() {
        return null;
    }

    public final String[] getEntCreditCardTip() {
        return null;
    }

    public final String[] getPoiDesc() {
        return null;
    }

    public final String getDeadLine() {
        return null;
    }

    public final String getRemark() {
        return null;
    }

    public final String getErrorMessage(String key) {
        return null;
    }

    public final String getBankImgSrc(String key) {
        return null;
    }

	public final String getTitle() {
        return null;
    }

	public final JSONArray getRawList() {
        return null;
    }

	public final String getInsuranceDesc() {
        return null;
    }

	public final String getSubtitle() {
        return null;
    }

	public final String getActionText() {
        return null;
    }

    private void fade() {
    }
}
