package app.text3;

/**
 * Stand-in for a hidden string whose data is not part of this source: no text, no key applied.
 */
public class LabelDecoder {
    public static byte[][] encodedBlockP = {new byte[4]};
}
