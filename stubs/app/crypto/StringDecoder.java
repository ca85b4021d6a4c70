package app.crypto;

/**
 * Stand-in for a hidden string whose data is not part of this source: no text, no key applied.
 */
public class StringDecoder {
    public static String decodeXorE(byte[] data) {
        return new String(data);
    }
}
