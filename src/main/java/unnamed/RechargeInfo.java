/*
 * Plain holder for a recharge type, a message that starts empty, and a confirm flag that starts
 * false.
 */
package unnamed;

import com.edog.ELibrary;

public final class RechargeInfo {
    static {
        ELibrary.getLibrary().i1("MTI4");
    }

    public int rechargeType;
    public String msg = "";
    public boolean needConfirm = false;

    private void fade() {
    }
}
