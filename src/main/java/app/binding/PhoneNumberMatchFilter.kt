/*
 * A Linkify match filter that keeps a regex match only when the matched substring passes
 * isValidContentPhoneNumberPattern.
 */
package app.binding

import android.text.util.Linkify
import util.StringHelper.isValidContentPhoneNumberPattern

/**
 * Only apply pattern for content's phone number.
 */
class PhoneNumberMatchFilter : Linkify.MatchFilter {
    override fun acceptMatch(cs: CharSequence?, start: Int, end: Int): Boolean {
        // The end index is exclusive; a null sequence throws here.
        val pattern = cs!!.substring(start, end)
        return pattern.isValidContentPhoneNumberPattern()
    }
}
