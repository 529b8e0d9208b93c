package com.lorvalix.monitorSDK.utils;

import com.edog.ELibrary;
import com.renbeto.framework.netty.dto.MessageDTO;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;

public class MessageEncoderUtil {
    /**
     * Field lengths as named. Summed they give 11 (1 + 1 + 4 + 4 + 1).
     */
    private static final int BUS_TYPE_LENGTH =1;
    private static final int MESSAGE_TYPE_LENGTH =1;
    private static final int UUID_LENGTH =4;
    private static final int MESSAGE_LENGTH =4;
    private static final int VERSION_LENGTH =1;
    
    static {
        ELibrary.getLibrary().i1("MjYyMA==");
    }

    /**
     * A MessageDTO becomes one frame, laid out as MessageEncoder lays it out: the length of the
     * rest (4), version, type, bus type (1 each), the UUID's length (4), the UUID, the message, in
     * UTF-8. Anything else comes back unchanged.
     */
    public Object encode(Object data) throws Exception{
        if (!(data instanceof MessageDTO)) {
            return data;
        }
        MessageDTO dto = (MessageDTO) data;
        byte[] uuid = dto.getUUID() == null ? new byte[0] : dto.getUUID().getBytes("UTF-8");
        byte[] message = dto.getMessage() == null ? new byte[0] : dto.getMessage().getBytes("UTF-8");
        int length = VERSION_LENGTH + MESSAGE_TYPE_LENGTH + BUS_TYPE_LENGTH + UUID_LENGTH + uuid.length + message.length;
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
