/*
 * Binds the `content_autoLink` attribute, turning parts of a TextView's text into tappable links
 * for the link types set in the mask. For a Korea center with the phone bit set, the built-in
 * phone rule is replaced by a digit-and-dash regex whose matches are screened by
 * PhoneNumberMatchFilter. All other link types still go through the standard mask.
 */
package app.binding

import androidx.core.text.util.LinkifyCompat
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.di.AppComponent
import com.talsaro.common.ext.isNullOrZero
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic
import dagger.hilt.android.EntryPointAccessors

object AutoLinkBindingAdapter {
    @JvmStatic
    @BindingAdapter("content_autoLink")
    fun TextView.setAutoLinkMaskOnContent(autoLinkMask: Int?) {
        val appContext = context.applicationContext
        // The repository is looked up through the Hilt entry point on each binding call.
        val centerInfoRepo = EntryPointAccessors.fromApplication(appContext, AppComponent::class.java).getCenterInfoRepository()
        if (autoLinkMask != null && !autoLinkMask.isNullOrZero()) {
            if (centerInfoRepo.isKoreaCenter) {
                if (autoLinkMask.and(Linkify.PHONE_NUMBERS) == Linkify.PHONE_NUMBERS) {
                    // Clears only the phone bit, e.g. WEB_URLS|PHONE_NUMBERS (1|4 = 5) becomes 1,
                    // so URLs still link by the built-in rule while phones come from the pattern
                    // below.
                    LinkifyCompat.addLinks(this, autoLinkMask.and(Linkify.PHONE_NUMBERS.inv()))
                    LinkifyCompat.addLinks(
                            this,
                            Pattern.compile("(\\d(-\\d)?)+"),
                            "tel:",
                            PhoneNumberMatchFilter(),
                            Linkify.sPhoneNumberTransformFilter
                    )
                } else
                    LinkifyCompat.addLinks(this, autoLinkMask)
            } else
                LinkifyCompat.addLinks(this, autoLinkMask)
            // Set only when a non-zero mask was applied; a null or zero mask leaves the text and
            // movement method untouched. Without this the added spans would not react to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
