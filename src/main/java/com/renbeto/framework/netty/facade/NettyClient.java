/*
 * Keeps one long-lived Netty 3 NIO connection to a host and port, exchanging MessageDTO objects
 * and passing what arrives to a NettyListener. build stores the settings, and connect installs the
 * pipeline and starts connecting. The channel callbacks then take over: on connect it sends a
 * start notice, and incoming requests, responses and heartbeat replies go to the listener by type
 * byte. The socket factory and idle timer are static, so every client shares their threads.
 * sendMessage and the state methods read the channel field, which both connect and
 * channelConnected assign.
 */
package com.renbeto.framework.netty.facade;

import com.edog.ELibrary;
import com.renbeto.framework.netty.constant.MessageType;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;
import com.renbeto.framework.netty.handler.client.NettyClientChannelHandler;
import com.renbeto.framework.netty.handler.client.NettyClientIdleStateAwareChannelHandler;
import com.renbeto.framework.netty.handler.common.MessageDecoder;
import com.renbeto.framework.netty.handler.common.MessageEncoder;
import com.renbeto.framework.netty.listener.NettyListener;

import java.net.InetSocketAddress;
import java.nio.channels.Channel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.socket.nio.NioClientSocketChannelFactory;
import org.jboss.netty.handler.timeout.IdleStateHandler;
import org.jboss.netty.util.HashedWheelTimer;

public class NettyClient implements NettyClientInterface {
    /**
     * Seconds with no inbound data before the idle handler raises a reader-idle event.
     */
    private static final int TIME_OUT = 50;// 超时时间
    /**
     * Seconds without an outbound write before a writer-idle event fires.
     */
    private static final int TIME_HEARTBEAT_INTERVAL = 10;//检测时间间隔
    private static Map<Channel, NettyClient> nettyClientMap = new HashMap<Channel, NettyClient>();
    /**
     * Created once for the class, and every connect builds its bootstrap on it, so close on one
     * client does not release these thread pools.
     */
    private static final NioClientSocketChannelFactory NIOCLIENT_SOCKETCHANNEL_FACTORY = new NioClientSocketChannelFactory(
            Executors.newCachedThreadPool(),
            Executors.newCachedThreadPool());
    private static HashedWheelTimer hashedWheelTimer = new HashedWheelTimer();
    private String clientId;
    private String host;
    private int port;
    private NettyListener nettyListener;
    /**
     * Null until connect runs; it is assigned from the connect future and again in
     * channelConnected.
     */
    private org.jboss.netty.channel.Channel channel;

    private ClientBootstrap bootstrap;

    private NettyClient() {

    }

    /**
     * The only way to get an instance; it stores the arguments unchecked and opens nothing, so
     * connect must follow.
     */
    public static NettyClient build(String clientId, String host, int port, NettyListener nettyListener) {
        NettyClient client = new NettyClient();
        client.clientId = clientId;
        client.host = host;
        client.port = port;
        client.nettyListener = nettyListener;
        return client;
    }

    public void connect() {
        bootstrap = new ClientBootstrap(NIOCLIENT_SOCKETCHANNEL_FACTORY);
        bootstrap.setPipelineFactory(new ChannelPipelineFactory() {
            static {
                ELibrary.getLibrary().i1("Mjc0MA==");
            }

            @Override
            public ChannelPipeline getPipeline() throws Exception {
                // Inbound events pass idleState, idleHandler, decoder, then handler, and writes
                // from handler go out through encoder, so this order decides which stage sees raw
                // bytes and which sees MessageDTO.
                ChannelPipeline pipeline = Channels.pipeline();
                // TIME_OUT 秒收不到任何数据视为断线；TIME_HEARTBEAT_INTERVAL 秒没有写出则发心跳
                pipeline.addLast("idleState", new IdleStateHandler(hashedWheelTimer, TIME_OUT, TIME_HEARTBEAT_INTERVAL, 0));
                pipeline.addLast("idleHandler", new NettyClientIdleStateAwareChannelHandler());
                pipeline.addLast("decoder", new MessageDecoder());
                pipeline.addLast("encoder", new MessageEncoder());
                pipeline.addLast("handler", new NettyClientChannelHandler(NettyClient.this));
                return pipeline;
            }
        });
        // Returns without waiting, so the channel may still be connecting and sendMessage returns
        // false until the connection is up.
        channel = bootstrap.connect(new InetSocketAddress(host, port)).getChannel();
    }

    public boolean sendMessage(MessageDTO message) {//客户端发送消息，由于是长连接，可以无限复用，因此不用每次发完消息就关闭连接
        boolean success = false;
        // All four checks must hold; for example, a connected channel whose outbound buffer is
        // full fails isWritable, and the message is not written and false is returned.
        if (channel != null && channel.isOpen() && channel.isConnected() &&
                channel.isWritable()) {
            // The write is asynchronous, so true means the message was queued, not that it
            // arrived.
            channel.write(message);
            success = true;
        }
        return success;
    }

    public boolean isConnected() {
        if (channel != null) {
            return channel.isConnected();
        }
        return false;
    }

    public int getConnectState() {
        // Checks go from the outermost state inward, so the first one that fails picks the code; a
        // closed channel gives 1 whatever else holds.
        if (channel != null) {
            if (channel.isOpen()) {
                if (channel.isConnected()) {
                    if (channel.isWritable()) {
                        return 4;
                    } else {
                        return 3;
                    }
                } else {
                    return 2;
                }
            } else {
                return 1;
            }
        } else {
            return 0;
        }
//        4 已连接，可写
//        3 已连接，不可写
//        2 已打开，未连接
//        1 未打开
//        0 无通道
    }

    public void close() {
        if (channel != null) {
            try {
                // Blocks until the close finishes; the field keeps the closed channel, so
                // getConnectState afterwards returns 1.
                channel.close().awaitUninterruptibly();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {
        // Expects the decoder to have produced a MessageDTO; any other type byte, such as a notify
        // request or error, matches no branch and is dropped.
        MessageDTO dto = (MessageDTO) e.getMessage();
        if (dto.getType() == MessageType.MESSAGE_REQ.value()) {
            nettyListener.messageRequestReceived(dto);
        } else if (dto.getType() == MessageType.MESSAGE_RESP.value()) {
            nettyListener.messageResponseReceived(dto);
        } else if (dto.getType() == MessageType.HEARTBEAT_RESP.value()) {
            nettyListener.heartBeatResponseReceived(dto);
        }
    }

    @Override
    public void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e) {
        // Taking the channel from the context first lets the start notice go out on the live
        // channel even if the field was not yet set.
        this.channel = ctx.getChannel();
        MessageDTO dto = new MessageDTO();
        dto.setType(MessageType.CHANNEL_START_NOTIFY_REQ.value());
        // For clientId "c1" the text is "connectc1", with no separator; sendMessage's result is
        // not checked.
        dto.setMessage("connect" + clientId);
        sendMessage(dto);
        nettyListener.channelConnected();
    }

    @Override
    public void channelClosed(ChannelHandlerContext ctx, ChannelStateEvent e) {
        nettyListener.channelClosed();
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) {
        // The listener gets the cause wrapped in a NettyException rather than the raw Throwable.
        nettyListener.exceptionCaught(new NettyException(e.getCause()));
    }

    public static Map<Channel, NettyClient> getNettyClientMap() {
        return nettyClientMap;
    }

    public static void setNettyClientMap(Map<Channel, NettyClient> nettyClientMap) {
        NettyClient.nettyClientMap = nettyClientMap;
    }
}
