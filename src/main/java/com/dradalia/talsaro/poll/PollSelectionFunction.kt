/*
 * Acts as one of two functions, chosen by kind. Kind 0 returns whether a Long id is absent from
 * the target set. Any other kind resets the target dialog's selection and returns Unit.
 */
package com.dradalia.talsaro.poll

import com.dradalia.talsaro.presentation.popup.SelectItemDialog

/** PollWriteActivity의 함수들을 하나의 클래스로 통합 */
class PollSelectionFunction(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val id = p1 as Long
                id !in target as Set<Long>
            }
            else -> {
                p1 as Boolean
                (target as SelectItemDialog).resetSelectItem()
                Unit
            }
        }
    }
}
