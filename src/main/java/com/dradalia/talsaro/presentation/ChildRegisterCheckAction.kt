/*
 * Checks that the child's name, birthday and gender are all filled in. It then either shows the
 * duplicate-child dialog or starts an API coroutine on the activity's scope. When any field fails
 * StringHelper.isNotNull, invoking this does nothing.
 */
package com.dradalia.talsaro.presentation

import kotlinx.coroutines.launch
import util.StringHelper

internal class ChildRegisterCheckAction(
    private val childName: String,
    private val childBirthday: String,
    private val childGender: String,
    private val activity: BabyRegisterActivity,
) : Function0<Unit> {
    override fun invoke() {
        // Companion members are brought into scope for the calls below.
        with(BabyRegisterActivity.Companion) {
            if (StringHelper.isNotNull(childName)) {
                if (StringHelper.isNotNull(childBirthday)) {
                    if (StringHelper.isNotNull(childGender)) {
                        // The duplicate check runs before any network work, so a duplicate child
                        // never reaches either API call.
                        if (activity.roleUseCase.isDuplicatedChild(childName, childBirthday, childGender)) {
                            activity.showDialogDuplicateChildInParent(activity,
                                activity.childModel,
                                activity.centerModel.name)
                        } else {
                            val inviteChild = activity.inviteChildModel
                            // The invite is read once into a local so the null check and the
                            // launched closure see the same value. With no invite, the existence
                            // check runs; with one, the parent-change call runs.
                            if (inviteChild == null) {
                                activity.apiCoroutineScope.launch(
                                    block = BabyRegisterActivityApiChildExistClosure(activity)
                                )
                            } else {
                                activity.apiCoroutineScope.launch(
                                    block = BabyRegisterActivityApiChildChangeParentClosure1x1(activity, inviteChild)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
