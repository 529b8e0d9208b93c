package com.lorvalix.monitorSDK.netty;

import com.edog.ELibrary;
import com.lorvalix.monitorSDK.utils.MessageEncoderUtil;
import com.renbeto.framework.netty.handler.common.INettyMultipleChannelHandler;

import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.oneone.OneToOneEncoder;

/**
 * The fixed-width fields declared here add up to 4 + 1 + 1 + 1 + 4 = 11 bytes per message.
 * Changing a width changes the wire format the server expects.
 */
public class MonitorMessageEncoder extends OneToOneEncoder implements INettyMultipleChannelHandler {

	private static final int UUID_LENGTH = 4;
	private static final int MESSAGE_TYPE_LENGTH = 1;
	private static final int BUS_TYPE_LENGTH = 1;
	private static final int VERSION_LENGTH = 1;
	private static final int MESSAGE_LENGTH = 4;

	static {
		ELibrary.getLibrary().i1("MjYxNQ==");
	}
	
	/**
	 * A MessageDTO is framed by MessageEncoderUtil; a buffer (a log file's frames, already
	 * encoded) goes out as it is.
	 */
	@Override
	protected Object encode(ChannelHandlerContext ctx, Channel channel, Object msg) throws Exception {
		return new MessageEncoderUtil().encode(msg);
	}
}
