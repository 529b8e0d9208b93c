/*
 * Plain record of a payment kind with its title and subtitle texts.
 */
package unnamed;

import com.edog.ELibrary;

public final class PaymentInfo {
    public int kind;
    public String title;
    public String subtitle;

    static {
        ELibrary.getLibrary().i1("MzA=");
    }

    private void fade() {
    }
}
