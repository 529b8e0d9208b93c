package com.renbeto.framework.netty.handler.common;

import com.edog.ELibrary;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.frame.FrameDecoder;

/**
 * Frame sizes here must match MessageEncoder's constants.
 */
public class MessageDecoder extends FrameDecoder implements INettyMultipleChannelHandler {

	/** 包的长度有4位组成 */
	private static final int MESSAGE_LENGTH = 4;

	/**
	 * Header field sizes in bytes: 4 + 1 + 1 + 1 + 4 = 11.
	 */
	private static final int VERSION_LENGTH = 1;

	private static final int MESSAGE_TYPE_LENGTH = 1;

	private static final int BUS_TYPE_LENGTH = 1;

	private static final int UUID_LENGTH = 4;

	static {
		ELibrary.getLibrary().i1("Mjc0Ng==");
	}// static end

	/**
	 * FrameDecoder treats null as an incomplete frame and retries when more bytes arrive.
	 */
	@Override
	protected Object decode(ChannelHandlerContext ctx, Channel channel,
			ChannelBuffer buf) throws Exception {
		return null;
	}

}
