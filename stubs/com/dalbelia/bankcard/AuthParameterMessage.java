/*
 * Stand-in for a part of the bank-card recognition SDK (com.dalbelia.bankcard) that the code does
 * not hold and that can't be had here: the parameters of a licence check that a bound
 * AuthService is asked for.
 */
package com.dalbelia.bankcard;

public class AuthParameterMessage {
}
