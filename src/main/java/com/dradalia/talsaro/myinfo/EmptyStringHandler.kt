/*
 * A string callback that accepts any value and ignores it.
 */
package com.dradalia.talsaro.myinfo

class EmptyStringHandler : (String) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") value: String) {
        // Intentionally does nothing.
    }
}
