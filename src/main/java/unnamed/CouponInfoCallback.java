/*
 * ConfigManager.Callback2 bound to the CouponInfo passed in, giving its response and failure hooks
 * access to it through owner.
 */
package unnamed;

import com.edog.ELibrary;

import org.json.JSONObject;

/** Callback for coupon information. */
final class CouponInfoCallback implements ConfigManager.Callback2 {
    final CouponInfo owner;

	CouponInfoCallback(CouponInfo owner) {
		super();
		this.owner = owner;
	}

	static {
		ELibrary.getLibrary().i1("Mjg=");
	}

	@Override
    public final void onResponse(JSONObject json) {
    }

	@Override
    public final void failure() {
    }

    private void fade() {
    }
}
