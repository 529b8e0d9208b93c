package com.lorvalix.UCARDeviceSDK.interact;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.UCARDeviceSDK.application.UCarApplication;
import com.lorvalix.UCARDeviceSDK.commons.CAlarmManager;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.facade.NettyClient;

/**
 * SDK 连接服务类（Netty）
 * The one client lives in UCarApplication; the static methods act on it and do nothing (or give
 * null/false) before init.
 */
public class CInteractClient {
	static {
		// Runs once when the class is first loaded, before init or any other static method.
		ELibrary.getLibrary().i1("MjM1Ng==");
	}
	/**
	 * host and port are volatile, so a write from one thread is seen by readers on others without
	 * locking.
	 */
	public volatile String host;
	public volatile int port;
	private String clientId;
	private Context context;
	private Notification notification;
	private NettyClient nettyClient;

	/**
	 * 初始化方法
	 *
	 * @param clientId     客户端ID
	 * @param context      上下文
	 * @param notification 通知栏对象
	 * @param host         host
	 * @param port         port
	 */
	public static void init(String clientId,Context context,Notification notification, String host, int port) {
		// 已初始化则直接返回
		if (UCarApplication.getcInteractClient() != null) {
			return;
		}
		CInteractClient client = new CInteractClient();
		client.clientId = clientId;
		client.context = context;
		client.notification = notification;
		client.host = host;
		client.port = port;
		UCarApplication.setcInteractClient(client);
		//启动服务
		context.startService(new Intent(context, CInteractService.class));
		//启动定时器
		CAlarmManager.startInteractServiceAlarm(context);
	}

	/**
	 * 改变连接目标
	 */
	public static void changeTarget(String host, int port) {
		CInteractClient client = UCarApplication.getcInteractClient();
		if (client == null) {
			return;
		}
		client.host = host;
		client.port = port;
		// 重启服务，按新目标重新连接
		Intent intent = new Intent(client.context, CInteractService.class);
		client.context.stopService(intent);
		client.context.startService(intent);
	}

	/**
	 * 停止
	 */
	public static void stop() {
		CInteractClient client = UCarApplication.getcInteractClient();
		if (client == null) {
			return;
		}
		CAlarmManager.stopInteractServiceAlarm(client.context);
		client.context.stopService(new Intent(client.context, CInteractService.class));
		UCarApplication.setcInteractClient(null);
	}

	/**
	 * 设置NettyClient（SDK使用的netty客户端对象）
	 */
	public static void setNettyClient(NettyClient nettyClient) {
		CInteractClient client = UCarApplication.getcInteractClient();
		if (client != null) {
			client.nettyClient = nettyClient;
		}
	}

	/**
	 * 获取客户端ID
	 */
	public static String getClientId() {
		CInteractClient client = UCarApplication.getcInteractClient();
		return client == null ? null : client.clientId;
	}

	/**
	 * 获取通知栏对象
	 */
	public static Notification getNotification() {
		CInteractClient client = UCarApplication.getcInteractClient();
		return client == null ? null : client.notification;
	}

	/**
	 * 发送MessageDTO消息
	 * false when there is no client or channel, or the channel is not writable.
	 */
	public static boolean sendMessage(MessageDTO messageDTO) {
		CInteractClient client = UCarApplication.getcInteractClient();
		if (client == null || client.nettyClient == null) {
			return false;
		}
		return client.nettyClient.sendMessage(messageDTO);
	}
}
