package app.text.tables;

/**
 * Stand-in for a hidden string whose data is not part of this source: no text, no key applied.
 */
public class TextTable {
    public static byte[] keyData = new byte[4];
    public static byte[] keyTable = new byte[10];
}
