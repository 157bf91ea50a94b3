/*
 * Provides stateless string helpers for an Android app. They check for blank text and shorten text
 * by characters, graphemes or UTF-8 bytes. They mask text, format numbers and durations, check
 * phone numbers and email addresses, URL-encode and URL-decode text, and build colored or styled
 * spans. Many helpers use isNull or isNotNull for their blank checks. truncateText builds on
 * getTextLengthForUnicode and safeGraphemeSubstring. The makeSpannableString overloads lead into
 * three core versions: one colors given highlight words, one applies a style to them ignoring
 * case, and one strips start and end marker tokens and spans the text between them. Nothing keeps
 * shared state, so the calls can come in any order.
 */
package util

import android.content.Context
import android.icu.text.BreakIterator
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import com.talsaro.common.util.StringUtil.CharType
import logging.LazyLogFacade
import androidx.core.content.ContextCompat
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

object StringHelper {

    /**
     * Cuts the text to the first count characters and adds "..." only when the text is longer than
     * count, so "abcdef" with count 3 gives "abc..." (count + 3 characters). Text that is empty or
     * only whitespace comes back unchanged.
     */
    @JvmStatic
    fun String.getShortening(count : Int) : String {

        return if (isNull(this)) {
            this
        }
        else {
            if (this.length > count) {
                this.substring(0, count) + "..."
            }
            else {
                this
            }
        }
    }

    /**
     * True only for a non-null string that has at least one non-whitespace character, so null, ""
     * and "  " all give false.
     */
    @JvmStatic
    fun isNotNull(str : String?) : Boolean {

        return str?.trim()?.isNotEmpty() == true
    }

    /**
     * The exact inverse of the String isNotNull: null, empty and whitespace-only strings all count
     * as null.
     */
    @JvmStatic
    fun isNull(str : String?) : Boolean {

        return str?.trim()?.isEmpty() != false
    }

    /**
     * These CharSequence overloads do not trim, so " " counts as not null here. A String argument
     * resolves to the more specific String overloads above, so these apply only to other
     * CharSequence types such as spans or builders.
     */
    fun isNotNull(sequence : CharSequence?) : Boolean {

        return sequence != null && sequence.length > 0
    }

    fun isNull(sequence : CharSequence?) : Boolean {

        return sequence == null || sequence.length == 0
    }

    /**
     * Splits on single spaces only, so a run of spaces yields empty words that are joined back
     * unchanged. In each word only the first character is uppercased with the default locale, so
     * "hello  wORLD" becomes "Hello  WORLD". Whitespace-only input is returned as given, and null
     * becomes "".
     */
    @JvmStatic
    fun toCapWords(str : String?) : String {

        var result = str
        val builder = StringBuilder()
        if (isNotNull(result)) {
            val words = result!!.split(" ").toTypedArray()
            for (i in words.indices) {
                val word = words[i]
                if (i > 0) {
                    builder.append(" ")
                }
                if (word.isNotEmpty()) {
                    builder.append(word.substring(0, 1).uppercase(Locale.getDefault()))
                    builder.append(word.substring(1))
                }
            }
            result = builder.toString()
        }

        return result ?: ""
    }

    /**
     * Replaces every occurrence of source at or after startIndex inside the given builder itself,
     * not in a copy. It recurses once per match, so many matches mean a deep call stack.
     */
    fun replaceSpannable(builder: SpannableStringBuilder, source: String, replace: String, startIndex: Int = 0 ) {

        val index = builder.indexOf(source, startIndex)
        if( index != -1 ) {
            builder.replace(index, index + source.length, replace)
            // Each later search starts after the inserted text, at index + replace.length.
            replaceSpannable(builder, source, replace, index + replace.length)
        }
    }

    /**
     * The match is unanchored: the result is true if any part of the text matches regex.
     */
    fun CharSequence.isContain(regex : Regex) = regex.containsMatchIn(this)


    /**
     * Resolves the color resource to an ARGB int. toHexString drops leading zeros, and keeping the
     * last six digits removes the alpha byte, so "ff336699" becomes "336699". The receiver text is
     * placed inside the font tag as it is.
     */
    fun String.makeHtmlFont(context : Context, @ColorRes color : Int) : String {

        var colorStr = Integer.toHexString(ContextCompat.getColor(context, color))
        if( colorStr.length > 6 ) {
            colorStr = colorStr.substring(colorStr.length - 6)
        }

        val spannedText = "<font color=\"#$colorStr\">$this</font>"

        return spannedText
    }

    /**
     * Non-extension form for callers that cannot use the extension. It only delegates.
     */
    fun makeHtmlFont(context : Context, message : String, @ColorRes color : Int) : String? {

        return message.makeHtmlFont(context, color)

    }

    /**
     * Removes every backtick, single quote, double quote, ')', '#', '|', '+', '>', ';', ':' and
     * '/'. Other characters, including '(' and '<', remain. The pattern is compiled again on each
     * call.
     */
    fun getFilteredSpecialChar(str: String?): String? {

        if (str == null)
            return null

        val SPACES = Pattern.compile("[`'\")#|+>;:/]")
        val match: Matcher = SPACES.matcher(str)
        return match.replaceAll("")
    }

