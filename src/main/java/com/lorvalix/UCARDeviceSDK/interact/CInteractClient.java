package com.lorvalix.UCARDeviceSDK.interact;

import android.app.Notification;
import android.content.Context;

import com.edog.ELibrary;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.facade.NettyClient;

/**
 * SDK 连接服务类（Netty）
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

	}

	/**
	 * 改变连接目标
	 */
	public static void changeTarget(String host, int port) {

	}

	/**
	 * 停止
	 */
	public static void stop() {

	}

	/**
	 * 设置NettyClient（SDK使用的netty客户端对象）
	 */
	public static void setNettyClient(NettyClient nettyClient) {

	}

	/**
	 * 获取客户端ID
	 */
	public static String getClientId() {
		return null;
	}

	/**
	 * 获取通知栏对象
	 */
	public static Notification getNotification() {
		return null;
	}

	/**
	 * 发送MessageDTO消息
	 */
	public static boolean sendMessage(MessageDTO messageDTO) {
		return false;
	}
}
