/*
 * Stand-in for the AMap search SDK's BusRouteResult. The app asks for no bus routes, so none is
 * ever made; it is only the type of the listener's bus callback.
 */

package com.amap.api.services.route;

public class BusRouteResult {
}
