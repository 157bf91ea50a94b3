package com.dradalia.talsaro.widget.recyclerview

/**
 * Kind 0 ignores all arguments; any other kind only asserts that the second is non-null.
 */
class IgnoredArgsFunction(
    private val kind: Int
) : (String, String?, String?, Long) -> Unit {
    override fun invoke(p1: String, p2: String?, p3: String?, p4: Long) {
        when (kind) {
            0 -> Unit
            // the second argument must be present here
            else -> p2!!
        }
    }
}
