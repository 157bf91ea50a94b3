/*
 * All methods are static and build text with Java string concatenation or StringBuilder.append,
 * which print null as "null" and longs in decimal. Many overloads do the same join under different
 * names. startBuilder opens a builder that finishBuilder or appendBoolean can complete.
 */
package text;

/**
 * Joins log and key strings. Two argument forms: (text, value) gives text + value; (number,
 * prefix) gives prefix + number. The builder forms append to the given builder.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }

    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    /**
     * Appends to the caller's builder, which keeps the text; the result includes whatever sb held
     * before.
     */
    public static String concat(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /**
     * Four strings are joined in order, the same as joinParts.
     */
    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String o(String text, Object value) {
        return text + value;
    }

    public static String format(String text, Object value) {
        return text + value;
    }

    public static String concatMessage(String text, Object value) {
        return text + value;
    }

    public static String h(long value, String prefix) {
        return prefix + value;
    }

    public static String appendNumber(long value, String prefix) {
        return prefix + value;
    }

    public static String concatNumber(long value, String prefix) {
        return prefix + value;
    }

    public static String concatInt(long value, String prefix) {
        return prefix + value;
    }

    public static String concatValue(long value, String prefix) {
        return prefix + value;
    }

    public static String formatCount(long value, String prefix) {
        return prefix + value;
    }

    public static String formatNumber(long value, String prefix) {
        return prefix + value;
    }

    public static String appendLong(long value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }

    public static String formatAdLog(long value, String prefix) {
        return prefix + value;
    }

    public static String prefixedKey(long value, String prefix) {
        return prefix + value;
    }

    /**
     * Labels come before their values: (1, "a=", ", b=", 2) gives "a=1, b=2".
     */
    public static String formatAppServiceInfo(Object first, String firstLabel, String secondLabel, Object second) {
        return firstLabel + first + secondLabel + second;
    }

    public static String joinParts(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending; (5, "n=", ",")
     * holds "n=5,".
     */
    public static StringBuilder startBuilder(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * The builder comes last here, unlike concat(StringBuilder, Object, String).
     */
    public static String finishBuilder(Object value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    /**
     * A boolean appends as "true" or "false", and the builder keeps the text after the call.
     */
    public static String appendBoolean(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
