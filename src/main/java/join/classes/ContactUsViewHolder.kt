/*
 * Footer row holder that builds an underlined contact-us text once at creation and calls the given
 * callback when the text is tapped.
 */
package join.classes

import app.databinding.AdminFooterBinding

import android.text.style.UnderlineSpan

import androidx.recyclerview.widget.RecyclerView

import com.talsaro.common.ext.ViewUtils.getString
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.StringResourceIds

import util.StringHelper

class ContactUsViewHolder(
    binding: AdminFooterBinding,
    onClickContactUs: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        val msg = getString(StringResourceIds.contact_us)
        // makeSpannableString may return null; in that case the underline step is skipped and the
        // text is set to null.
        binding.tvContactUs.text = StringHelper.makeSpannableString(
            itemView.context, msg, ColorResourceIds.n200
            , ColorResourceIds.transparent, msg
        )?.apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }
        binding.tvContactUs.setOnClickListener { onClickContactUs() }
    }
}
