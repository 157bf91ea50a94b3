/*
 * Builds an Options from plain strings by writing each one as a quoted JSON string into an okio
 * Buffer and keeping the escaped bytes. The original strings are kept as a cloned array next to
 * the encoded form.
 */
package json2;

import java.io.IOException;

import okio.Buffer;
import okio.ByteString;

public final class Options {

    public final String[] strings;
    public final json2.Options doubleQuoteSuffix;

    public Options(String[] strings, json2.Options doubleQuoteSuffix) {
        this.strings = strings;
        this.doubleQuoteSuffix = doubleQuoteSuffix;
    }

    public static Options of(String... strings) {
        try {
            ByteString[] result = new ByteString[strings.length];
            Buffer buffer = new Buffer();
            for (int i = 0; i < strings.length; i++) {
                String string = strings[i];
                // A lookup table indexed by char for codes below 0x80, where a null entry means
                // the char is copied unchanged.
                String[] replacements = com.airbnb.lottie.parser.moshi.a_2.e;
                // Write the string quoted, escaping characters that need it
                buffer.writeByte('"');
                int length = string.length();
                int last = 0;
                for (int j = 0; j < length; j++) {
                    char c = string.charAt(j);
                    String replacement;
                    // Only chars below 0x80 and U+2028 or U+2029 can get an escape; any other char
                    // stays in the run that is copied later.
                    if (c < '\u0080') {
                        replacement = replacements[c];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (c == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (c != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    if (last < j) {
                        buffer.writeUtf8(string, last, j);
                    }
                    buffer.writeUtf8(replacement);
                    last = j + 1;
                }
                if (last < length) {
                    buffer.writeUtf8(string, last, length);
                }
                buffer.writeByte('"');
                // Dropping the opening quote leaves the escaped text plus the closing quote.
                // readByteString drains the buffer, so the next string starts from an empty
                // buffer.
                buffer.readByte(); // removes quote at beginning
                result[i] = buffer.readByteString();
            }
            return new Options(strings.clone(), json2.Options.of(result));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
