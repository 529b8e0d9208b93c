/*
 * Stand-in for a part of the bank-card recognition SDK (com.dalbelia.bankcard) that the code does
 * not hold and that can't be had here: the parameters of a recognition.
 */
package com.dalbelia.bankcard;

public class RecogParameterMessage {

	/** The developer code the app was given with its licence. */
	public String devcode;

	/** Whether the device type is checked against the licence. */
	public boolean isCheckDevType;
}
