/*
 * Gives each message kind on the connection a fixed one-byte code from 0 to 12, mostly as request
 * and response pairs. value() returns that byte, and the clients compare it with
 * MessageDTO.getType() to route incoming messages.
 */
package com.renbeto.framework.netty.constant;

/*
     *消息类型
     */
    public enum MessageType {
        HEARTBEAT_REQ((byte) 0),
        HEARTBEAT_RESP((byte) 1),
        MESSAGE_REQ((byte) 2),
        MESSAGE_RESP((byte)3),
        CHANNEL_START_NOTIFY_REQ((byte)4),
        CHANNEL_START_NOTIFY_RESP((byte)5),
        CHANNEL_CLOSE_NOTIFY_REQ((byte)6),
        CHANNEL_CLOSE_NOTIFY_RESP((byte)7),
        MESSAGE_ERROR((byte) 8),
        SESSION_START_NOTIFY_REQ((byte) 9),
        SESSION_START_NOTIFY_RESP((byte)10)
        ,SESSION_CLOSE_NOTIFY_REQ((byte)11)
        ,SESSION_CLOSE_NOTIFY_RESP((byte)12);

        /**
         * The wire code; unique per constant, so a received byte matches at most one kind.
         */
        private byte value;

        private MessageType(byte value) {
            this.value = value;
        }

        public final byte value() {
            return value;
        }
    }
