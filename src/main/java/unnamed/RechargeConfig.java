/*
 * Holds the three wallet promotion texts in a lazily created singleton. MyWalletRequest fills
 * primaryText, secondaryText and recharge on each successful parse.
 */
package unnamed;

import com.edog.ELibrary;

public final class RechargeConfig {
    private static RechargeConfig instance;
    public String primaryText;
    public String secondaryText;
    public String recharge;

    static {
        ELibrary.getLibrary().i1("OTI5");
    }

    private void fade() {
    }

    private RechargeConfig() {
        super();
    }

    public static RechargeConfig getInstance() {
        if (instance == null) {
            instance = new RechargeConfig();
        }
        return instance;
    }
}
