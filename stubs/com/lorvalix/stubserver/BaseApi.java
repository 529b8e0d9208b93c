/*
 * Part of the API replacement (see ApiServer): start-up, host navigation, gatekeeper switches.
 */
package com.lorvalix.stubserver;

final class BaseApi {

	static void register(ApiServer server) {
	}
}
