package com.renbeto.framework.netty.listener;

import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;

/**
 * 长连接事件回调，由 NettyClient 在通道事件发生时调用
 */
public interface NettyListener {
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
	 * @param messageDTO
	 */
	public void heartBeatResponseReceived(MessageDTO messageDTO);

	/**
	 * 客户端message请求回调
	 * @param messageDTO
	 */
	public void messageRequestReceived(MessageDTO messageDTO);

	/**
	 * 服务端message响应回调
	 * @param messageDTO
	 */
	public void messageResponseReceived(MessageDTO messageDTO);

	/**
	 * 长连接异常回调
	 * @param exception
	 */
	public void exceptionCaught(NettyException exception);
}
