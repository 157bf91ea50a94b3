/*
 * Event wrapping the selected Role; data class equality compares that role.
 */
package com.dradalia.talsaro.presentation.belvora.viewmodel

import com.talsaro.data.role.Role
import com.dradalia.talsaro.presentation.core.StableConstants

data class SelectRoleComplete(
    val role: Role
) : StableConstants()
