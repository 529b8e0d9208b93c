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

    @Override
    public final void onParser(boolean success, JSONObject object)
    {
    }

    public final void modifyDest(String order, String uuid, String userUuid, double distance, String cityCode,
            String servicetypeNo, String tke, String env)
    {
    }

    public final void modifyDestWithDistance(String startAddress, String startLng, double startlat, String startPhoneNo,
            String endAddress, String startCityCode, String endCityCode)
    {
    }

    @Override
    public final void sendRequest(RequestListener listener)
    {
    }

    private void fade()
    {
    }
}
