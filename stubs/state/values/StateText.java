package state.values;

/**
 * Stand-in for a hidden string whose data is not part of this source: no text, no key applied.
 */
public class StateText {
    public static String backgroundValue() {
        return new String(new byte[4]);
    }
}
