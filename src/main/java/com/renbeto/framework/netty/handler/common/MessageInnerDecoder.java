package com.renbeto.framework.netty.handler.common;

import com.edog.ELibrary;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.frame.FrameDecoder;

/**
 * These field sizes equal MessageDecoder's, so a change there must be mirrored here.
 */
public class MessageInnerDecoder extends FrameDecoder implements INettyMultipleChannelHandler {

	/** 包的长度有4位组成 */
	private static final int MESSAGE_LENGTH = 4;

	/**
	 * The header totals 4 + 1 + 1 + 1 + 4 = 11 bytes.
	 */
	private static final int VERSION_LENGTH = 1;

	private static final int MESSAGE_TYPE_LENGTH = 1;

	private static final int BUS_TYPE_LENGTH = 1;

	private static final int UUID_LENGTH = 4;

	static {
		ELibrary.getLibrary().i1("Mjc0OA==");
	}// static end

	/**
	 * FrameDecoder treats null as an incomplete frame and calls again with more bytes.
	 */
	@Override
	protected Object decode(ChannelHandlerContext ctx, Channel channel,
			ChannelBuffer buf) throws Exception {
		return null;
	}

}
