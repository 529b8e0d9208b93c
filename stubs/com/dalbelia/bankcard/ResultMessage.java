/*
 * Stand-in for a part of the bank-card recognition SDK (com.dalbelia.bankcard) that the code does
 * not hold and that can't be had here: the result of a licence check (0 allowed, else the
 * refusal's code).
 */
package com.dalbelia.bankcard;

public class ResultMessage {

	public int ReturnAuthority;
}
