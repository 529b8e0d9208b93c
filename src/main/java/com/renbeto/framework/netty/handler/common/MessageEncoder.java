package com.renbeto.framework.netty.handler.common;

import com.edog.ELibrary;

import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.oneone.OneToOneEncoder;

/**
 * The value returned from encode is sent downstream instead of the original message.
 */
public class MessageEncoder extends OneToOneEncoder implements INettyMultipleChannelHandler {

	/** 包的长度有4位组成 */
	private static final int MESSAGE_LENGTH = 4;

	/**
	 * Header field sizes in bytes: 4 + 1 + 1 + 1 + 4 = 11. These must match the decoder.
	 */
	private static final int VERSION_LENGTH = 1;

	private static final int MESSAGE_TYPE_LENGTH = 1;

	private static final int BUS_TYPE_LENGTH = 1;

	private static final int UUID_LENGTH = 4;
	
	static {
		ELibrary.getLibrary().i1("Mjc0Nw==");
	}//static end
	
	@Override
	protected Object encode(ChannelHandlerContext ctx, Channel channel, Object obj)
			throws Exception {
		return null;
	}

}
