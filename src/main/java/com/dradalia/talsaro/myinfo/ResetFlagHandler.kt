/*
 * Callback that changes the event subscription on MyInfoViewModel by a kind fixed at construction,
 * using the incoming value only for a type check.
 */
package com.dradalia.talsaro.myinfo

// Kind 0 marks event notifications as accepted and subscribes; any other kind unsubscribes.
class ResetFlagHandler(
    private val viewModel: MyInfoViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast result is discarded, so a non-String or null value throws
                // ClassCastException before any state changes.
                value as String
                viewModel.run {
                    eventTermsSelected.value = true
                    updateEventSubscription(true)
                }
            }

            else -> {
                // Same check for Boolean: any other value, including null, throws before
                // unsubscribing.
                value as Boolean
                viewModel.run {
                    updateEventSubscription(false)
                }
            }
        }
    }
}
