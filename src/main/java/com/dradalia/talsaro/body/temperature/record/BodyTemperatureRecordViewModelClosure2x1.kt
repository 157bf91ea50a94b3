/*
 * Applies a fetched class list to the view model. It renames the entry with id -1 to the localized
 * all-classes label, selects the first checked class, posts that class through childFilterEvent
 * and then reloads the children. A null or empty list changes nothing and loads nothing.
 */
package com.dradalia.talsaro.body.temperature.record

import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.StringResourceIds

internal class BodyTemperatureRecordViewModelClosure2x1(private val viewModel: BodyTemperatureRecordViewModel) :
    suspend (List<ClassModel>?) -> Unit {
    override suspend operator fun invoke(list: List<ClassModel>?) {
        list?.let { classList ->
            if (classList.isNotEmpty()) {
                // The rename changes the element inside the incoming list itself, and that same
                // list is then stored.
                viewModel.classList = classList.apply {
                    // the entry with id -1 stands for all classes
                    firstOrNull { it.id == -1L }?.name = ViewUtils.getString(StringResourceIds.body_temperature_record_class_filter_all_class)
                }
                // If no class is checked, the id falls back to 0 and the posted selection wraps
                // null.
                viewModel.selectedClassId = viewModel.classList.firstOrNull { it.checked == true }?.id ?: 0L
                viewModel.childFilterEvent.postValue(ClassSelection(viewModel.classList.firstOrNull { it.checked == true }))
                // This runs after selectedClassId is set, because the children request reads that
                // field.
                viewModel.loadChildren()
            }
        }
    }
}
