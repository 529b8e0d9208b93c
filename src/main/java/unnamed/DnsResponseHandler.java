package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.biz.dns.mapi.HostUrlNavigatorResponse;

final class DnsResponseHandler extends ApiCallback<HostUrlNavigatorResponse<Object>> {

    static {
        ELibrary.getLibrary().i1("NTk=");
    }

    @Override
    public final boolean checkResponse(HostUrlNavigatorResponse<Object> response) {
        HostUrlNavigatorResponse dnsResponse = (HostUrlNavigatorResponse) response;
        // The host check resolves names, so it runs off the main thread.
        ImageLoader.getInstance().execute(new DnsUpdateTask(dnsResponse));
        return false;
    }

    @Override
    public final boolean handleFailure(boolean skipCheck, Object errorValue) {
        // No answer: the hosts stay as they are until the next start asks again.
        return false;
    }

    private void fade() {}
}
