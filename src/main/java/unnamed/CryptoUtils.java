package unnamed;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES 加解密，密文以十六进制表示；密钥取前 8 个字节，不足补 0
 */
public final class CryptoUtils {

	private static final Charset UTF8 = Charset.forName("UTF-8");

	public static String encrypt(String text, String key) {
		if (text == null) {
			return "";
		}
		try {
			byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(UTF8));
			StringBuilder hex = new StringBuilder();
			for (byte b : out) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Throws when the text is not hex or does not decrypt under the key, so that a caller can
	 * fall back to the text as it came.
	 */
	public static String decrypt(String hex, String key) throws Exception {
		if (hex == null) {
			return "";
		}
		return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(DesCipher.hexToBytes(hex)), UTF8);
	}

	private static Cipher cipher(int mode, String key) throws Exception {
		byte[] keyBytes = new byte[8];
		byte[] given = key == null ? new byte[0] : key.getBytes(UTF8);
		System.arraycopy(given, 0, keyBytes, 0, Math.min(given.length, keyBytes.length));
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(keyBytes, "DES"));
		return cipher;
	}
}
