package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.base.mapi.HttpMapiResponse;
import com.lorvalix.base.mapi.dynamickey.RefreshKeyModel;

/**
 * Callback for a single refresh request; each refresh builds a new one holding the request it was
 * sent with.
 */
final class RefreshKeyCallback extends ApiCallback<HttpMapiResponse<Boolean>> {

    final RefreshKeyModel.RefreshKeyRequest request;

    static {
        ELibrary.getLibrary().i1("MTk5");
    }

    RefreshKeyCallback(RefreshKeyModel.RefreshKeyRequest request) {
        super();

        this.request = request;
    }

    @Override
    public final boolean checkResponse(HttpMapiResponse<Boolean> response) {
        // content true means the server took the key this request handed over, for the uid it
        // names in the reply; later requests must carry that uid for the key to match.
        boolean accepted = response != null && Boolean.TRUE.equals(response.getContent());
        if (accepted) {
            if (!TextUtils.isEmpty(response.getUid())) {
                PreferenceStore.putString("key_uuid", response.getUid());
            }
            DynamicKeyManager.saveDynamicKey(request.getDynamicKey());
        }
        DynamicKeyManager.onRefreshFinished(accepted);
        return accepted;
    }

    @Override
    public final boolean handleFailure(boolean isException, Object content) {
        DynamicKeyManager.onRefreshFinished(false);
        return false;
    }

    @Override
    public final String transform(String responseString) {
        return responseString;
    }

    private void fade() {}
}
