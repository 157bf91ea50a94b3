package com.dradalia.talsaro.autoattd.absent

import com.talsaro.data.model.classes.ClassModel

// kind 0 picks a class on the activity's view model, any other kind runs the captured action
internal class ChooseClassOrConfirmAction(
    private val target: Any,
    private val kind: Int
) : Function1<Any, Unit> {
    /**
     * The casts are unchecked, so a target or argument that does not match kind throws
     * ClassCastException at call time.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> (target as NotifyAbsenceToParentsActivity).viewModel.onChooseClass(p1 as ClassModel)
            else -> (target as () -> Unit).invoke()
        }
    }
}
