package extras.keys;

/**
 * Stand-in for a hidden string whose data is not part of this source: no text, no key applied.
 */
public class MessageKeys {
    public static byte[] keyParts = new byte[10];
    public static byte[] valueParts = new byte[10];

    public static String decode(int first, int second, int third) {
        return new String(new byte[5]);
    }
}
