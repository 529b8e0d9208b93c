/*
 * Writes each MessageDTO in the same frame layout as MessageEncoder, except that the message is
 * first compressed by ZipUtil into Base64 text whose UTF-8 bytes form the body;
 * MessageInnerDecoder reverses this. Objects other than MessageDTO pass through unchanged.
 */
package com.renbeto.framework.netty.handler.common;

import com.edog.ELibrary;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.util.ZipUtil;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.oneone.OneToOneEncoder;

public class MessageInnerEncoder extends OneToOneEncoder implements INettyMultipleChannelHandler {

	/** 包的长度有4位组成 */
	private static final int MESSAGE_LENGTH = 4;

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
		// Anything but a MessageDTO (e.g. a buffer already encoded) goes down unchanged.
		if (!(obj instanceof MessageDTO)) {
			return obj;
		}
		MessageDTO dto = (MessageDTO) obj;
		// A null UUID or message is written as zero bytes; an empty message also gives an empty
		// body, since compress returns it unchanged.
		byte[] uuid = dto.getUUID() == null ? new byte[0] : dto.getUUID().getBytes("UTF-8");
		// 内部通道的消息体先压缩再发送
		byte[] message = dto.getMessage() == null ? new byte[0] : ZipUtil.compress(dto.getMessage()).getBytes("UTF-8");
		// 包长度不含长度字段本身：版本、类型、业务类型、UUID长度、UUID、消息体
		int length = VERSION_LENGTH + MESSAGE_TYPE_LENGTH + BUS_TYPE_LENGTH + UUID_LENGTH + uuid.length + message.length;
		// The length counts the compressed body, not the original message, so the buffer holds
		// exactly 4 + length bytes.
		ChannelBuffer buf = ChannelBuffers.buffer(MESSAGE_LENGTH + length);
		buf.writeInt(length);
		buf.writeByte(dto.getVersion());
		buf.writeByte(dto.getType());
		buf.writeByte(dto.getBusType());
		buf.writeInt(uuid.length);
		buf.writeBytes(uuid);
		buf.writeBytes(message);
		return buf;
	}

}
