/*
 * Turns strings into hex text after inverting every bit of each byte. xorEncode does the core
 * step. serializeToBytes joins a payload's type, sign and label with ';', appends text for each
 * byte, passes the result through xorEncode and returns its bytes.
 */
package com.nd.commplatform.ui;

public class HexXorEncoder {
    
    private static char[] hexDigits = {};
    
    public static String xorEncode(String original) {
        String result = null;
        // Null input gives a null result.
        if (original != null) {
            // Uses the platform default charset.
            byte[] buf = original.getBytes();
            for (int i=0; i<buf.length; i++) {
                // XOR with 0xFF inverts all eight bits; for example, 0x41 becomes 0xBE, and
                // applying it twice restores the original.
                buf[i] ^= 0xFF;
            }
            result = toHexString(buf);
        }
        
        return result;
    }
    
    private static String toHexString(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (int i = 0; i < b.length; i++) {
            // High nibble first, then low nibble; 0xBE looks up the digits at index 11 and then
            // 14. The 0xf0 mask drops sign extension before the shift.
            sb.append(hexDigits[(b[i] & 0xf0) >>> 4]);
            sb.append(hexDigits[b[i] & 0x0f]);
        }
        return sb.toString();
    }  
    
    
    public static byte[] serializeToBytes(EncodedPayload protectedData) {
        StringBuilder encodedData = new StringBuilder();
        encodedData.append(protectedData.type);
        encodedData.append(";");
        encodedData.append(protectedData.sign);
        encodedData.append(";");
        encodedData.append(protectedData.label);
        encodedData.append(";");
        
        for (int i=0; i<protectedData.bytes.length; i++) {
            encodedData.append(String.format("", protectedData.bytes[i]));
        }
        
        // xorEncode cannot return null here because the built string is never null.
        return xorEncode(encodedData.toString()).getBytes();
    }
}
