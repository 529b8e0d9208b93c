package com.renbeto.framework.netty.handler.common;

/**
 * 标记接口：管道中的编解码器及空闲处理器
 */
public interface INettyMultipleChannelHandler {

}
