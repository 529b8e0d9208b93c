package com.renbeto.framework.netty.handler.client;

import com.edog.ELibrary;
import com.renbeto.framework.netty.constant.MessageType;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.handler.common.INettyMultipleChannelHandler;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.timeout.IdleState;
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
	 * Overriding stops the event being passed upstream. Nothing read for the reader timeout means
	 * the server is gone: the channel is closed (the client hears channelClosed). Nothing written
	 * for the writer interval sends a heartbeat request, which the server answers.
	 */
	@Override
	public void channelIdle(ChannelHandlerContext ctx, IdleStateEvent e)
			throws Exception {
		if (e.getState() == IdleState.READER_IDLE) {
			e.getChannel().close();
		} else {
			MessageDTO heartBeat = new MessageDTO();
			heartBeat.setType(MessageType.HEARTBEAT_REQ.value());
			e.getChannel().write(heartBeat);
		}
	}
	
}
