package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * Gets the Android id of the device as an identifier.
 */
final public class ContextIdProvider extends IdProvider {
    private Context context;

    public ContextIdProvider(Context context) {
        super("android_id");
        this.context = context;
    }

    @Override
    public final String fetchId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
