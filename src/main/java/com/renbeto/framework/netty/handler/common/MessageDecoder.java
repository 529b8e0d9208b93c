/*
 * Cuts the channel's bytes into frames and turns each into a MessageDTO. A frame is a 4-byte
 * length counting the rest, then version, type and business-type bytes, a 4-byte UUID length, the
 * UUID and the body, both read as UTF-8; this is the layout MessageEncoder writes. FrameDecoder
 * keeps unread bytes and calls decode again when more arrive.
 */
package com.renbeto.framework.netty.handler.common;

import com.edog.ELibrary;
import com.renbeto.framework.netty.dto.MessageDTO;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.frame.CorruptedFrameException;
import org.jboss.netty.handler.codec.frame.FrameDecoder;

public class MessageDecoder extends FrameDecoder implements INettyMultipleChannelHandler {

	/** 包的长度有4位组成 */
	private static final int MESSAGE_LENGTH = 4;

	private static final int VERSION_LENGTH = 1;

	private static final int MESSAGE_TYPE_LENGTH = 1;

	private static final int BUS_TYPE_LENGTH = 1;

	private static final int UUID_LENGTH = 4;

	static {
		ELibrary.getLibrary().i1("Mjc0Ng==");
	}// static end

	@Override
	protected Object decode(ChannelHandlerContext ctx, Channel channel,
			ChannelBuffer buf) throws Exception {
		if (buf.readableBytes() < MESSAGE_LENGTH) {
			return null;
		}
		// The mark lets an incomplete frame be rewound, so its length is read again on the next
		// call.
		buf.markReaderIndex();
		int length = buf.readInt();
		int header = VERSION_LENGTH + MESSAGE_TYPE_LENGTH + BUS_TYPE_LENGTH + UUID_LENGTH;
		if (length < header) {
			throw new CorruptedFrameException("bad message length: " + length);
		}
		if (buf.readableBytes() < length) {
			// 包未收全，等待后续数据
			buf.resetReaderIndex();
			return null;
		}
		MessageDTO dto = new MessageDTO();
		dto.setVersion(buf.readByte());
		dto.setType(buf.readByte());
		dto.setBusType(buf.readByte());
		int uuidLength = buf.readInt();
		if (uuidLength < 0 || uuidLength > length - header) {
			throw new CorruptedFrameException("bad uuid length: " + uuidLength);
		}
		byte[] uuid = new byte[uuidLength];
		buf.readBytes(uuid);
		// The body is whatever the length leaves: with a 2-byte UUID and length 11, the body is 11
		// - 7 - 2 = 2 bytes.
		byte[] message = new byte[length - header - uuidLength];
		buf.readBytes(message);
		dto.setUUID(new String(uuid, "UTF-8"));
		dto.setMessage(new String(message, "UTF-8"));
		return dto;
	}

}
