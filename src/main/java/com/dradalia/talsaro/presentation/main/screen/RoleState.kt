/*
 * Wraps a Role; toString labels it StartSearchActivityForAddRole, which is the name logs will
 * show.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.role.Role
import com.dradalia.talsaro.presentation.core.StableConstants

data class RoleState(val role: Role) : StableConstants() {
    override fun toString(): String = "StartSearchActivityForAddRole(role=$role)"
}
