package com.losdiamantes.fiebrede;

/**
 * Stand-in for a hidden string whose data is not part of this source: no text, no key applied.
 */
public class ValueDecoder {
    public static String decode(int key) {
        return new String(new byte[4]);
    }
}
