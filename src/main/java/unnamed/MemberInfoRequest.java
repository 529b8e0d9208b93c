package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.mode.MemberInfoEntry;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

public final class MemberInfoRequest extends BaseRequest
{

    public MemberInfoEntry memberInfo;

    static
    {
        ELibrary.getLibrary().i1("Mjc2");
    }

    /**
     * Fixes funID. Toasts and loading stay off, so error tips, plain tips and the indicator stay
     * hidden.
     */
    public MemberInfoRequest(Context context)
    {
        super(context);
        funID = URLCenter.eARFuncID.E_GET_MEMBER_SIMPLEINFO;
    }

    @Override
    public final void onParser(boolean success, JSONObject jsonObject)
    {
    }

    private void fade()
    {
    }
}
