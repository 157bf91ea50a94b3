package com.dradalia.talsaro.rollbook

/**
 * Wraps a runnable so the activity's dialog is dismissed after it runs.
 */
class DismissDialogAction(private val runnable: Runnable,
                          private val activity: RollBookDetailActivity) : () -> Unit {
    override fun invoke() {
        runnable.run()

        // Skipped while finishing; otherwise the dialog must be non-null or !! throws.
        if (!activity.isFinishing) {
            activity.dialog!!.dismiss()
        }
    }
}
