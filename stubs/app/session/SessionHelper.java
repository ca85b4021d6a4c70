package app.session;

/**
 * Stand-in for a hidden string whose data is not part of this source: no text, no key applied.
 */
public class SessionHelper {
    public static String decodeThreeBytes(int first, int second, int third) {
        return new String(new byte[3]);
    }
}
