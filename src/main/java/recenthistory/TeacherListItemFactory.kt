/*
 * Builds a consultation teacher picker row for one of three kinds of entry: an admin, a teacher or
 * a no-selection choice. Admin and teacher rows show a name and a Glide-loaded thumbnail. The
 * no-selection row hides the photo and shows its own layout with the data's string form. isEquals
 * compares admins and teachers by id, and any other kind only by view type.
 */
package recenthistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.setVisibleIf
import app.databinding.ConsultTeacherSelectItemBinding
import com.bumptech.glide.Glide
import com.talsaro.data.model.admin.AdminModel
import com.talsaro.data.model.datacall.call.EmploymentKinoModel
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingViewModel.ConsultationTeacherItem.ViewType
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingViewModel.ConsultationTeacherItem
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.widget.ItemViewHelper

object TeacherListItemFactory : ItemViewHelper<ConsultationTeacherItem> {

    override fun getView(view: View?, parent: ViewGroup?, selected: Boolean, item: ConsultationTeacherItem?): View {
        val binding = ConsultTeacherSelectItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        // A null item does not count as NOSELECT, so it shows the photo and hides the no-selection
        // layout.
        binding.imgKidPhoto.setVisibleIf(item?.viewType != ViewType.TYPE_NOSELECT)
        binding.layoutNoSelect.setVisibleIf(item?.viewType == ViewType.TYPE_NOSELECT)

        when (item?.viewType) {
            ViewType.TYPE_ADMIN -> {
                // If data is not an AdminModel, the safe cast gives null and the name and photo
                // stay as inflated.
                val viewData = item.data as? AdminModel
                viewData?.run {
                    binding.tvName.text = this.name
                    Glide.with(binding.root.context).load(this.picture?.thumbnailUrl ?: "")
                        .apply(ImageRequestOptions.DIOThumbAdult).into(binding.imgKidPhoto)
                }
            }
            ViewType.TYPE_TEACHER -> {
                val viewData = item.data as? EmploymentKinoModel
                viewData?.run {
                    binding.tvName.text = this.teacherName
                    Glide.with(binding.root.context).load(this.teacherPicture?.thumbnailUrl ?: "")
                        .apply(ImageRequestOptions.DIOThumbAdult).into(binding.imgKidPhoto)
                }
            }
            ViewType.TYPE_NOSELECT -> {
                binding.tvName.text = item.data.toString()
            }
            null -> Unit
        }
        return binding.root
    }

    override fun isEquals(model: ConsultationTeacherItem?, other: ConsultationTeacherItem?): Boolean {
        return when (model?.viewType) {
            // If either side's data fails the cast, its id is null; when both fail, null equals
            // null and the items match.
            ViewType.TYPE_ADMIN -> {
                (model.data as? AdminModel)?.id == (other?.data as? AdminModel)?.id
            }
            ViewType.TYPE_TEACHER -> {
                (model.data as? EmploymentKinoModel)?.id == (other?.data as? EmploymentKinoModel)?.id
            }
            else -> {
                // Covers NOSELECT and a null model: two NOSELECT items always match, and a null
                // model matches only an other that is null or has a null view type.
                model?.viewType == other?.viewType
            }
        }
    }
}
