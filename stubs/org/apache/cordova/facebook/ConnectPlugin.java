package org.apache.cordova.facebook;

/**
 * Stand-in for a hidden string whose data is not part of this source: no text, no key applied.
 */
public class ConnectPlugin {
    public static String algebraically(byte[] data) {
        return new String(data);
    }

    public static String remand(int first, int second, int third) {
        return new String(new byte[5]);
    }
}
