/*
 * A checked exception whose only content is the cause passed to its constructor.
 */
package com.renbeto.framework.netty.exception;

/**
 * 长连接异常，包装通道上捕获到的原始异常后交给 NettyListener
 */
public class NettyException extends Exception {

	private static final long serialVersionUID = 1L;

	public NettyException(Throwable cause) {
		super(cause);
	}

}
