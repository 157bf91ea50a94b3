package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.role.Role
import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event to show the delete role dialog
 */
data class ShowDeleteRoleDialog(val role: Role) : StableConstants()
