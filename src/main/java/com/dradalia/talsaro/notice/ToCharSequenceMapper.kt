/*
 * Identity mapper that returns each String unchanged, typed as CharSequence.
 */
package com.dradalia.talsaro.notice

internal object ToCharSequenceMapper : (String) -> CharSequence {
    override fun invoke(p1: String): CharSequence = p1
}
