package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * Gets the hardware serial number as an identifier.
 */
final public class SerialIdProvider extends IdProvider {
    public SerialIdProvider(Context context) {
        super("serial");
    }

    @Override
    public final String fetchId() {
        return Build.SERIAL;
    }
}
