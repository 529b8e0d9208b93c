/*
 * Request for the member's simple info (E_GET_MEMBER_SIMPLEINFO). A successful reply is bound by
 * fastjson onto MemberInfoEntry and kept in memberInfo, and the listener hears success only when
 * that yields an object.
 */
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

    public MemberInfoRequest(Context context)
    {
        super(context);
        funID = URLCenter.eARFuncID.E_GET_MEMBER_SIMPLEINFO;
    }

    /**
     * The reply is the member under the names of MemberInfoEntry (name, tel, countryCode, ...).
     */
    @Override
    public final void onParser(boolean success, JSONObject jsonObject)
    {
        if (success && jsonObject != null)
        {
            memberInfo = com.alibaba.fastjson.JSON.parseObject(jsonObject.toString(), MemberInfoEntry.class);
        }
        // memberInfo is not cleared before parsing. A failed reply after an earlier success keeps
        // the old entry but still reports failure.
        super.onParser(success && memberInfo != null, jsonObject);
    }

    private void fade()
    {
    }
}
