package unnamed;

import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;

public final class GatekeeperErrorHandler implements NetResponse.FailureListener {
    final GatekeeperClient client;

    static {
        ELibrary.getLibrary().i1("NjU=");
    }

    public GatekeeperErrorHandler(GatekeeperClient client) {
        this.client = client;
    }

    @Override
    public final void onError(VolleyError error) {
    }

    private void fade() {}
}
