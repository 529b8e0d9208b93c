/*
 * Stand-in for a part of the bank-card recognition SDK (com.dalbelia.bankcard) that the code does
 * not hold and that can't be had here: a device licence as read from its file.
 */
package com.dalbelia.bankcard.lisence;

public class DalbeliaLSCXMLInformation {

	/** The activation code. */
	public String anoString;

	/** The serial number the activation code was made for. */
	public String snoString;

	/** The device id the licence names. */
	public String deviceIdString;
}
