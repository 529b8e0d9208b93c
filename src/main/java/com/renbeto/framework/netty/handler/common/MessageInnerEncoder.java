package com.renbeto.framework.netty.handler.common;

import com.edog.ELibrary;

import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.oneone.OneToOneEncoder;

/**
 * These sizes must stay equal to MessageInnerDecoder's, or the two will disagree on frames.
 */
public class MessageInnerEncoder extends OneToOneEncoder implements INettyMultipleChannelHandler {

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
		ELibrary.getLibrary().i1("Mjc0OQ==");
	}//static end
	
	@Override
	protected Object encode(ChannelHandlerContext ctx, Channel channel, Object obj)
			throws Exception {
		return null;
	}

}