    /**
     * Both dashed forms share the first three and the last four characters. A 10-character string
     * such as "0212345678" becomes "021-234-5678", and any other length uses the 11-character
     * split, so "01012345678" becomes "010-1234-5678". Input too short to cut throws inside the
     * try, the error is printed, and the text comes back undashed. Null becomes "".
     */
    fun addDashPhoneNumber(str: String?): String {
        var str = str
        try {
            if (str != null) {
                val mat = if (str.length == 10) 5 else 6
                str = str.substring(0..2) + "-" + str.substring(3..mat) + "-" + str.substring(str.length - 4)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return str ?: ""
    }

    /**
     * Keeps the first maskTokenCount characters and adds one '*' for each remaining character, so
     * the length is unchanged: "abcdef" with 2 gives "ab****". When the string is no longer than
     * the count, the loop runs zero times and the string comes back whole.
     */
    fun getMaskedString(str: String?, maskTokenCount: Int): String {
        if (str == null) {
            return ""
        }
        val sb = StringBuilder(str.substring(0, Math.min(str.length, maskTokenCount)))

        for (i in 0 until str.length - maskTokenCount) {
            sb.append("*")
        }
        return sb.toString()
    }

    /**
     * Hard cut to at most count characters with no ellipsis. Null becomes "".
     */
    fun getMaxString(str: String?, count: Int): String {
        var str = str
        if (str == null) {
            str = ""
        } else if (str.length > count) {
            str = str.substring(0, count)
        }

        return str
    }

    /**
     * The grouping separator follows the default locale, so 12345 is "12,345" in a US locale but
     * uses another separator where the locale says so.
     */
    fun addComma(count: Int): String {
        return String.format(Locale.getDefault(), "%,d", count)
    }

    /**
     * Clamps the number to limit before grouping. With the defaults, 123456 gives "99,999", or
     * "99,999+" when showPlus is set. A count equal to limit gets no plus.
     */
    fun addCommaWithLimit(count: Int, limit: Int = 99999, showPlus: Boolean = false): String {
        return addComma(if (count > limit) limit else count) + if (showPlus && count > limit) "+" else ""
    }

    // Builds the text that results from replacing dest[dstart, dend) with source.
    fun compileFilter(source: String, start: Int, end: Int, dest: String, dstart: Int, dend: Int): String {
        // Example: dest "abcd", dstart 1, dend 3 and source "X" give "aXd".
        return dest.substring(0, dstart) + source + dest.substring(dend)
    }

    /**
     * Ascending order: searchWord is compared as the first string and message as the second.
     */
    fun compareTo(typedArray: Array<CharType>?, searchWord: String?, message: String?): Int {
        return compareTo(typedArray, false, searchWord, message)
    }


    /**
     * Compares position by position. Each character maps to the index of the first CharType in
     * typedArray whose isContain accepts it, or to typedArray.size if none does. Different indexes
     * decide the result without reversal. Equal indexes fall back to the difference in char code,
     * which isReverse negates. With a null typedArray both indexes stay -1, so only char codes
     * count. A null string1 sorts after and a null string2 sorts before.
     */
    fun compareTo(typedArray: Array<CharType>?, isReverse: Boolean, string1: String?, string2: String?): Int {
        if (string1 == null)
            return 1

        if (string2 == null)
            return -1

        // Turns the flag into a multiplier of -1 or 1. It applies to the char-code and length
        // results, never to the class-index difference.
        val isReverse = if(isReverse) -1 else 1

        val chars1 = string1.toCharArray()
        val chars2 = string2.toCharArray()
        val len1 = chars1.size
        val len2 = chars2.size
        val max = Math.min(len1, len2)

        for (i in 0 until max) {

            var index1 = -1
            typedArray?.let {

                for (charType in it.indices) {

                    if (it[charType].isContain(chars1[i])) {
                        index1 = charType
                        break
                    }
                }

                index1 = if( index1 == -1 ) {
                    it.size
                }
                else {
                    index1
                }
            }

            var index2 = -1
            typedArray?.let {

                for (charType in it.indices) {

                    if (it[charType].isContain(chars2[i])) {
                        index2 = charType
                        break
                    }
                }

                index2 = if( index2 == -1 ) {
                    it.size
                }
                else {
                    index2
                }
            }

            if (index1 != index2) {

                // Example: with two types, a character accepted by type 1 against one accepted by
                // none gives 1 - 2 = -1.
                return index1 - index2
            }
            else {
                if (chars1[i] != chars2[i]) {
                    return (chars1[i] - chars2[i]) * isReverse
                }
            }
        }

        // All shared positions tie, so the shorter string comes first: "ab" against "abc" gives
        // -1, or 1 when reversed.
        return (len1 - len2) * isReverse
    }

    /**
     * Joins the three values with underscores, so 3, 2L and "abc" give "3_2_abc". No locale is
     * passed, so the digits are formatted with the default format locale.
     */
    fun getSendBirdUserId(branchId: Int, userType: Long, deviceId: String): String {
        return String.format("%d_%d_%s", branchId, userType, deviceId)
    }

    /**
     * Colors the last space-separated word of the trimmed text but sets the span on the original,
     * untrimmed text. The color argument is a color int, not a resource. Null or empty input
     * returns null.
     */
    fun changeColorAtLastIndex(text: String?, color: Int): SpannableStringBuilder? {
        if (text == null || text.isEmpty()) {
            return null
        }

        val trimmedText = text.trim()
        val lastIndex = trimmedText.lastIndexOf(' ')
        val lastText: String
        if (lastIndex >= 0) {
            val lastWordIndex = lastIndex + 1
            lastText = trimmedText.substring(lastWordIndex)
        }
        else {
            lastText = trimmedText
        }

        val spannableString = SpannableStringBuilder(text)
        // leadingOffset shifts indexes taken in the trimmed text back into the original. For "  hi
        // there  ", trimmed is "hi there", lastText is "there" and the offset is 2, so the span
        // runs from 2 + 8 - 5 = 5 to 10, which covers "there".
        val leadingOffset = text.length - text.trimStart().length
        spannableString.setSpan(ForegroundColorSpan(color), leadingOffset + trimmedText.length - lastText.length, leadingOffset + trimmedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    /**
     * Blank input and anything without exactly one '@' fail at once. The local part must match a:
     * it starts with an alphanumeric character and uses single '-', '_' or '.' separators, or it
     * is a double-quoted form.
     */
    fun String.isValidateEmailPattern() : Boolean {

        if( isNull(this) ) {

            return false
        }

        val strArray = this.split("@")
        if (strArray.size != 2) {

            return false
        }

        val a = Pattern.compile("(^[0-9a-zA-Z]([-_\\.]?[-_0-9a-zA-Z])*\\Z|^\"([\\001-\\010\\013\\014\\016-\\037!#-\\[\\]-\\0177]|\\\\[\\001-\\011\\013\\014\\016-\\0177])*\"\\Z)")
        // The domain must be alphanumeric labels joined by single '-', '_' or '.' and end in a dot
        // and two or three letters. So "mail.example.com" passes but a domain ending in ".info"
        // fails. Both patterns are compiled again on each call.
        val b = Pattern.compile("^[0-9a-zA-Z]([-_\\.]?[0-9a-zA-Z])*\\.[a-zA-Z]{2,3}\\Z")
        val a_ = a.matcher(strArray[0]).matches()
        val b_ = b.matcher(strArray[1]).matches()

        return a_ && b_
    }

    /**
     * Only requires no space and at least one '.' somewhere. No '@' is needed, so "a.b" passes.
     */
    fun String.validateEmail2Format(): Boolean {

        val index = this.indexOf(' ')

        if (index != -1) return false

        return lastIndexOf(".") >= 0
    }

    fun String.validateEmailFormat(): Boolean {

        val index = this.indexOf(' ')
        if (index != -1) return false

        val atIndex = this.indexOf("@")

        if (atIndex == -1) return false

        val dotIndex = this.lastIndexOf(".")

        return dotIndex != -1 && atIndex < dotIndex
    }

    /**
     * Keeps only the digits and drops a leading "82". A number then starting with "010" must have
     * 11 digits, one starting with "10" must have 10, and any other needs only 3 or more. Example:
     * "+82 10-1234-5678" becomes "1012345678", which has 10 digits and passes.
     */
    fun String.isValidKoreaPhoneNumber(): Boolean {
        val phoneNumber = removeNonDigits(this)

        val phoneNumberWithoutCountryCode = if (phoneNumber.startsWith("82")) phoneNumber.substring(2) else phoneNumber

        return when {
            phoneNumberWithoutCountryCode.startsWith("010") -> phoneNumberWithoutCountryCode.length == 11
            phoneNumberWithoutCountryCode.startsWith("10") -> phoneNumberWithoutCountryCode.length == 10
            else -> phoneNumberWithoutCountryCode.length >= 3
        }
    }

    /**
     * Same stripping as above, then adds a leading "0" to numbers that start with "10". So "+82
     * 10-1234-5678" becomes "01012345678". Other numbers come back as bare digits without the
     * "82".
     */
    fun String.convertKoreaMobileNumber(): String {
        val phoneNumber = removeNonDigits(this)
        val countryCode = "82"

        val phoneNumberWithoutCountryCode = if (phoneNumber.startsWith(countryCode)) phoneNumber.substring(countryCode.length) else phoneNumber

        return if (phoneNumberWithoutCountryCode.startsWith("10")) "0$phoneNumberWithoutCountryCode" else phoneNumberWithoutCountryCode
    }

    /**
     * Keeps only ASCII 0-9. Null or empty input gives "".
     */
    fun removeNonDigits(input: String?): String {
        val regex = "[^0-9]+".toRegex()
        return if (input.isNullOrEmpty()) "" else regex.replace(input, "")
    }

    // Trims characters up to ' ' from both ends and strips NUL characters.
    fun removeNullTrim(str: String?): String {
        if (str == null) {
            return ""
        }

        // Uses the regex form of replace, so the NUL pattern is compiled on every call.
        return str.trim { it <= ' ' }.replace("\u0000".toRegex(), "")
    }

    /**
     * Counts grapheme clusters with the regex \X rather than UTF-16 units. A letter followed by a
     * combining accent counts as 1 here but as 2 in length.
     */
    fun String.getTextLengthForUnicode() : Int {
        return "\\X".toRegex().findAll(this).count()
    }

    /**
     * Checks the length in grapheme clusters and, when it is over maxLimit, keeps the first
     * maxLimit clusters and adds "...". The ellipsis makes the result longer than maxLimit.
     */
    fun String.truncateText(maxLimit : Int ) : String {

        return if( getTextLengthForUnicode() > maxLimit ) {

            val truncatedText = this.safeGraphemeSubstring(0, maxLimit)
            "$truncatedText..."
        }
        else {

            this
        }
    }

    /**
     * startIndex and count are measured in grapheme clusters, not chars. Empty text or a count of
     * zero or less gives "".
     */
    fun String.safeGraphemeSubstring(startIndex: Int = 0, count: Int): String {
        if (this.isEmpty() || count <= 0) return ""

        val breakIterator = BreakIterator.getCharacterInstance(Locale.getDefault())
        breakIterator.setText(this)

        // Collects every boundary offset, including 0 and the text length. So lastIndex equals the
        // number of clusters, and breaks[i] is where cluster i begins.
        val graphemeBreaks = mutableListOf<Int>()
        var boundary = breakIterator.first()
        while (boundary != BreakIterator.DONE) {
            graphemeBreaks.add(boundary)
            boundary = breakIterator.next()
        }

        // Clamping keeps both ends inside the text. Example: "héllo" with é written as e plus a
        // combining mark has breaks [0,1,3,4,5,6], so start 0 and count 2 give substring(0, 3),
        // which is "hé".
        val startAdjusted = startIndex.coerceIn(0, graphemeBreaks.lastIndex)
        val endAdjusted = (startAdjusted + count).coerceAtMost(graphemeBreaks.lastIndex)

        return this.substring(graphemeBreaks[startAdjusted], graphemeBreaks[endAdjusted])
    }

    fun replaceCurrentAppSchemeAndDomain(contents: String, currentApp: String): String {
        var trimContents = contents.trim()

        trimContents = if( Pattern.compile("(sunnyapp|deskapp|homeapp)://").matcher(trimContents).find() ) {

            trimContents.replaceFirst("(sunnyapp|deskapp|homeapp)://".toRegex(), "$currentApp://")
        }
        else {

            trimContents
        }

        // The '.' before the app name is unescaped, so it matches any character. Only the first
        // host found is rewritten.
        val matcher = Pattern.compile("www[a-zA-Z0-9-]*.(sunnyapp|deskapp|homeapp).example").matcher(trimContents)
        val domain = if (matcher.find()) matcher.group() else ""

        if (domain.isNotEmpty()) {

            if (Pattern.compile("(sunnyapp|deskapp|homeapp)").matcher(domain).find()) {

                val patternString = "(sunnyapp|deskapp|homeapp)"
                val replace = Regex(patternString).replaceFirst(domain, currentApp)

                // This String-argument replaceFirst is literal, so regex characters in the host
                // are not interpreted. Only the first occurrence of the host text changes.
                trimContents = trimContents.replaceFirst(domain, replace)
            }
        }

        return trimContents
    }

    // Replaces only the first occurrence of oldString; an empty oldString puts newString around every character.
    fun replace(source: String?, oldString: String?, newString: String?): String {
        // Any null argument throws a NullPointerException naming it, rather than being treated as
        // empty.
        if (source == null) {
            throw NullPointerException("source == null")
        }
        if (oldString == null) {
            throw NullPointerException("old == null")
        }
        if (newString == null) {
            throw NullPointerException("other == null")
        }

        val length = source.length
        val index = source.indexOf(oldString)

        if (index == -1) {
            return source
        }

        val oldLength = oldString.length

        if (oldLength == 0) {
            // The capacity is exactly the result size. For replace("ab", "", "-"), newString goes
            // before and after each character, giving "-a-b-" with 2 + 3 * 1 = 5 characters.
            val builder = StringBuilder(length + (length + 1) * newString.length)

            builder.append(newString)

            for (i in 0 until length) {
                builder.append(source[i])

                builder.append(newString)
            }
            return builder.toString()
        }

        // Copies the characters before the match, then newString, then everything after the old
        // text. So replace("a-b-c", "-", "+") gives "a+b-c".
        val builder = StringBuilder(length)

        var oldIndex = 0

        while (oldIndex < index) {
            builder.append(source[oldIndex++])
        }

        builder.append(newString)

        oldIndex += oldLength

        for (i in oldIndex until length) {
            builder.append(source[i])
        }

        return builder.toString()
    }

    /**
     * With no highlights, the source is read as marked text in which each "[^...$]" span gets the
     * colors and the markers are removed. Otherwise every occurrence of each highlight is colored
     * in a new SpannableString.
     */
    fun makeSpannableString(context: Context, source: String, @ColorRes fgColor: Int, @ColorRes bgColor: Int, vararg highlights: String?): SpannableString? {
        if (highlights.isEmpty()) {
            return makeSpannableString(context, "\\[\\^", "\\\$\\]", source, fgColor, bgColor)
        }

        return makeSpannableString(context, null, source, fgColor, bgColor, false, *highlights)
    }

    // Colors every occurrence of each highlight; with isFirstOnly it stops after the first one found.
    fun makeSpannableString(context: Context, spannable: SpannableString?, source: String, @ColorRes fgColor: Int, @ColorRes bgColor: Int, isFirstOnly: Boolean, vararg highlights: String?): SpannableString? {
        // Spans use flag 0. Indexes come from source, so a spannable passed in must hold the same
        // text. A blank source returns spannable as given, which may be null.
        val spannableString: SpannableString?

        if (isNotNull(source)) {
            spannableString = spannable ?: SpannableString(source)

            if (highlights.isNotEmpty()) {
                for (highlight in highlights) {
                    if (highlight != null && isNotNull(highlight)) {
                        var startIndex = source.indexOf(highlight)
                        while (startIndex > -1) {
                            val endIndex = startIndex + highlight.length

                            // Resource ids of 0 or less mean "no color" and skip the span. So the
                            // same call can set only a foreground, only a background, or both.
                            if (fgColor > 0) {
                                spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, fgColor)), startIndex, endIndex, 0)
                            }

                            if (bgColor > 0) {
                                spannableString.setSpan(BackgroundColorSpan(ContextCompat.getColor(context, bgColor)), startIndex, endIndex, 0)
                            }

                            // With isFirstOnly, the method returns after the first occurrence of
                            // the first highlight that has any match, and later highlights are
                            // never searched.
                            if (isFirstOnly) {
                                return spannableString
                            }

                            // The search resumes after the end of the match, so overlapping
                            // occurrences are not colored: "aaa" with highlight "aa" spans only 0
                            // to 2.
                            startIndex = source.indexOf(highlight, endIndex)
                        }
                    }
                }
            }
        }
        else {
            spannableString = spannable
        }

        return spannableString
    }

    /**
     * Style variant with no existing spannable, so a new SpannableString is made.
     */
    fun makeSpannableString(source: String, style: Int, vararg highlights: String?): SpannableString? {
        return makeSpannableString(null, source, style, *highlights)
    }

    // Applies the style to every case-insensitive occurrence of each highlight.
    fun makeSpannableString(spannable: SpannableString?, source: String, style: Int, vararg highlights: String?): SpannableString? {
        // Only an empty source skips the work; whitespace-only text is still searched. style is a
        // Typeface style value passed to StyleSpan.
        val spannableString: SpannableString?

        if (source.isNotEmpty()) {
            spannableString = spannable ?: SpannableString(source)

            if (highlights.isNotEmpty()) {
                val lowerSource = source.lowercase(Locale.getDefault())
                for (highlight in highlights) {
                    if (highlight != null && isNotNull(highlight)) {
                        val lowerHighlight = highlight.lowercase(Locale.getDefault())
                        // Searches lowercased copies to ignore case but puts spans on the original
                        // text. So "Hello hello" with "HELLO" gets spans at 0 to 5 and 6 to 11.
                        var startIndex = lowerSource.indexOf(lowerHighlight)
                        while (startIndex > -1) {
                            val endIndex = startIndex + lowerHighlight.length
                            spannableString.setSpan(StyleSpan(style), startIndex, endIndex, 0)
                            startIndex = lowerSource.indexOf(lowerHighlight, endIndex)
                        }
                    }
                }
            }
        }
        else {
            spannableString = spannable
        }

        return spannableString
    }

    /**
     * Marker-based style with both colors at 0. The color lookups are never reached, so context
     * can be null here.
     */
    fun makeSpannableString(context: Context?, source: String, style: Int): SpannableString? {
        return makeSpannableString(context, "\\[\\^", "\\\$\\]", source, 0, 0, style)
    }

    /**
     * Marker-based colors with no style.
     */
    fun makeSpannableString(context: Context?, startToken: String, endToken : String, source: String, fgColor: Int, bgColor: Int): SpannableString? {
        return makeSpannableString(context, startToken, endToken, source, fgColor, bgColor, 0)
    }

    /**
     * Colors one fixed range. The flags argument is resolved as a color resource.
     * INCLUSIVE_INCLUSIVE means text inserted at either edge of the range takes the color too.
     * Blank source returns null.
     */
    fun makeSpannableString(context: Context, source: String, beginIndex: Int, endIndex: Int, flags: Int): SpannableString? {
        if (isNull(source)) {
            return null
        }
        val sp = SpannableString(source)
        sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, flags)), beginIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE )
        return sp
    }

    /**
     * startToken and endToken are regex fragments, not literal text. Blank tokens give a plain
     * copy of the source. context must be non-null whenever fgColor or bgColor is above 0, because
     * of the !! below.
     */
    fun makeSpannableString(context: Context?, startToken: String, endToken : String, source: String, fgColor: Int, bgColor: Int, style: Int): SpannableString? {

        if (isNull(source)) {
            return null
        }

        if (isNull(startToken) || isNull(endToken) ) {
            return SpannableString(source)
        }

        // The lazy group matches the shortest run of at least one character, including newlines,
        // so several marked spans on one line stay separate.
        val splitToken = "((.|\n)+?)"
        val fullToken = startToken+splitToken+endToken

        val p: Pattern = Pattern.compile(fullToken)
        val m: Matcher = p.matcher(source)

        val result: MutableList<String> = ArrayList<String>()

        // The first pass only collects the full matched text, markers included. Offsets are found
        // again below.
        while(m.find()){
            result.add(m.group())
        }

        var spannableStringBuilder = StringBuilder()
        var spannableStartList = arrayListOf<Int>()
        var spannableEndList = arrayListOf<Int>()

        val resultCount = result.size

        if( resultCount > 0 ) {
            var spannableSourceStartIdx = 0
            for (i in 0 until resultCount) {
                val toMatchTokenStr = result[i]

                // Searching from the end of the previous match keeps repeated identical markers in
                // order. The text in between is copied unchanged.
                val stringSpannableStartIdx = source.indexOf(toMatchTokenStr, spannableSourceStartIdx)
                if (stringSpannableStartIdx > -1) {
                    val nonMatchTokenStr = source.substring(spannableSourceStartIdx, stringSpannableStartIdx)
                    spannableStringBuilder.append(nonMatchTokenStr)

                    spannableSourceStartIdx = stringSpannableStartIdx + toMatchTokenStr.length

                    // Running the full pattern on one match with "$1" leaves just the inner text
                    // without its markers.
                    val matchTokenPrefixStr = Regex(fullToken).replace(toMatchTokenStr, "$1")
                    spannableStringBuilder.append(matchTokenPrefixStr)

                    // Records the range in the new, marker-free text. For "a [^bold$] b" with the
                    // default markers, the result is "a bold b" and the range is 2 to 6.
                    spannableStartList.add( spannableStringBuilder.length - matchTokenPrefixStr.length )
                    spannableEndList.add( spannableStringBuilder.length )
                }
            }

            // Copies any tail after the last match. Without this the text after the final marker
            // would be lost.
            if( spannableSourceStartIdx < source.length ) {
                val nonMatchTokenStr = source.substring(spannableSourceStartIdx)
                spannableStringBuilder.append(nonMatchTokenStr)
            }
         }

        val spannableSize = spannableStartList.size
        val spannableString : SpannableString

        if (spannableSize > 0) {
            spannableString = SpannableString(spannableStringBuilder.toString())
            for (j in 0 until spannableSize) {

                if (fgColor > 0) {
                    val color = ContextCompat.getColor(context!!, fgColor)
                    spannableString.setSpan(ForegroundColorSpan(color), spannableStartList[j], spannableEndList[j], 0)
                }

                if (bgColor > 0) {
                    val color = ContextCompat.getColor(context!!, bgColor)
                    spannableString.setSpan(BackgroundColorSpan(color), spannableStartList[j], spannableEndList[j], 0)
                }

                if (style > 0 ) {
                    spannableString.setSpan(StyleSpan(style), spannableStartList[j], spannableEndList[j], 0)
                }
            }
        }
        else {
            // No ranges were found. The same replacement runs over the whole source, which leaves
            // it unchanged when nothing matched.
            val matchTokenPrefixStr = Regex(fullToken).replace(source, "$1")
            spannableString = SpannableString(matchTokenPrefixStr)
        }

        return spannableString
    }

    /**
     * Takes milliseconds and drops any leftover under a second. 3723000 gives "1:02:03", 65000
     * gives "1:05" and 5000 gives "0:05". Hours are not wrapped at 24.
     */
    fun getDurationTime(duration: Long): String {

        var secondsTotal = (duration / 1000).toInt()
        val hours = if (secondsTotal >= 3600) {
            val totalHours = secondsTotal / 3600
            secondsTotal %= 3600
            totalHours
        } else {
            0
        }

        val minutes = secondsTotal / 60
        val seconds = secondsTotal % 60

        return when {

            hours > 0 -> {
                String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
            }

            minutes > 0 -> {
                String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
            }

            else -> {
                String.format(Locale.getDefault(), "0:%02d", seconds)
            }
        }
    }

    /**
     * Takes whole seconds and always shows minutes, so 59 gives "0:59" and 3723 gives "1:02:03".
     */
    fun getDurationFromSeconds(secondsTotal : Long): String {

        val hours = secondsTotal / (60 * 60 )
        val minutes = (secondsTotal % (60 * 60)) / 60
        // Taking the remainder by 3600 and then by 60 is the same as taking the remainder by 60.
        val seconds = secondsTotal % (60 * 60) % 60

        return when {

            hours > 0 -> {
                String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
            }


            else -> {
                String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
            }
        }
    }

    /**
     * The whole string must be a prefix ("01" plus any digit, or "02", "031" to "033", "041" to
     * "044", "051" to "055", "061" to "064"), an optional dash, 3 or 4 digits, an optional dash
     * and 4 digits. So "010-1234-5678" and "0212345678" pass.
     */
    fun String.isValidContentPhoneNumberPattern() : Boolean {
        return Pattern.compile("^(01\\d{1}|0(2|3[123]{1}|4[1234]{1}|5[12345]{1}|6[1234]{1}))-?\\d{3,4}-?\\d{4}$").matcher(this).matches();
    }

    /**
     * Accepts only ASCII digits and at most maxLength characters. The pattern uses *, so an empty
     * string passes.
     */
    fun isValidTelNumber(telNum: String?, maxLength: Int): Boolean {

        if (telNum == null)
            return false

        if( !Pattern.compile("^[0-9]*$").matcher(telNum).matches() ) {

            return false
        }

        if( telNum.length > maxLength ) {

            return false
        }

        return true
    }

    /**
     * endMaskingIndex acts as a count of visible characters starting at startMaskingIndex, and
     * everything else becomes '*', so the length is unchanged. "abcdefgh" with 2 and 3 gives
     * "**cde***". With no end given it gives "**cdefgh". A start outside the text or an end of 0
     * or less masks everything.
     */
    fun toMasking( mString : String?, startMaskingIndex : Int, endMaskingIndex: Int? = null  ) : String? {

        if( mString == null )
            return null

        val endIndex = endMaskingIndex ?: mString.length
        if( !(startMaskingIndex >= 0 && startMaskingIndex < mString.length && endIndex > 0)  ) {

            return "*".repeat(mString.length)
        }

        val maxIndex = Math.min( endIndex + startMaskingIndex, mString.length )
        val minIndex = Math.max( mString.length - maxIndex , 0)

        return "*".repeat(startMaskingIndex) + mString.substring( startMaskingIndex, maxIndex ) + "*".repeat(minIndex)
    }

    /**
     * Runs block with the original, untrimmed string only when it has a non-whitespace character.
     * Otherwise nothing runs.
     */
    fun String?.isNonNullTakeIf(block: (String) -> Unit) {

        val str : String? = if( this?.trim()?.isNotEmpty() == true ) {

            this
        }
        else {

            null
        }

        str?.let {
            block(it)
        }
    }

    /**
     * True when every element is empty or whitespace. An empty array also gives true.
     */
    fun Array<String>.isAllEmpty() : Boolean {

        for (str in this) {

            if (str.trim().isNotEmpty()) {

                return false
            }
        }

        return true
    }

    /**
     * Form decoding: '+' becomes a space and %XX escapes are read as UTF-8. A malformed escape
     * such as "%zz" throws, which is logged under the tag "String", and the input comes back
     * unchanged. Null gives null.
     */
    fun decodeUrlUtf8(text : String?) : String? {

        if( text == null ) {

            return text
        }

        var result : String = text

        try {
            result = URLDecoder.decode( text , StandardCharsets.UTF_8.name() )
        } catch (e: Exception) {
            LazyLogFacade.e(text::class.java.simpleName) { "decodeUrlUtf8 failed : $text, $e" }
        }

        return result
    }

    fun encodeUrlUtf8(text : String?) : String? {

        if( text == null ) {

            return text
        }

        var result : String = text

        try {
            // URLEncoder form-encodes spaces as '+'. A literal '+' in the input is already "%2B",
            // so this replace changes only spaces: "a b+c" becomes "a%20b%2Bc".
            result = URLEncoder.encode( text , StandardCharsets.UTF_8.name() ).replace("+", "%20")

        } catch (e: Exception) {
            LazyLogFacade.e(text::class.java.simpleName) { "encodeUrlUtf8 failed : $text, $e" }
        }

        return result
    }


    /**
     * Skips the first two characters, such as a "U+" prefix, and reads the rest as a hex code
     * point. "U+1F600" becomes the surrogate-pair string for 0x1F600.
     */
    fun String.convertEmoji(): String {
        var emoji: String
        try {
            val convertEmojiToInt = Integer.parseInt(substring(2), 16)
            emoji = String(Character.toChars(convertEmojiToInt))
        } catch (e: IllegalArgumentException) {
            emoji = ""
        } catch (e: IndexOutOfBoundsException) {
            emoji = ""
        }

        return emoji
    }

    /**
     * Keeps at most maxLength characters and always adds "...", even to a short token: "abc"
     * becomes "abc...".
     */
    @JvmStatic
    fun toLoggingToken(token: String?, maxLength : Int = 13): String {

        if (token == null) {
            return ""
        }

        return StringBuilder(token.substring(0, Math.min(token.length, maxLength))).append("...").toString()
    }

    /**
     * Starts at the first ':', keeping the colon, or at 0 if there is none, and takes up to
     * maxLength characters from there. "abc:defghijklmnopq" gives ":defghijklmno...".
     */
    fun toLoggingPushToken(token: String?, maxLength : Int = 13): String {

        if (token == null) {
            return ""
        }
        val index = token.indexOf(":")
        val startIndex = if (index < 0) 0 else index
        return StringBuilder(token.substring(startIndex, Math.min(token.length - startIndex,maxLength) + startIndex)).append("...").toString()
    }

    /**
     * Matches the whole host: either the domain itself or the domain preceded by one or more
     * labels that each end in a dot. Only the dots of whiteDomain are escaped. With "example.com",
     * "a.b.example.com" passes but "badexample.com" fails.
     */
    fun isWhiteListDomain(whiteDomain: String, host: String) : Boolean {
        return Pattern.compile(
                "([a-zA-Z0-9-_]+[.])*".plus(whiteDomain.replace(".", "[.]")))
                .matcher(host)
                .matches()
    }

    /**
     * True if the text contains an opening tag, possibly with attributes, followed later by any
     * closing tag, or a self-closing tag, or an entity such as "&amp;". DOTALL lets tag content
     * span lines. The closing tag name need not match the opening one.
     */
    fun isHtml(html: String?): Boolean {

        if( html == null ) {

            return false
        }

        val pattern = Pattern.compile("(\\<\\w+((\\s+\\w+(\\s*\\=\\s*(?:\".*?\"|'.*?'|[^'\"\\>\\s]+))?)+\\s*|\\s*)\\>.*\\</\\w+\\>)|(\\<\\w+((\\s+\\w+(\\s*\\=\\s*(?:\".*?\"|'.*?'|[^'\"\\>\\s]+))?)+\\s*|\\s*)/\\>)|(&[a-zA-Z][a-zA-Z0-9]+;)", Pattern.DOTALL)

        val matcher = pattern.matcher(html)

        return matcher.find()
    }

    /**
     * Returns the name unchanged when it is blank, when maxLength is under 5, or when the name is
     * shorter than maxLength.
     */
    fun String.toEllipsizedMiddleOfName(maxLength: Int): String {

        val strName = toString()

        val nameEnd = maxLength
        val nameEllipsizedEnd = strName.length

        if( isNull(strName) ||  nameEnd < 5 || nameEllipsizedEnd < nameEnd ) {
            return strName
        }

        // For a name longer than maxLength, the kept start and end add up to maxLength characters,
        // and three middle ones are overwritten with dots. "abcdefghij" with 6 keeps "ab" and
        // "ghij", then becomes "ab...j".
        val nameGap = nameEllipsizedEnd - nameEnd
        val lengthHalf = nameEllipsizedEnd / 2
        val nameStartM = lengthHalf - (nameGap / 2)

        val firstFormat = strName.substring(0, (nameStartM - 1))
        val lastFormat = strName.substring((nameGap + nameStartM) - 1)
        val concatFormat = firstFormat + lastFormat

        val maskStartM = (concatFormat.length / 2) - 1
        val maskKeepNum = 3
        val charSequence = StringBuilder(concatFormat)
        for (i in maskStartM until maskStartM + maskKeepNum) {
            charSequence.setCharAt(i, '.')
        }

        return charSequence.toString()
    }

    /**
     * Measures length in UTF-8 bytes. Strings within maxLength come back as they are.
     */
    fun String.substringByte(maxLength : Int): String {

        val bytes = this.toByteArray()

        return if( bytes.size > maxLength ) {

            var lastIndex : String
            val byteStringArray = bytes.copyOfRange(0, maxLength)

            // Cutting the byte array can split a multibyte character, which decodes to a
            // replacement character. The check below drops that last character when it makes the
            // text too long again: "aé" (3 bytes) with 2 decodes to "a" plus a replacement
            // character (4 bytes), which becomes "a".
            lastIndex = String(byteStringArray)

            if( lastIndex.toByteArray().size > maxLength ) {

                lastIndex = lastIndex.substring( 0, lastIndex.length-1 )
            }

            lastIndex
        }
        else {

            this
        }
    }

    /**
     * Any parse failure, including surrounding spaces or overflow, prints the stack trace and
     * returns defaultValue. The one-argument signature keeps it apart from the standard toInt().
     */
    fun String.toInt(defaultValue : Int) : Int {

        var result = defaultValue
        try {
            result = Integer.parseInt(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * Same fallback as toInt, using Long parsing.
     */
    fun String.toLong(defaultValue : Long) : Long {

        var result = defaultValue
        try {
            result = java.lang.Long.parseLong(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

}
