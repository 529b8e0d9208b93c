/*
 * Stand-in for a part of the bank-card recognition SDK (com.dalbelia.bankcard) that the code does
 * not hold and that can't be had here: the native card recogniser. No native library is
 * here, so no frame is recognised: RecognizeNV21 answers NOT_RECOGNISED and leaves the result
 * buffer as it was, and GetBankInfo knows no bank.
 */
package com.dalbelia.bankcard;

public class BankCardAPI {

	/** The recogniser's answer when it found no card number in the frame. */
	public static final int NOT_RECOGNISED = -1;

	public int RecognizeNV21(byte[] data, int width, int height, int[] rect, char[] result, int resultLength,
			int[] paramEx1, int[] paramEx2) {
		return NOT_RECOGNISED;
	}

	/** The bank of a card number, its fields between '$' signs; "" for none known. */
	public String GetBankInfo(String cardNumber) {
		return "";
	}
}
