/*
 * A serializable carrier for one message: version, business type, UUID, a type byte holding a
 * MessageType code, and a text body. Version defaults to 1, busType to 0 and UUID to the empty
 * string. Type stays 0 (the heartbeat request code) and message stays null until set.
 */
package com.renbeto.framework.netty.dto;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * 消息DTO
 */
public class MessageDTO implements Serializable {
	private static final long serialVersionUID = 0L;
	static {
		ELibrary.getLibrary().i1("MjczOQ==");
	}
	private byte version = 1;
	private byte busType = 0;
	private String UUID = "";
	/**
	 * Compared against MessageType.value() by the clients, so it must hold one of those codes to
	 * be routed.
	 */
	private byte type;
	private String message;
	
	public byte getVersion() {
		return version;
	}
	public void setVersion(byte version) {
		this.version = version;
	}
	public byte getBusType() {
		return busType;
	}
	public void setBusType(byte busType) {
		this.busType = busType;
	}
	public String getUUID() {
		return UUID;
	}
	public void setUUID(String uUID) {
		this.UUID = uUID;
	}
	public byte getType() {
		return type;
	}
	public void setType(byte type) {
		this.type = type;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
}
