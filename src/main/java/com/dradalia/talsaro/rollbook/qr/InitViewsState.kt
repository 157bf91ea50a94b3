/*
 * Immutable view setup data: read-only and parent flags, the isAllChange flag, an optional child
 * name, a date and a description.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

data class InitViewsState(val isReadOnly: Boolean,
    val amIParent: Boolean,
    val isAllChange: Boolean,
    val childName: String?,
    val date: String,
    val description: String) : StableConstants() {
    /**
     * toString reports the name InitViews.
     */
    override fun toString(): String = "InitViews(isReadOnly=$isReadOnly, amIParent=$amIParent, isAllChange=$isAllChange, childName=$childName, date=$date, description=$description)"
}
