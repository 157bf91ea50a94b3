/*
 * Carries a member count as one event; the Int is stored as given, with no range check.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateUiMemberCount(val count: Int): StableConstants() {
    override fun toString(): String {
        return "UpdateUIMemberCount(count=$count)"
    }
}
