/*
 * Stand-in for the Alipay SDK's NetErrorException, which can't be had here: a request to Alipay's
 * servers failed on the network.
 */
package com.alipay.sdk.exception;

public class NetErrorException extends Exception {
}
