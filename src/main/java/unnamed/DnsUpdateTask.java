/*
 * Checks the hosts returned by the host navigator against the addresses the current base and push
 * hosts resolve to on this device. When they differ, it switches EnvConfig and the stored
 * preferences to the first host from each returned list. When they match, it drops the stored
 * override, so DnsUtils.initDns keeps the built-in hosts at the next start. A host that does not
 * resolve is also reported as a DNS error.
 */
package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.dns.mapi.HostUrlNavigatorResponse;
import com.lorvalix.base.config.EnvConfig;

final class DnsUpdateTask implements Runnable {
    final HostUrlNavigatorResponse response;

    static {
        ELibrary.getLibrary().i1("NjA=");
    }

    DnsUpdateTask(HostUrlNavigatorResponse response) {
        this.response = response;
    }

    @Override
    public final void run() {
        // Both lists must be non-empty; otherwise nothing changes and nothing is reported.
        if (response == null || TextUtils.isEmpty(response.getHostMapiProxyIp())
                || TextUtils.isEmpty(response.getHostPushServerIp())) {
            return;
        }
        // BASE_URL is a full URL, so its host is taken first. PUSH_URL is used as it stands, since
        // this task and initDns store it without a scheme.
        String currentBaseUrl = DnsUtils.extractHost(EnvConfig.BASE_URL);
        String currentPushUrl = EnvConfig.PUSH_URL;
        String baseUrlDomain = DnsUtils.extractDomain(currentBaseUrl);
        String pushUrlDomain = DnsUtils.extractDomain(currentPushUrl);
        // 根据域名校验
        if (baseUrlDomain == null || pushUrlDomain == null
                || !response.getHostMapiProxyIp().contains(baseUrlDomain)
                || !response.getHostPushServerIp().contains(pushUrlDomain)) {
            // 取返回的第一个域名（去掉端口）
            String hostPushServerDomain = null;
            String[] domains = response.getHostPushServerIp().split(",");
            for (String domain : domains) {
                if (TextUtils.isEmpty(domain)) {
                    continue;
                }
                if (domain.contains(":")) {
                    hostPushServerDomain = domain.substring(0, domain.indexOf(":"));
                } else {
                    hostPushServerDomain = domain;
                }
                break;
            }
            // 取返回的第一个域名
            String hostMapiProxyDomain = null;
            String[] mapiDomains = response.getHostMapiProxyIp().split(",");
            for (String domain : mapiDomains) {
                if (TextUtils.isEmpty(domain)) {
                    continue;
                }
                hostMapiProxyDomain = domain;
                break;
            }
            // Only when both lists gave an entry; a list such as "," leaves everything as it was.
            if (hostMapiProxyDomain != null && hostPushServerDomain != null) {
                PreferenceStore.putString("domain", "http://" + hostMapiProxyDomain);
                PreferenceStore.putString("pushdomain", hostPushServerDomain);
                EnvConfig.BASE_URL = "http://" + hostMapiProxyDomain;
                EnvConfig.HTTPS_BASE_UTL = "https://" + hostMapiProxyDomain;
                EnvConfig.PUSH_URL = hostPushServerDomain;
            }
        } else {
            // The hosts already in use match what the navigator returned, so no override is kept
            // for the next start.
            PreferenceStore.remove("domain");
            PreferenceStore.remove("pushdomain");
        }

        // Reported whichever branch ran above, both as an event and as a possible hijack.
        if (baseUrlDomain == null) {
            ClientMonitor.logEvent(PilotApp.getCurrentApp(), "dns_error", "remark",
                    "ip:" + response.getHostMapiProxyIp());
            ClientMonitor.logDnsHijack(response.getHostUrl(), response.getHostMapiProxyIp());
        }

        if (pushUrlDomain == null) {
            ClientMonitor.logEvent(PilotApp.getCurrentApp(), "dns_error", "remark",
                    "ip:" + response.getHostPushServerIp());
            ClientMonitor.logDnsHijack(response.getHostPushServerDomain(), response.getHostPushServerIp());
        }
    }

    private void fade() {}
}
