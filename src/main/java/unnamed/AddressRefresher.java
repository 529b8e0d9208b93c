package unnamed;

/**
 * The debug screens' reset of the address search: the recent places kept are forgotten.
 */
public final class AddressRefresher {

    public static void refresh() {
        LocationUtil.clearLocations();
    }
}
