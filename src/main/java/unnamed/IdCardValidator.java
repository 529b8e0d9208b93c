/*
 * Checks an 18-character identity number. The first 17 characters must be digits, and each digit
 * is multiplied by its weight. The sum modulo 11 picks the expected check character, and the 18th
 * character must equal it, ignoring case.
 */
package unnamed;

import com.lorvalix.singledex.SingleDex;

/**
 * 身份证号码校验工具类
 */
public final class IdCardValidator {
	/**
	 * 身份证验证
	 */
	public static boolean isValidIdCard(String idcards) {
		boolean result = true;

		// Any length other than 18 fails at once.
		if (idcards.length() != 18) {
			result = false;
		} else {
			String codes = idcards.substring(0, 17);
			String sth = idcards.substring(17, 18);

			if (codes != null && !"".equals(codes)) {

				// Only the first 17 must be digits, so the check character may be a letter.
				if (codes.matches("^[0-9]*$")) {
					char[] idc = codes.toCharArray();
					if (idc != null) {
						int temp = 0;
						int j = idc.length;
						int icard[] = new int[j];
						for (int i = 0; i < idc.length; i++) {
							icard[i] = Integer.parseInt(String.valueOf(idc[i]));
						}
						int jq[] = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
						if (jq.length != icard.length) {
							temp = 0;
						} else {
							for (int i = 0; i < icard.length; i++) {
								// The inner loop adds only when a equals i, so each digit meets
								// only its own weight.
								for (int a = 0; a < jq.length; a++) {
									if (i == a) {
										temp = temp + icard[i] * jq[a];
									}
								}
							}
						}
						String pd = null;
						// Example: a weighted sum of 189 gives 189 % 11 = 2 and the expected
						// character "x". A final "X" passes too, because the comparison ignores
						// case.
						switch (temp % 11) {
							case 0:
								pd = "1";
								break;
							case 1:
								pd = "0";
								break;
							case 2:
								pd = "x";
								break;
							case 3:
								pd = "9";
								break;
							case 4:
								pd = "8";
								break;
							case 5:
								pd = "7";
								break;
							case 6:
								pd = "6";
								break;
							case 7:
								pd = "5";
								break;
							case 8:
								pd = "4";
								break;
							case 9:
								pd = "3";
								break;
							case 10:
								pd = "2";
								break;
						}
						try {
							if (pd == null) {
								result = false;
							} else if (!sth.equalsIgnoreCase(pd)) {
								result = false;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else {
					result = false;
				}
			} else {
				result = false;
			}
		}
		return result;
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
