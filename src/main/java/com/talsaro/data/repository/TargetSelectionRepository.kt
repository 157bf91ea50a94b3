/*
 * Keeps in-memory state for a body-temperature screen. It holds the selected target, date, input
 * method, temperature and round count, plus two target lists: one for children and one for admins
 * and teachers together. The save methods turn admin, teacher and child models into TargetModel
 * entries and add them to those lists. The filter getters return copies. The doAfter methods
 * rewrite the selected target's temperatures after a list, create, update or delete, and
 * doAfterCalculate copies them back into the stored entry with the same id.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.admin.AdminModel
import com.talsaro.data.model.body.temperature.TargetModel
import com.talsaro.data.model.body.temperature.TemperatureModel
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.teacher.TeacherModel
import com.talsaro.domain.model.bodytemp.Bluetooth

class TargetSelectionRepository : BodyTemperatureView {

    // region - override variables

    private var selectedTarget: TargetModel? = null
    override fun getSelectedTarget() = selectedTarget
    override fun setSelectedTarget(value: TargetModel?) { selectedTarget = value }

    private var selectedDate: String? = null
    override fun getSelectedDate() = selectedDate
    override fun setSelectedDate(value: String?) { selectedDate = value }

    private var changedDate: String? = null
    override fun getChangedDate() = changedDate
    override fun setChangedDate(value: String?) { changedDate = value }

    private var inputMethod: Bluetooth.Status? = null
    override fun getInputMethod() = inputMethod
    override fun setInputMethod(value: Bluetooth.Status?) { inputMethod = value }

    private var selectedTemperature: TemperatureModel? = null
    override fun getSelectedTemperature() = selectedTemperature
    override fun setSelectedTemperature(value: TemperatureModel?) { selectedTemperature = value }

    private var selectedRoundCount: Int? = null
    override fun getSelectedRoundCount() = selectedRoundCount
    override fun setSelectedRoundCount(value: Int?) { selectedRoundCount = value }

    // endregion

    private var childList = listOf<TargetModel>()
    /**
     * Holds both ADMIN and TEACHER entries. The admin and teacher filters tell them apart only by
     * type.
     */
    private var nonChildList = listOf<TargetModel>()

    // region - util methods

    private fun copyTargets(
        targetList: List<TargetModel>
    ): List<TargetModel> = targetList.map { it.copy() }

    private fun copyTemperatures(
        temperatureList: List<TemperatureModel>
    ): List<TemperatureModel> = temperatureList.map { it.copy() }

    // endregion

    // region - override methods

    override fun getSelectedTime(): String? = null

    /**
     * Returns the same object as getSelectedTarget, not a copy.
     */
    override fun getSelectedTargetModel(): TargetModel? = selectedTarget

    override fun clearChildList() {
        // Needed before reloading children, because saveChildList appends to whatever is already
        // stored.
        childList = listOf()
    }

    override fun clearNonChildList() {
        nonChildList = listOf()
    }

    override fun clearSelected() {
        // Only the target and date are reset. Changed date, input method, selected temperature and
        // round count keep their values.
        selectedTarget = null
        selectedDate = null
    }

    override fun getTemperatureCopyModel(): List<TemperatureModel>? {
        // Returns null when no target is selected or its temperatures are null. Otherwise each
        // reading is copied.
        return selectedTarget?.temperatures?.let { copyTemperatures(it) }
    }

    override fun saveAdminList(
        adminList: List<AdminModel>
    ): List<TargetModel> {
        val targetModels = adminList.map { model ->
            TargetModel(
                id = model.user_id,
                name = model.name,
                pictureUrl = model.picture?.imageUrl,
                temperatures = model.temperatures?.toList().orEmpty(),
                type = TargetModel.Type.ADMIN
            )
        }
        // Admins are placed in front of the existing non-child list
        nonChildList = targetModels + nonChildList
        // Returns copies of only the admins just added, not the whole non-child list.
        return copyTargets(targetModels)
    }

    override fun saveTeacherList(
        teacherList: List<TeacherModel>
    ): List<TargetModel> {
        val targetModels = teacherList.map { model ->
            TargetModel(
                id = model.user_id,
                name = model.name,
                pictureUrl = model.picture?.imageUrl,
                temperatures = model.temperatures?.toList().orEmpty(),
                type = TargetModel.Type.TEACHER
            )
        }
        // 현재 보유한 리스트가 클리어되지 않고 append되어있기 때문에 항상 맨 뒤에 붙여줌
        nonChildList = nonChildList + targetModels
        // Returns copies of only the teachers just added.
        return copyTargets(targetModels)
    }

    override fun saveChildList(
        childList: List<ChildModel>
    ) {
        // Appends, so saving the same children twice without clearChildList stores each of them
        // twice.
        this.childList = this.childList + childList.map { model ->
            TargetModel(
                id = model.id,
                name = model.childName,
                birthDay = model.date_birth,
                pictureUrl = model.picture?.imageUrl,
                temperatures = model.temperatures?.toList().orEmpty(),
                type = TargetModel.Type.CHILD
            )
        }
    }

    override fun getChildListWithFilter(
        onlyZeroTemp: Int?
    ): List<TargetModel> {
        return copyTargets(childList.map {
            // If onlyZeroTemp is null, the let yields null and null != false is true, so every
            // child is kept. If it is 0, only children with no readings are kept, and null
            // temperatures count as 0. If it is 2, only children with exactly two readings are
            // kept.
            if (onlyZeroTemp?.let { count -> (it.temperatures?.size ?: 0) == count } != false) it
            else null
        }.filterNotNull())
    }

    override fun getAdminListWithFilter(
        onlyZeroTemp: Int?
    ): List<TargetModel> {
        return copyTargets(nonChildList
            .map {
                // Same count rule as the child filter, and the entry must also be an ADMIN.
                val condition = (onlyZeroTemp?.let { count -> (it.temperatures?.size ?: 0) == count } != false)
                        && (it.type == TargetModel.Type.ADMIN)
                if (condition) it else null
            }
            .filterNotNull())
    }

    override fun getTeacherListWithFilter(
        onlyZeroTemp: Int?
    ): List<TargetModel> {
        return copyTargets(nonChildList.map {
            // Same count rule, restricted to TEACHER entries.
            val condition = (onlyZeroTemp?.let { count -> (it.temperatures?.size ?: 0) == count } != false)
                    && (it.type == TargetModel.Type.TEACHER)
            if (condition) it else null
        }.filterNotNull())
    }

    override fun doAfterList(
        temperatureList: List<TemperatureModel>?
    ) {
        // Does nothing without a selected target. A null temperatureList leaves the target with an
        // empty list.
        selectedTarget?.apply {
            temperatures = temperatureList
                ?.sortedWith(TemperatureTimeComparator())
                ?.toList()
                .orEmpty()
        }
    }

    override fun doAfterCreate(
        temperature: TemperatureModel
    ) {
        selectedTarget?.apply {
            // Null temperatures become a one-element list. Otherwise the new reading is added and
            // the list is re-sorted by time.
            temperatures = temperatures
                ?.toMutableList()
                ?.let { list ->
                    list.add(temperature)
                    list.sortedWith(TemperatureTimeComparator()).toList()
                } ?: listOf(temperature)
        }
    }

    override fun doAfterUpdate(
        temperature: TemperatureModel
    ) {
        selectedTarget?.apply {
            temperatures = temperatures
                ?.toMutableList()
                ?.apply {
                    // Matches by id. An unknown id leaves the readings unchanged but still
                    // re-sorted. Null temperatures stay null.
                    val index = indexOfFirst { it.id == temperature.id }
                    if (index > -1) this[index] = temperature
                }
                ?.sortedWith(TemperatureTimeComparator())
                ?.toList()
        }
    }

    override fun doAfterDelete(
        temperatureIds: List<Long>
    ): List<TemperatureModel>? {
        selectedTarget?.apply {
            // Removes every reading whose id appears in temperatureIds. The returned value is the
            // remaining list, or null if there was no target or no list.
            temperatures = temperatures
                ?.toMutableList()
                ?.apply { removeAll { temperatureIds.contains(it.id) } }
                ?.toList()
        }
        return selectedTarget?.temperatures
    }

    /**
     * Empties the readings of every entry in the chosen list. The selected target is changed only
     * if it is one of those same objects.
     */
    override fun doAfterDeleteAll(
        isChild: Boolean
    ) {
        (if (isChild) childList else nonChildList).forEach { model ->
            model.temperatures = emptyList()
        }
    }

    /**
     * Picks the child list when the selected type is CHILD and the non-child list otherwise. It
     * then finds the first stored entry with the selected id. That entry gets a copy of the
     * selected readings, or null if the selected target has none.
     */
    override fun doAfterCalculate() {
        (if (getSelectedTargetModel()?.type == TargetModel.Type.CHILD) childList else nonChildList)
            .find { it.id == getSelectedTargetModel()?.id }
            ?.also { child ->
                child.temperatures = getSelectedTargetModel()?.temperatures?.let {
                    copyTemperatures(it)
                }
            }
    }

    // endregion

    companion object

}
