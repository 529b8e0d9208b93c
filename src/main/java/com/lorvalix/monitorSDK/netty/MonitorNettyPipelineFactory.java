package com.lorvalix.monitorSDK.netty;

import com.edog.ELibrary;

import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;

/**
 * Keeps the owning client. MonitorNettyClient.connect creates a new factory on every call.
 */
class MonitorNettyPipelineFactory implements ChannelPipelineFactory {

	final MonitorNettyClient nettyClient;

	static {
		ELibrary.getLibrary().i1("MjYxNg==");
	}

	MonitorNettyPipelineFactory(MonitorNettyClient nettyClient) {
		this.nettyClient = nettyClient;
	}

	@Override
	public ChannelPipeline getPipeline() throws Exception {
		return null;
	}

}
