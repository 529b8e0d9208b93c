package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

public final class ModifyDestRequest extends BaseRequest
{
    public boolean modifySuccess;
    public String message;

    static
    {
        ELibrary.getLibrary().i1("Mjc4");
    }

    /**
     * Loading and toasts are both on, so server error codes reach the user as toasts or dialogs,
     * and the indicator follows the request.
     */
    public ModifyDestRequest(Context context)
    {
        super(context);
        showLoading = true;
        showToast = true;
        funID = URLCenter.eARFuncID.E_CDMS_MODIFYDEST;
    }

    /**
     * The reply to a change the server took; a refusal comes as an error code, whose message
     * the request shows.
     */
    @Override
    public final void onParser(boolean success, JSONObject object)
    {
        modifySuccess = success;
        message = object == null ? "" : object.optString("msg");
        super.onParser(success, object);
    }

    /**
     * The new destination of the trip order: the place's id (for an airport its code), city id,
     * the straight distance in metres from the trip's start, longitude, latitude, name and
     * address.
     */
    public final void modifyDest(String order, String uuid, String userUuid, double distance, String cityCode,
            String servicetypeNo, String tke, String env)
    {
        params.put("orderId", order);
        params.put("endPOIId", uuid);
        params.put("endCityId", userUuid);
        params.put("estimateDistance", String.valueOf((int) distance));
        params.put("endlongitude", cityCode);
        params.put("endlatitude", servicetypeNo);
        params.put("endPoint", tke);
        params.put("endPositionDetail", env);
    }

    public final void modifyDestWithDistance(String startAddress, String startLng, double startlat, String startPhoneNo,
            String endAddress, String startCityCode, String endCityCode)
    {
    }

    @Override
    public final void sendRequest(RequestListener listener)
    {
        super.sendRequest(listener);
    }

    private void fade()
    {
    }
}
