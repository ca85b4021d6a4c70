package app.strings;

/**
 * Stand-in for a hidden string whose data is not part of this source: no text, no key applied.
 */
public class ResourceDecoder {
    public static String decodeKeyD() {
        return new String(new byte[10]);
    }
}
