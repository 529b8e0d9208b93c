package com.renbeto.framework.netty.handler.client;

import com.edog.ELibrary;
import com.renbeto.framework.netty.handler.common.INettyMultipleChannelHandler;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.timeout.IdleStateAwareChannelHandler;
import org.jboss.netty.handler.timeout.IdleStateEvent;

/**
 * channelIdle fires only if an IdleStateHandler sits earlier in the same pipeline.
 */
public class NettyClientIdleStateAwareChannelHandler extends IdleStateAwareChannelHandler
		implements INettyMultipleChannelHandler {

	static {
		ELibrary.getLibrary().i1("Mjc0NA==");
	}//static end
	
	/**
	 * Overriding stops the event being passed upstream.
	 */
	@Override
	public void channelIdle(ChannelHandlerContext ctx, IdleStateEvent e)
			throws Exception {

	}
	
}
