package app.decode;

/**
 * Stand-in for a hidden string whose data is not part of this source: no text, no key applied.
 */
public class TextDecoder {
    public static byte[] blobL = new byte[10];
}
