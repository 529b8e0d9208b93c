package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.base.biz.dns.mapi.HostUrlNavigatorRequest;
import com.lorvalix.base.config.EnvConfig;

import java.net.InetAddress;

public final class DnsUtils {
    static {
        ELibrary.getLibrary().i1("NTc=");
    }

    /**
     * Puts back the hosts the navigator gave last time (DnsUpdateTask stores them), then asks the
     * host navigator again; DnsResponseHandler takes its answer.
     */
    public static void initDns() {
        String domain = PreferenceStore.getString("domain", "");
        String pushDomain = PreferenceStore.getString("pushdomain", "");
        if (domain.startsWith("http://") && !TextUtils.isEmpty(pushDomain)) {
            EnvConfig.BASE_URL = domain;
            EnvConfig.HTTPS_BASE_UTL = "https://" + domain.substring("http://".length());
            EnvConfig.PUSH_URL = pushDomain;
        }
        RequestSender.send(ImageLoader.getInstance(), new HostUrlNavigatorRequest(), new DnsResponseHandler());
    }

    /**
     * The address the host name resolves to on this device, or null when it does not resolve
     * (DnsUpdateTask then reports a DNS error). Resolving blocks, so callers run off the main
     * thread.
     */
    static String extractDomain(String host) {
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        try {
            return InetAddress.getByName(host).getHostAddress();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The host name of a URL, without scheme, port or path: "http://127.0.0.1:8080/a" gives
     * "127.0.0.1"; null when there is none.
     */
    public static String extractHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return Uri.parse(url).getHost();
    }

    private void fade() {}
}
