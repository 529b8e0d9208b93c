/*
 * Names used by the interact broadcasts: two actions, the shared INTERACT_RECEIVE_DATA extra key,
 * and the state strings sent as its value. There is one state per CInteractService lifecycle
 * callback, one per Netty listener callback, and a no-network state. The values travel as plain
 * strings, so editing one changes what any receiver has to match.
 */
package com.lorvalix.UCARDeviceSDK.interact;

/**
 * SDK 连接服务常量
 */
public class CInteractConstant {

	/** 连接类型*/
	public static final byte INTERACT_BUS_TYPE_NORMAL = 0;

	/**
	 * Sent by ConnectTask each time it finds the network unavailable, so receivers can see it
	 * repeat about every 10 seconds while the service keeps retrying.
	 */
	public static final String STATE_NO_NETWORK = "state_no_network";

	/** 数据标志*/
	public static final String INTERACT_RECEIVE_MESSAGE = "interact_receive_message";

	/** 状态标志*/
	public static final String INTERACT_RECEIVE_STATE = "interact_receive_state";

	/** 环境标志*/
	public static final String INTERACT_HOST = "interact_host";
	public static final String INTERACT_PORT = "interact_port";

	/** 数据*/
	public static final String INTERACT_RECEIVE_DATA = "interact_receive_data";

	/** 连接服务执行 onLowMemory回调*/
	public static final String INTERACT_STATE_SERVICE_LOW_MEMORY = "interact_low_memory";

	/** 连接服务执行 onTrimMemory回调*/
	public static final String INTERACT_STATE_SERVICE_TRIM_MEMORY = "interact_trim_memory";

	/** 连接服务执行 onStartCommand回调*/
	public static final String INTERACT_STATE_SERVICE_START_COMMAND = "interact_start_command";

	/** 连接服务执行 onDestroy回调*/
	public static final String INTERACT_STATE_SERVICE_DESTORY = "interact_destory";

	/** 连接服务执行 onCreate回调*/
	public static final String INTERACT_STATE_SERVICE_CREATE = "interact_create";

	/** netty连接监听器 连接回调
	 * @see com.lorvalix.UCARDeviceSDK.interact.CInteractService#channelConnected()*/
	public static final String INTERACT_STATE_NETTY_CONNECTED = "interact_netty_connect";

	/** netty连接监听器 异常回调
	 * @see com.lorvalix.UCARDeviceSDK.interact.CInteractService#exceptionCaught(com.renbeto.framework.netty.exception.NettyException)*/
	public static final String INTERACT_STATE_NETTY_EXCEPTION = "interact_netty_exception";

	/** netty连接监听器 异常关闭
	 * @see com.lorvalix.UCARDeviceSDK.interact.CInteractService#channelClosed()*/
	public static final String INTERACT_STATE_NETTY_CLOSED = "interact_netty_close";
}
