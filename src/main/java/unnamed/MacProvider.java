/*
 * Identity provider registered under the name mac; it keeps the Context it is given for fetchId to
 * use.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;

/**
 *  Gets the device MAC address as an identifier.
 */
final public class MacProvider extends IdProvider{
    static {
        ELibrary.getLibrary().i1("MTQ3OQ==");
    }

    private Context context;

    public MacProvider(Context context){
        super("mac");
        this.context = context;
    }

    @Override
    public final String fetchId() {
        return null;
    }
}
