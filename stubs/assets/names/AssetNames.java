package assets.names;

/**
 * Stand-in for a hidden string whose data is not part of this source: no text, no key applied.
 */
public class AssetNames {
    public static byte[][] encodedStrings = {new byte[4]};
}
