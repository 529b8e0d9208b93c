/*
 * Process-wide poll settings reached through PollConfigHolder, with public counters and limits
 * that other code reads and updates directly. The defaults hold until something changes them:
 * interval 600, retry count 4, poll limit 30, poll count 0. getRetryCount returns the current
 * retryCount field.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.singledex.SingleDex;

import org.json.JSONObject;

public final class PollConfig extends BaseResponseHandler {
    public int intervalMs = 600;
    private int timeoutMs = 120;
    public int retryCount = 4;
    public int pollLimit = 30;
    private TimeRange range;
    public String timeStamp = "";
    private PaymentInfo paymentInfo;
    public int pollCount = 0;
    private int failCount = 0;
    /**
     * Private, so the holder's instance is the only one.
     */
    private PollConfig() {
    }

    public static final class PollConfigHolder {
        /**
         * Built when the holder class is first used, by the class loader's lazy initialisation.
         */
        private static PollConfig instance = new PollConfig();

        public static PollConfig getInstance() {
            return instance;
        }

        private void fade() {
            System.out.println(SingleDex.class);
        }
    }

    static {
        ELibrary.getLibrary().i1("MjQ=");
    }

    public final void init() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onParser(JSONObject json) {
    }

    public final TimeRange getRange() {
        return null;
    }

    public final int getTimeoutMs() {
        return 0;
    }

    public final int getRetryCount() {
        return retryCount;
    }

    public final PaymentInfo getPaymentInfo() {
        return null;
    }

    public final void startPolling() {
    }

    private void fade() {
    }
}
