package com.renbeto.framework.netty.handler.server;

import com.edog.ELibrary;
import com.renbeto.framework.netty.handler.common.INettyMultipleChannelHandler;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.timeout.IdleState;
import org.jboss.netty.handler.timeout.IdleStateAwareChannelHandler;
import org.jboss.netty.handler.timeout.IdleStateEvent;

/**
 * channelIdle fires only after an IdleStateHandler earlier in the same pipeline raises one.
 */
public class NettyServerIdleStateAwareChannelHandler extends IdleStateAwareChannelHandler
		implements INettyMultipleChannelHandler {

	static {
		ELibrary.getLibrary().i1("Mjc1MQ==");
	}//static end
	
	/**
	 * Overriding stops the event being passed upstream. A client that sent nothing, not even a
	 * heartbeat, for the reader timeout is gone: its channel is closed.
	 */
	@Override
	public void channelIdle(ChannelHandlerContext ctx, IdleStateEvent e)
			throws Exception {
		if (e.getState() == IdleState.READER_IDLE) {
			e.getChannel().close();
		}
	}
	
}
