/*
 * Stand-in for an obfuscated internal type of the AMap location SDK: the exception its network
 * and reflection helpers (decompiled into the app) declare they throw.
 */

package com.loc;

public class k extends Exception {
}
