/*
 * Fills one onboarding page from an OnboardingGuide. The Japanese name row or the default name row
 * is chosen from the language of ScreenUtils.locale. Each non-null field is written to its view
 * and each null field hides its row. The picture falls back to a fixed drawable when the guide has
 * no imageRes.
 */
package app.onboarding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.setVisibleIf
import app.databinding.OnboardingBinding
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.onboarding.OnboardingActivity
import com.dradalia.talsaro.presentation.onboarding.OnboardingGuide
import util.ScreenUtils
import java.util.Locale

class OnboardingPageViewHolder(activity: OnboardingActivity, itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private val binding: OnboardingBinding = OnboardingBinding.bind(itemView)

    fun onBind(item : OnboardingGuide){
        // Binding is skipped when the holder is no longer tied to an adapter position.
        if(bindingAdapterPosition==RecyclerView.NO_POSITION) return

        // Only the language codes are compared, ignoring case, so a locale such as ja_JP gives
        // "ja" and matches Locale.JAPAN.
        val isJpn = ScreenUtils.locale.language.equals(Locale.JAPAN.language, true)
        // Exactly one of the two name rows starts visible, and the null checks below can still
        // hide it.
        binding.tblJpName.setVisibleIf(isJpn)
        binding.tblName.setVisibleIf(!isJpn)
        if(item.prevTitle != null) {
            binding.tvPrevTitle.text = item.prevTitle
        }
        else{
            binding.tblPrev.visibility = View.GONE
        }
        if(item.className!=null){
            if(isJpn){
                binding.tvJpClassName.text = item.className
            }
            else{
                binding.tvClassName.text = item.className
            }
        }
        else{
            if(isJpn){
                binding.tblJpName.visibility = View.GONE
            }
            else binding.tblName.visibility = View.GONE
        }
        if(item.role!=null) {
            if(isJpn){
                binding.tvJpRole.text = item.role
            }
            else{
                // The leading space separates the role from the class name in the default row,
                // while the Japanese row gets the role as it is.
                binding.tvRole.text = " ${item.role}"
            }
        }
        else{
            if(isJpn){
                binding.tblJpName.visibility = View.GONE
            }
            else binding.tblName.visibility = View.GONE
        }
        if(item.title != null) {
            binding.tvTitle.text = item.title
        }
        else binding.tvTitle.visibility = View.GONE
        // When imageRes is null the first parent-page drawable is used, so the image view is never
        // left without a picture.
        binding.ivImageView.setImageResource(if(item.imageRes==null) R.drawable.onboarding_parent_page_1 else item.imageRes!!)
    }
}
