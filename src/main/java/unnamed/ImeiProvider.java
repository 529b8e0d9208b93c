/*
 * Identity provider registered under the name imei; it keeps the Context it is given for fetchId
 * to use.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;

/**
 *  Gets the IMEI number as an identifier.
 */
final public class ImeiProvider extends IdProvider{
    static {
        ELibrary.getLibrary().i1("MTQ3OA==");
    }

    private Context context;

    public ImeiProvider(Context context){
        super("imei");
        this.context = context;
    }

    @Override
    public final String fetchId() {
        return null;
    }
}
