/*
 * Decodes the same frame layout as MessageDecoder, but the body bytes are UTF-8 text that
 * ZipUtil.uncompress turns back into the message, as MessageInnerEncoder writes it. A partial
 * frame stays in the buffer until FrameDecoder brings more data. A length below the 7 header
 * bytes, or a UUID length beyond what is left, throws CorruptedFrameException.
 */
package com.renbeto.framework.netty.handler.common;

import com.edog.ELibrary;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.util.ZipUtil;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.frame.CorruptedFrameException;
import org.jboss.netty.handler.codec.frame.FrameDecoder;

public class MessageInnerDecoder extends FrameDecoder implements INettyMultipleChannelHandler {

	/** 包的长度有4位组成 */
	private static final int MESSAGE_LENGTH = 4;

	private static final int VERSION_LENGTH = 1;

	private static final int MESSAGE_TYPE_LENGTH = 1;

	private static final int BUS_TYPE_LENGTH = 1;

	private static final int UUID_LENGTH = 4;

	static {
		ELibrary.getLibrary().i1("Mjc0OA==");
	}// static end

	@Override
	protected Object decode(ChannelHandlerContext ctx, Channel channel,
			ChannelBuffer buf) throws Exception {
		if (buf.readableBytes() < MESSAGE_LENGTH) {
			return null;
		}
		buf.markReaderIndex();
		int length = buf.readInt();
		int header = VERSION_LENGTH + MESSAGE_TYPE_LENGTH + BUS_TYPE_LENGTH + UUID_LENGTH;
		if (length < header) {
			throw new CorruptedFrameException("bad message length: " + length);
		}
		// Returning null after the reset leaves every byte, the length included, for the next
		// call.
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
		// The body has length - 7 - uuidLength bytes; when that is zero the message becomes the
		// empty string and uncompress is not called.
		byte[] message = new byte[length - header - uuidLength];
		buf.readBytes(message);
		dto.setUUID(new String(uuid, "UTF-8"));
		// 内部通道的消息体是压缩后的文本，解压还原
		dto.setMessage(message.length == 0 ? "" : ZipUtil.uncompress(new String(message, "UTF-8")));
		return dto;
	}

}
