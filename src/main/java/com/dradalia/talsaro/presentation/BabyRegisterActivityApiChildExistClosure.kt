/*
 * Checks whether the child being registered already exists. It shows the progress popup and builds
 * the query from the class number, the trimmed name and the birthday label, then calls
 * getChildExist on the IO dispatcher. A success goes to
 * BabyRegisterActivityApiChildExistClosure1x1x1, and a failure closes the progress and calls
 * apiChildCreate.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Asks the server whether the child already exists; creates the child when the check fails.
internal class BabyRegisterActivityApiChildExistClosure(
    private val activity: BabyRegisterActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup()

        val items = hashMapOf(
            "belong_to_class" to activity.classNo.toString(),
            "name" to activity.binding.edtKidName.text.toString().trim { it <= ' ' },
            "date_birth" to activity.binding.lblBirthday.text.toString(),
        )

        withContext(Dispatchers.IO) {
            val response = activity.childRepository.getChildExist(items)
            // Both handlers are chained inside this IO block.
            response
                .suspendOnSuccess(BabyRegisterActivityApiChildExistClosure1x1x1(activity))
                .suspendOnFailure {
                    activity.closeProgress()
                    activity.apiChildCreate()
                    true
                }
        }
    }
}
