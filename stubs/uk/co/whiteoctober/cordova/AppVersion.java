package uk.co.whiteoctober.cordova;

/**
 * Stand-in for a hidden string whose data is not part of this source: no text, no key applied.
 */
public class AppVersion {
    public static byte[] q = new byte[10];
    public static byte[] r = new byte[10];
}
