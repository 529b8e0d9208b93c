package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.biz.dns.mapi.HostUrlNavigatorResponse;
import com.lorvalix.base.mapi.HttpMapiResponse;

final class DnsResponseHandler extends ApiCallback {

    static {
        ELibrary.getLibrary().i1("NTk=");
    }

    @Override
    public final boolean checkResponse(HttpMapiResponse response) {
        HostUrlNavigatorResponse dnsResponse = (HostUrlNavigatorResponse) response;
        BackgroundExecutor.getInstance().execute(new DnsUpdateTask(dnsResponse));
        return false;
    }

    @Override
    public final boolean handleFailure(boolean skipCheck, Object errorValue) {
        return false;
    }

    private void fade() {}
}
