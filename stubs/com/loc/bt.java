/*
 * Stand-in for an obfuscated internal type of the AMap location SDK (a location record), which
 * decompiled SDK classes in the app name only as a return type.
 */

package com.loc;

public class bt {
}
