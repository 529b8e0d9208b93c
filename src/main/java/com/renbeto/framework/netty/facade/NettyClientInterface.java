package com.renbeto.framework.netty.facade;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;

/**
 * 客户端接口，NettyClientChannelHandler 收到通道事件后回调到实现它的客户端
 */
public interface NettyClientInterface {

    /**
     * 收到消息
     */
    void messageReceived(ChannelHandlerContext ctx, MessageEvent e);

    /**
     * 建立连接
     */
    void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e);

    /**
     * 连接断开
     */
    void channelClosed(ChannelHandlerContext ctx, ChannelStateEvent e);

    /**
     * 连接异常
     */
    void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e);
}
