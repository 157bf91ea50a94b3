/*
 * Fills one class row with the name, the child and teacher counts, and the edit and delete
 * controls. The adapter sets the visibility flags and click callbacks once at construction, and
 * each callback receives the ClassInfo bound at that time.
 */
package app.classlist

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.setVisibleIf
import app.config.AppConfig
import app.databinding.ClassItemBinding
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.admin.classlist.ClassInfo

class ClassListViewHolder(
    val binding: ClassItemBinding,
    val hideGroupCount: Boolean,
    val canEdit: Boolean,
    val onEditClick: (ClassInfo) -> Unit,
    val onDeleteClick: (ClassInfo) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(classInfo: ClassInfo) {
        with(binding) {
            // hideGroupCount is fixed for the holder's lifetime, but visibility is set again on
            // every bind so a recycled row matches it.
            groupCount.isVisible = !hideGroupCount
            tvClassName.text = classInfo.className
            tvStudent.text = AcademyTextUtil.getAcademyText(StringResourceIds.num_of_children)
            tvStudentCount.text = ViewUtils.getString(StringResourceIds.num_of_unit, classInfo.babyCount)
            tvTeacherCount.text = ViewUtils.getString(StringResourceIds.num_of_unit, classInfo.tag.approved_teachers)

            // Both conditions must hold: canEdit alone does not show the edit control unless
            // appType equals 2.
            groupEdit.isVisible = canEdit && AppConfig.instance.appType == 2

            // Deleting is offered only while more than one class is listed
            groupDelete.setVisibleIf((bindingAdapter?.itemCount ?: 0) > 1)

            // Listeners are replaced on every bind so a recycled holder calls back with its
            // current item, not an earlier one.
            vDelete.setOnClickListener { onDeleteClick(classInfo) }
            vEdit.setOnClickListener { onEditClick(classInfo) }
        }
    }
}
