/*
 * Turns interact-service events into broadcasts limited to the app's own package. Messages go out
 * under INTERACT_RECEIVE_MESSAGE and states under INTERACT_RECEIVE_STATE, both with their payload
 * at INTERACT_RECEIVE_DATA.
 */
package com.lorvalix.UCARDeviceSDK.interact;

import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.UCARDeviceSDK.application.UCarApplication;
import com.renbeto.framework.netty.dto.MessageDTO;

/**
 * SDK 连接服务需要的方法
 */
public class CInteractUtil {
	static {
		ELibrary.getLibrary().i1("MjM1OA==");
	}
	/**
	 * 发送广播数据
	 * Action INTERACT_RECEIVE_MESSAGE with the MessageDTO under INTERACT_RECEIVE_DATA, inside the
	 * app.
	 */
	public static void sendBroadcastForMessage(MessageDTO dto) {
		// Needs UCarApplication.onCreate to have run, since the context comes from its instance.
		Context context = UCarApplication.getContext();
		Intent intent = new Intent(CInteractConstant.INTERACT_RECEIVE_MESSAGE);
		intent.setPackage(context.getPackageName());
		intent.putExtra(CInteractConstant.INTERACT_RECEIVE_DATA, dto);
		context.sendBroadcast(intent);
	}

	/**
	 * 发送广播状态
	 * Action INTERACT_RECEIVE_STATE with the state name under INTERACT_RECEIVE_DATA.
	 */
	public static void sendBroadcastForState(String state) {
		Context context = UCarApplication.getContext();
		Intent intent = new Intent(CInteractConstant.INTERACT_RECEIVE_STATE);
		intent.setPackage(context.getPackageName());
		// For this action the shared key holds a String, while for messages it holds the
		// MessageDTO.
		intent.putExtra(CInteractConstant.INTERACT_RECEIVE_DATA, state);
		context.sendBroadcast(intent);
	}
}
