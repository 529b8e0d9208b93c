/*
 * Stand-in for the AMap search SDK's WalkRouteResult. The app asks for no walking routes, so none
 * is ever made; it is only the type of the listener's walk callback.
 */

package com.amap.api.services.route;

public class WalkRouteResult {
}
