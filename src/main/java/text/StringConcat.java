/*
 * Every method joins its arguments with Java string concatenation, which prints a null argument as
 * "null"; the private constructor keeps the class static-only.
 */
package text;

/**
 * Joins log strings: (text, value) gives text + value; (number, prefix) gives prefix + number.
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }

    public static String concatThree(String a, Object b, String c) {
        return a + b + c;
    }

    public static String concatInt(long value, String prefix) {
        return prefix + value;
    }

    public static String concatId(long value, String prefix) {
        return prefix + value;
    }

    public static String concatIntBetween(long value, String prefix, String middle, Object rest) {
        return prefix + value + middle + rest;
    }

    /**
     * The builder keeps the appended text, so later calls on the same sb continue from it.
     */
    public static String appendLong(long value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }
}
