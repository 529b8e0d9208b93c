/*
 * Builds the POI type filter string. It uses the coupon's POI descriptions when there are any, or
 * else the app's amap_poi_types resource, joined with "|".
 */
package unnamed;

import android.content.Context;

import com.lorvalix.singledex.SingleDex;

public final class PoiTypeProvider {

    private static PoiTypeProvider instance = null;

    private PoiTypeProvider() {
    }

    public static synchronized PoiTypeProvider getInstance() {
        if (instance == null) {
            instance = new PoiTypeProvider();
        }
        return instance;
    }

    public static String joinPoiTypes(Context context) {
        String[] couponPoiDesc = null;
        couponPoiDesc = CouponInfo.CouponInfoHolder.getInstance().getPoiDesc();
        // A null or empty coupon list falls back to the resource.
        if (couponPoiDesc == null || couponPoiDesc.length <= 0) {
            couponPoiDesc = context.getResources().getStringArray(R.array.amap_poi_types);
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < couponPoiDesc.length; i++) {
            sb.append("|").append(couponPoiDesc[i]);
        }
        // Each entry gets a leading "|", and substring(1) drops the first. For example, {"A","B"}
        // gives "|A|B" and then "A|B".
        return sb.toString().substring(1);
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
