package util;

public final class StringPad {
    /**
     * Puts prefix in front of the number, e.g. ("0", 7) gives "07".
     */
    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
