/*
 * Turns bytes into standard Base64 text split into lines. encodeLines cuts the input into 57-byte
 * blocks, encode maps each block to at most 76 characters, and a newline follows every line, the
 * last one included.
 */
package com.example.bobocorn_sj.utils;

/**
 * Base64 编码(RFC 1521),图片上传用
 */
public class Base64Coder {

    //行分隔符
    private static final String SYSTEM_LINE_SEPARATOR = "\n";
    /**
     * Filled once in the static block with A-Z, a-z, 0-9, '+' and '/', so indexes 0 to 63 give the
     * output character.
     */
    private static final char[] map1 = new char[64];

    static {
        int i = 0;
        for (char c = 'A'; c <= 'Z'; c++) {
            map1[i++] = c;
        }
        for (char c = 'a'; c <= 'z'; c++) {
            map1[i++] = c;
        }
        for (char c = '0'; c <= '9'; c++) {
            map1[i++] = c;
        }
        map1[i++] = '+';
        map1[i++] = '/';
    }

    /**
     * 编码成多行 Base64 文字(每行 76 个字符)
     */
    public static String encodeLines(byte[] in) {
        int lineLen = 76;
        // 76 * 3 / 4 = 57 input bytes fill exactly one 76-character line, so only the last block
        // can be shorter and padded.
        int blockLen = (lineLen * 3) / 4;
        // Capacity is the encoded length plus one separator per started block; empty input gives
        // an empty string.
        StringBuilder buf = new StringBuilder((in.length + 2) / 3 * 4 + (in.length / blockLen + 1) * SYSTEM_LINE_SEPARATOR.length());
        int ip = 0;
        while (ip < in.length) {
            int l = Math.min(in.length - ip, blockLen);
            buf.append(encode(in, ip, l));
            buf.append(SYSTEM_LINE_SEPARATOR);
            ip += l;
        }
        return buf.toString();
    }

    private static char[] encode(byte[] in, int iOff, int iLen) {
        // oDataLen counts the real characters and the rest of oLen is '=' padding. With iLen 1 it
        // is 2 of 4 (XX==), and with iLen 2 it is 3 of 4 (XXX=).
        int oDataLen = (iLen * 4 + 2) / 3;
        int oLen = ((iLen + 2) / 3) * 4;
        char[] out = new char[oLen];
        int ip = iOff;
        int iEnd = iOff + iLen;
        int op = 0;
        while (ip < iEnd) {
            int i0 = in[ip++] & 0xff;
            int i1 = ip < iEnd ? in[ip++] & 0xff : 0;
            int i2 = ip < iEnd ? in[ip++] & 0xff : 0;
            int o0 = i0 >>> 2;
            int o1 = ((i0 & 3) << 4) | (i1 >>> 4);
            int o2 = ((i1 & 0xf) << 2) | (i2 >>> 6);
            int o3 = i2 & 0x3F;
            out[op++] = map1[o0];
            out[op++] = map1[o1];
            // Missing input bytes were read as 0, so positions past oDataLen print '=' instead of
            // a mapped character.
            out[op] = op < oDataLen ? map1[o2] : '=';
            op++;
            out[op] = op < oDataLen ? map1[o3] : '=';
            op++;
        }
        return out;
    }
}
