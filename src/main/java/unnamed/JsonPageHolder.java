package unnamed;

import com.edog.ELibrary;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class JsonPageHolder {
    private long createdAt;
    private JSONObject json;
    public PayInfo parent;
    private JSONObject cache = null;
    public WeakReference<HttpResultHolder> listenerRef = null;
    public boolean enabled = true;
    boolean ready = true;

    static {
        ELibrary.getLibrary().i1("MTEwMg==");
    }

    /**
     * Public entry point; delegates to the private constructor, which does not read its byte
     * argument.
     */
    public JsonPageHolder(PayInfo payInfo, JSONObject jSONObject) {
        this(payInfo, jSONObject, (byte) 0);
    }

    private JsonPageHolder(PayInfo payInfo, JSONObject jSONObject, byte flag) {
        this.parent = payInfo;
        this.json = jSONObject;
        // Starts with an empty weak reference so listenerRef is not null after construction. A
        // listener stored here can still be collected.
        this.listenerRef = new WeakReference<>(null);
    }

    private void fade() {}

    public final JSONObject getJson(String str) {
        return null;
    }

    @Override // java.lang.Object
    public final String toString() {
        return null;
    }
}
