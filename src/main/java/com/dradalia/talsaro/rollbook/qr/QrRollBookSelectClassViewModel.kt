/*
 * Holds a list of ClassModel entries and launches a fetch on apiCoroutineScope through
 * QrRollBookSelectClassViewModelApiClassListClosure, passing itself and the screen id.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.repository.ClassService
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.presentation.core.BaseViewModel
import java.util.ArrayList
import kotlinx.coroutines.launch

class QrRollBookSelectClassViewModel(
    internal val classRepository: ClassService,
    internal val roleInfoRepository: UserRoleState
) : BaseViewModel() {

    val models: ArrayList<ClassModel> = arrayListOf()

    fun init(screenId: Int) {
        apiCoroutineScope.launch(block = QrRollBookSelectClassViewModelApiClassListClosure(this, screenId))
    }

    fun load(screenId: Int, refresh: Boolean) {
        // A refresh empties models before the same launch as init; otherwise existing entries
        // stay.
        if (refresh) models.clear()
        apiCoroutineScope.launch(block = QrRollBookSelectClassViewModelApiClassListClosure(this, screenId))
    }
}
