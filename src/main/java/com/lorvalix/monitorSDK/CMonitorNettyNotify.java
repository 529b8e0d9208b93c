package com.lorvalix.monitorSDK;

import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;

import java.util.List;
import java.util.Map;

/**
 * Implemented by the SDK user and handed to CMonitorChannel.init. It receives connection events
 * plus the results of sending messages and log files.
 */
public interface CMonitorNettyNotify {
	/**
	 * 服务器连接成功的回调
	 */
	public void channelConnected();
	
	/**
	 * 服务器断开连接的回调
	 */
	public void channelClosed();
	
	/**
	 * 心跳通信回调数据
	 */
	public void heartBeatResponseReceived(MessageDTO messageDTO);
	
	/**
	 * 客户端message请求回调
	 * @param messageDTO
	 */
	public void messageRequestReceived(MessageDTO messageDTO);
	
	/**
	 * 长连接异常回调
	 * @param exception
	 */
	public void exceptionCaught(NettyException exception);
	
	/**
	 * 服务端message响应回调
	 * @param messageDTO
	 */
	public void messageResponseReceived(MessageDTO messageDTO);
	
	/**
	 * 日志文件发送失败
	 * @param filePath
	 */
	public void sendFileFail(String filePath);
	
	/**
	 * 日志文件发送成功
	 * @param filePath
	 */
	public void sendFileSuccess(String filePath);
	
	/**
	 * 发送失败的消息列表
	 * @param list
	 */
	public void sendMsgFail(List<Map<String, String>> list);
	
	/**
	 * 监控消息发送成功
	 */
	public void sendMsgSuccess();
}
