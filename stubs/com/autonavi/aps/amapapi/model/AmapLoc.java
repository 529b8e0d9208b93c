/*
 * Stand-in for an internal type of the AMap location SDK (its location record), which decompiled
 * SDK classes in the app name only as a type.
 */

package com.autonavi.aps.amapapi.model;

public class AmapLoc {
}
