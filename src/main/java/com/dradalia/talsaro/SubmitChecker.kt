/*
 * Runs only when the name, birth date and phone are all non-blank. A duplicate child opens the
 * duplicate dialog; otherwise it checks whether the child exists or, with a pending invite,
 * changes the parent.
 */
package com.dradalia.talsaro

import session.UserSession

internal class SubmitChecker(private val name: String?, private val birthDate: String?, private val phone: String?, private val activity: BabyRegisterActivity) : () -> Unit {
	override fun invoke() {
		// 세 값이 모두 공백이 아닐 때만 진행한다
		if (name == null || name.trim { it <= ' ' }.isEmpty()
			|| birthDate == null || birthDate.trim { it <= ' ' }.isEmpty()
			|| phone == null || phone.trim { it <= ' ' }.isEmpty()) return
		if (UserSession.isDuplicatedChild(name, birthDate, phone)) {
			activity.showDialogDuplicateChildInParent(activity, activity.child, activity.center.name)
		} else {
			if (activity.inviteChild == null) activity.checkChildExists()
			else activity.changeParentForInvite()
		}
	}
}
