package unnamed;

/**
 * The bus that com.lorvalix.sdk.bus.BusManagerImpl implements, under the name the build left it.
 */
public interface bup {
}
