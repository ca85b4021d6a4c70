package lib.codec.tables;

/**
 * Stand-in for a hidden string whose data is not part of this source: no text, no key applied.
 */
public class StringDecoder {
    public static int shift = 0;
}
