/*
 * Checks the Netty 3 frame codecs by running encoders and decoders in embedders, with no network.
 * The message helper builds a request and encode turns it into bytes. Each test feeds those bytes,
 * or a hand-made frame, to a decoder. The cases are a frame split across two reads, the
 * compressing inner pair, and a UUID length that overruns its frame.
 */
package com.renbeto.framework.netty.handler.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixratia.ucar.application.UCarNewApp;
import com.renbeto.framework.netty.constant.MessageType;
import com.renbeto.framework.netty.dto.MessageDTO;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.ChannelDownstreamHandler;
import org.jboss.netty.handler.codec.embedder.CodecEmbedderException;
import org.jboss.netty.handler.codec.embedder.DecoderEmbedder;
import org.jboss.netty.handler.codec.embedder.EncoderEmbedder;
import org.jboss.netty.handler.codec.frame.CorruptedFrameException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The frames of the Netty channels: what the encoders write, the decoders read back. */
@RunWith(RobolectricTestRunner.class)
public class MessageDecoderTest {

	/** The Application the manifest names, which Robolectric starts. */
	static final Class<?> APP = UCarNewApp.class;

	/**
	 * The version is never set here, so the 1 read back comes from the encoder.
	 */
	private static MessageDTO message(String text) {
		MessageDTO dto = new MessageDTO();
		dto.setType(MessageType.MESSAGE_REQ.value());
		dto.setBusType((byte) 2);
		dto.setUUID("u-1");
		dto.setMessage(text);
		return dto;
	}

	private static ChannelBuffer encode(ChannelDownstreamHandler encoder, MessageDTO dto) {
		EncoderEmbedder<ChannelBuffer> embedder = new EncoderEmbedder<ChannelBuffer>(encoder);
		embedder.offer(dto);
		// The embedder's first output is the whole encoded frame.
		return embedder.poll();
	}

	@Test
	public void aFrameSplitAcrossReadsDecodesOnceComplete() {
		ChannelBuffer frame = encode(new MessageEncoder(), message("{\"orderId\":\"订单7\"}"));
		DecoderEmbedder<MessageDTO> decoder = new DecoderEmbedder<MessageDTO>(new MessageDecoder());
		// readSlice takes the first 9 bytes and moves the buffer's reader index, so the later
		// offer sends only the rest; until then the decoder has no message to give.
		decoder.offer(frame.readSlice(9));
		assertNull(decoder.poll());
		decoder.offer(frame);
		MessageDTO read = decoder.poll();
		assertEquals(MessageType.MESSAGE_REQ.value(), read.getType());
		assertEquals(2, read.getBusType());
		assertEquals(1, read.getVersion());
		assertEquals("u-1", read.getUUID());
		assertEquals("{\"orderId\":\"订单7\"}", read.getMessage());
	}

	@Test
	public void theInnerChannelCarriesTheMessageCompressed() {
		// The long run of one letter is what lets the compressed inner frame come out shorter than
		// the plain one.
		String text = "{\"records\":\"aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa\"}";
		ChannelBuffer frame = encode(new MessageInnerEncoder(), message(text));
		assertTrue(frame.readableBytes() < encode(new MessageEncoder(), message(text)).readableBytes());
		DecoderEmbedder<MessageDTO> decoder = new DecoderEmbedder<MessageDTO>(new MessageInnerDecoder());
		decoder.offer(frame);
		assertEquals(text, decoder.poll().getMessage());
	}

	@Test
	public void aFrameWithAUuidLongerThanItselfIsRefused() {
		ChannelBuffer frame = ChannelBuffers.buffer(12);
		// The leading 8 counts exactly the bytes after it: three one-byte fields, the four-byte
		// UUID length and one byte 'x'.
		frame.writeInt(8);
		frame.writeByte(1);
		frame.writeByte(MessageType.MESSAGE_REQ.value());
		frame.writeByte(0);
		// A UUID length of 100, with only one byte left in the frame.
		frame.writeInt(100);
		frame.writeByte('x');
		DecoderEmbedder<MessageDTO> decoder = new DecoderEmbedder<MessageDTO>(new MessageDecoder());
		try {
			decoder.offer(frame);
			// Reached only if the frame is accepted; the embedder wraps the decoder's
			// CorruptedFrameException in a CodecEmbedderException.
			fail();
		} catch (CodecEmbedderException e) {
			assertTrue(e.getCause() instanceof CorruptedFrameException);
		}
	}
}
