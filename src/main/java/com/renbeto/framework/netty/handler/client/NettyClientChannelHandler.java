package com.renbeto.framework.netty.handler.client;

import com.edog.ELibrary;
import com.renbeto.framework.netty.facade.NettyClientInterface;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;

/**
 * Hands every event to the client it was built for. Overrides every event callback, so
 * SimpleChannelHandler's default of passing these events on to the next upstream handler does not
 * run.
 */
public class NettyClientChannelHandler extends SimpleChannelHandler {

	private NettyClientInterface nettyClient;
	
	static {
		// Runs once, when the class is first initialised.
		ELibrary.getLibrary().i1("Mjc0Mg==");
	}//static end
	
	/**
	 * Keeps the given client reference as passed.
	 */
	public NettyClientChannelHandler(NettyClientInterface nettyClient) {
		this.nettyClient = nettyClient;
	}
	
	@Override
    public void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e)
            throws Exception {
		nettyClient.channelConnected(ctx, e);
	}
	
	@Override
    public void channelClosed(ChannelHandlerContext ctx, ChannelStateEvent e)
            throws Exception {
		nettyClient.channelClosed(ctx, e);
	}
	
	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e)
			throws Exception {
		nettyClient.exceptionCaught(ctx, e);
	}
	
	@Override
	public void messageReceived(ChannelHandlerContext ctx, MessageEvent e)
			throws Exception {
		nettyClient.messageReceived(ctx, e);
	}
	
}
