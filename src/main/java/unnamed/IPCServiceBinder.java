package unnamed;

import com.lorvalix.plugin.service.AidlPlugService;
import com.lorvalix.plugin.service.IPCService;

/**
 * What IPCService hands to those who bind to it.
 */
public final class IPCServiceBinder extends AidlPlugService.Stub {

	final IPCService service;

	public IPCServiceBinder(IPCService service) {
		this.service = service;
	}
}
