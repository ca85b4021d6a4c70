package app.text;

/**
 * Stand-in for a hidden string whose data is not part of this source: no text, no key applied.
 */
public class ByteKeys {
    public static String decodePair(byte[] data, int key) {
        return new String(data);
    }
}
