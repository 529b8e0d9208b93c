package unnamed;

/**
 * Converts between bytes and standard Base64 text: the alphabet A–Z, a–z, 0–9, '+' and '/', with
 * '=' padding. The static block builds both lookup tables once. encode works in 24-bit groups of
 * three bytes and pads the last group. decode strips whitespace, checks the characters against the
 * table, and trims the output to the bytes the padding allows. Both return null for null input and
 * empty output for empty input; decode also returns null for text it cannot read.
 */
public final class Base64Codec {
    /**
     * Maps an ASCII character to its 6-bit value, or -1 for characters outside the alphabet;
     * isBase64 checks that the index is below 128 before reading.
     */
    private static final byte[] decodeTable = new byte[128];
    /**
     * Maps a 6-bit value to its character.
     */
    private static final char[] encodeTable = new char[64];

    static {
        for (int i = 0; i < 128; i++) {
            decodeTable[i] = -1;
        }
        // These loops give 'A'–'Z' the values 0–25, 'a'–'z' 26–51 and '0'–'9' 52–61.
        for (int c = 90; c >= 65; c--) {
            decodeTable[c] = (byte) (c - 65);
        }
        for (int c2 = 122; c2 >= 97; c2--) {
            decodeTable[c2] = (byte) ((c2 - 97) + 26);
        }
        for (int c3 = 57; c3 >= 48; c3--) {
            decodeTable[c3] = (byte) ((c3 - 48) + 52);
        }
        decodeTable[43] = 62;
        decodeTable[47] = 63;
        for (int j = 0; j <= 25; j++) {
            encodeTable[j] = (char) (j + 65);
        }
        int i2 = 0;
        for (int j2 = 26; j2 <= 51; j2++) {
            encodeTable[j2] = (char) (i2 + 97);
            i2++;
        }
        int i3 = 0;
        for (int j3 = 52; j3 <= 61; j3++) {
            encodeTable[j3] = (char) (i3 + 48);
            i3++;
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    public static String encode(byte[] raw) {
        char[] base64;
        if (raw == null) {
            return null;
        }
        // Output length example: 5 bytes are 40 bits, one full group plus 16 bits left over, so
        // two groups of 4 characters, 8 in all.
        int size = raw.length * 8;
        if (size == 0) {
            return "";
        }
        int rawIndex = 0;
        int mod = size % 24;
        int dataSize = size / 24;
        if (mod != 0) {
            base64 = new char[((dataSize + 1) * 4)];
        } else {
            base64 = new char[(dataSize * 4)];
        }
        int base64Index = 0;
        for (int quanta = 0; quanta < dataSize; quanta++) {
            byte x1 = raw[rawIndex++];
            byte x2 = raw[rawIndex++];
            byte x3 = raw[rawIndex++];
            byte f1 = (byte) (x2 & 15);
            byte f2 = (byte) (x1 & 3);
            // For a negative byte the shift copies the sign bit in; the XOR clears those copied
            // bits, so the index stays within 0–63. Example: byte -1 shifted by 2 is -1, and after
            // the XOR and the cast to byte it is 63.
            byte f3 = (x1 & ~0x7f) == 0 ? (byte) (x1 >> 2) : (byte) ((x1 >> 2) ^ 0xc0);
            byte f4 = (x2 & ~0x7f) == 0 ? (byte) (x2 >> 4) : (byte) ((x2 >> 4) ^ 0xf0);
            byte f5 = (x3 & ~0x7f) == 0 ? (byte) (x3 >> 6) : (byte) ((x3 >> 6) ^ 0xfc);
            base64[base64Index++] = encodeTable[f3];
            base64[base64Index++] = encodeTable[f4 | (f2 << 4)];
            base64[base64Index++] = encodeTable[f5 | (f1 << 2)];
            base64[base64Index++] = encodeTable[x3 & 0x3f];
        }
        // One byte left: its top 6 bits, then its low 2 bits moved up into a 6-bit value, then two
        // '='. Example: the single byte 0xFF encodes to '/', 'w', '=', '='.
        if (mod == 8) {
            byte x12 = raw[rawIndex];
            byte f22 = (byte) (x12 & 3);
            byte f32 = (x12 & ~0x7f) == 0 ? (byte) (x12 >> 2) : (byte) ((x12 >> 2) ^ 0xc0);
            base64[base64Index] = encodeTable[f32];
            base64[base64Index + 1] = encodeTable[f22 << 4];
            base64[base64Index + 2] = '=';
            base64[base64Index + 3] = '=';
        } else if (mod == 16) {
            byte x13 = raw[rawIndex];
            byte x22 = raw[rawIndex + 1];
            byte f33 = (byte) (x22 & 15);
            byte f23 = (byte) (x13 & 3);
            byte f43 = (x13 & ~0x7f) == 0 ? (byte) (x13 >> 2) : (byte) ((x13 >> 2) ^ 0xc0);
            byte f52 = (x22 & ~0x7f) == 0 ? (byte) (x22 >> 4) : (byte) ((x22 >> 4) ^ 0xf0);
            base64[base64Index] = encodeTable[f43];
            base64[base64Index + 1] = encodeTable[f52 | (f23 << 4)];
            base64[base64Index + 2] = encodeTable[f33 << 2];
            base64[base64Index + 3] = '=';
        }
        return new String(base64);
    }

    public static byte[] decode(String base64) {
        if (base64 == null) {
            return null;
        }
        char[] base64Data = base64.toCharArray();
        int len = 0;
        if (base64Data != null) {
            int len2 = base64Data.length;
            // strip whitespace in place
            for (int i = 0; i < len2; i++) {
                char c = base64Data[i];
                if (!(c == ' ' || c == '\r' || c == '\n' || c == '\t')) {
                    base64Data[len] = base64Data[i];
                    len++;
                }
            }
        }
        // Once whitespace is removed the text must be whole 4-character groups; anything else
        // gives null.
        if (len % 4 != 0) {
            return null;
        }
        int numberQuanta = len / 4;
        if (numberQuanta == 0) {
            return new byte[0];
        }
        int packedLength = 0;
        byte[] decodedData = new byte[(numberQuanta * 3)];
        int base64Index = 0;
        int quantaGroup;
        // Every group but the last must be four alphabet characters, so an '=' there gives null.
        for (quantaGroup = 0; quantaGroup < numberQuanta - 1; quantaGroup++) {
            char c1 = base64Data[base64Index++];
            if (!isBase64(c1)) {
                return null;
            }
            char c2 = base64Data[base64Index++];
            if (!isBase64(c2)) {
                return null;
            }
            char c3 = base64Data[base64Index++];
            if (!isBase64(c3)) {
                return null;
            }
            char c4 = base64Data[base64Index++];
            if (!isBase64(c4)) {
                return null;
            }
            byte f1 = decodeTable[c1];
            byte f2 = decodeTable[c2];
            byte f3 = decodeTable[c3];
            byte f4 = decodeTable[c4];
            // Four 6-bit values make three bytes.
            decodedData[packedLength++] = (byte) ((f1 << 2) | (f2 >> 4));
            decodedData[packedLength++] = (byte) (((f2 & 15) << 4) | ((f3 >> 2) & 15));
            decodedData[packedLength++] = (byte) ((f3 << 6) | f4);
        }
        char c12 = base64Data[base64Index++];
        if (!isBase64(c12)) {
            return null;
        }
        char c22 = base64Data[base64Index++];
        if (!isBase64(c22)) {
            return null;
        }
        byte f12 = decodeTable[c12];
        byte f22 = decodeTable[c22];
        char c32 = base64Data[base64Index];
        char c42 = base64Data[base64Index + 1];
        // The last group decides the length: no padding gives three more bytes, '==' gives one,
        // and a single trailing '=' gives two. Any other mix gives null.
        if (isBase64(c32) && isBase64(c42)) {
            byte f32 = decodeTable[c32];
            byte f42 = decodeTable[c42];
            decodedData[packedLength] = (byte) ((f12 << 2) | (f22 >> 4));
            decodedData[packedLength + 1] = (byte) (((f22 & 15) << 4) | ((f32 >> 2) & 15));
            decodedData[packedLength + 2] = (byte) (f42 | (f32 << 6));
            return decodedData;
        }
        if (isPadding(c32) && isPadding(c42)) {
            // Bits that the padding discards must be zero, so only the canonical form is accepted.
            // Example: 'Q' is 16, whose low 4 bits are 0, so "QQ==" gives the byte 65; "QR==" (R
            // is 17) gives null.
            if ((f22 & 15) != 0) {
                return null;
            }
            // The copy keeps the complete groups, then adds the one byte from the last group.
            byte[] tmp2 = new byte[((quantaGroup * 3) + 1)];
            System.arraycopy(decodedData, 0, tmp2, 0, quantaGroup * 3);
            tmp2[packedLength] = (byte) ((f12 << 2) | (f22 >> 4));
            return tmp2;
        }
        if (!isPadding(c32) && isPadding(c42)) {
            byte f33 = decodeTable[c32];
            // The same rule applies for one '=': the low 2 bits of the third character must be
            // zero.
            if ((f33 & 3) != 0) {
                return null;
            }
            byte[] tmp = new byte[((quantaGroup * 3) + 2)];
            System.arraycopy(decodedData, 0, tmp, 0, quantaGroup * 3);
            tmp[packedLength] = (byte) ((f12 << 2) | (f22 >> 4));
            tmp[packedLength + 1] = (byte) (((f22 & 15) << 4) | ((f33 >> 2) & 15));
            return tmp;
        }
        return null;
    }

    private static boolean isPadding(char octect) {
        return octect == '=';
    }

    private static boolean isBase64(char base64Char) {
        // Characters at or above 128 are outside the table and are rejected before it is indexed.
        return base64Char < 128 && decodeTable[base64Char] != -1;
    }
}
