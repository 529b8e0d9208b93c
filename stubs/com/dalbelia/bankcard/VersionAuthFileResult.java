/*
 * Stand-in for a part of the bank-card recognition SDK (com.dalbelia.bankcard) that the code does
 * not hold and that can't be had here: what a version licence file holds. No licence file
 * is made here.
 */
package com.dalbelia.bankcard;

public class VersionAuthFileResult {
}
