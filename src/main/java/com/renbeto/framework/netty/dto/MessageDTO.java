package com.renbeto.framework.netty.dto;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * 消息DTO
 */
public class MessageDTO implements Serializable {
	/**
	 * Fixed at 0; changing it makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 0L;
	static {
		ELibrary.getLibrary().i1("MjczOQ==");
	}
	/**
	 * Defaults for a fresh DTO, such as the one channelConnected builds.
	 */
	private byte version = 1;
	private byte busType = 0;
	private String UUID = "";
	private byte type;
	private String message;
	
	public byte getVersion() {
		return 0;
	}
	public void setVersion(byte version) {
	}
	public byte getBusType() {
		return 0;
	}
	public void setBusType(byte busType) {
	}
	public String getUUID() {
		return null;
	}
	public void setUUID(String uUID) {
	}
	public byte getType() {
		return 0;
	}
	public void setType(byte type) {
	}
	public String getMessage() {
		return null;
	}
	public void setMessage(String message) {
	}
}
