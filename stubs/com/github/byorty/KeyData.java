package com.github.byorty;

/**
 * Stand-in for a hidden string whose data is not part of this source: no text, no key applied.
 */
public class KeyData {
    public static byte[] extraKey = new byte[4];
}
