/*
 * String names and numbers shared by the push code: the broadcast actions and their single extra
 * key, the preference key for saved message UUIDs, the state names CPushService broadcasts, and
 * the size of the UUID cache.
 */
package com.lorvalix.UCARDeviceSDK.push;

public class CPushConstant {
    public static final String PUSH_HOST = "push_host";
    public static final String PUSH_PORT = "push_port";
    /**
     * Extra key under which both message and state broadcasts carry their payload.
     */
    public static final String PUSH_RECEIVE_DATA = "push_receive_data";
    public static final String PUSH_RECEIVE_MESSAGE = "push_receive_message";
    public static final String PUSH_RECEIVE_STATE = "push_receive_state";
    /**
     * Preference key under which CPushUtil keeps the handled UUIDs as a JSON array.
     */
    public static final String UID_CACHE_KEY = "UID_CACHE_KEY";
    public static final String PUSH_STATE_NETTY_EXCEPTION = "push_netty_exception";
    public static final String PUSH_STATE_NETTY_CONNECTED = "push_netty_connect";
    public static final String PUSH_STATE_NETTY_CLOSED = "push_netty_close";
    public static final String PUSH_STATE_SERVICE_CREATE = "push_create";
    public static final String PUSH_STATE_SERVICE_DESTORY = "push_destory";
    public static final String PUSH_STATE_SERVICE_START_COMMAND = "push_start_command";
    public static final String PUSH_STATE_SERVICE_LOW_MEMORY = "push_low_memory";
    public static final String PUSH_STATE_SERVICE_TRIM_MEMORY = "push_trim_memory";
    public static final String STATE_NO_NETWORK = "state_no_network";
    public static final byte PUSH_BUS_TYPE_NORMAL = 0;


    /**
     * Capacity of the UUID cache: with 50 held, adding one drops the oldest, so a resend older
     * than the last 50 is broadcast again.
     */
    public static final int UID_CACHE_MAX = 50;
}
