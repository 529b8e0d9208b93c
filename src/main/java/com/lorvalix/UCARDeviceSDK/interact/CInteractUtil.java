package com.lorvalix.UCARDeviceSDK.interact;

import com.edog.ELibrary;
import com.renbeto.framework.netty.dto.MessageDTO;

/**
 * SDK 连接服务需要的方法
 */
public class CInteractUtil {
	static {
		// Runs once when the class is first loaded, before either broadcast method.
		ELibrary.getLibrary().i1("MjM1OA==");
	}
	/**
	 * 发送广播数据
	 */
	public static void sendBroadcastForMessage(MessageDTO dto) {

	}

	/**
	 * 发送广播状态
	 */
	public static void sendBroadcastForState(String state) {

	}
}
