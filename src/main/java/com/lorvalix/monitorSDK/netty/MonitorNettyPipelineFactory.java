/*
 * Builds a fresh handler chain for each channel a MonitorNettyClient opens, all handlers tied to
 * that one client.
 */
package com.lorvalix.monitorSDK.netty;

import com.edog.ELibrary;
import com.renbeto.framework.netty.handler.client.NettyClientChannelHandler;
import com.renbeto.framework.netty.handler.client.NettyClientIdleStateAwareChannelHandler;
import com.renbeto.framework.netty.handler.common.MessageDecoder;

import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.handler.timeout.IdleStateHandler;

class MonitorNettyPipelineFactory implements ChannelPipelineFactory {

	final MonitorNettyClient nettyClient;

	static {
		ELibrary.getLibrary().i1("MjYxNg==");
	}

	MonitorNettyPipelineFactory(MonitorNettyClient nettyClient) {
		this.nettyClient = nettyClient;
	}

	/**
	 * Like NettyClient's pipeline, with MonitorMessageEncoder (which also passes log file buffers
	 * through): heartbeats when idle, a dead server noticed by the read timeout.
	 */
	@Override
	public ChannelPipeline getPipeline() throws Exception {
		ChannelPipeline pipeline = Channels.pipeline();
		// Inbound data passes idle detection, then the decoder, then the client handler; outbound
		// writes are encoded before reaching the idle handler. The idle handler uses the shared
		// timer and the client's read and write idle times; a value of 0 turns off the all-idle
		// check.
		pipeline.addLast("idleState", new IdleStateHandler(MonitorNettyClient.hashedWheelTimer,
				MonitorNettyClient.TIME_OUT, MonitorNettyClient.TIME_HEARTBEAT_INTERVAL, 0));
		pipeline.addLast("idleHandler", new NettyClientIdleStateAwareChannelHandler());
		pipeline.addLast("decoder", new MessageDecoder());
		pipeline.addLast("encoder", new MonitorMessageEncoder());
		// The handler gets the client, so its channel events reach MonitorNettyClient's callbacks.
		pipeline.addLast("handler", new NettyClientChannelHandler(nettyClient));
		return pipeline;
	}

}
