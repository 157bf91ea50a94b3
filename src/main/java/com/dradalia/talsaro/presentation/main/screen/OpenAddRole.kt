/*
 * Carries one Role as a value-compared StableConstants subtype.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.role.Role

data class OpenAddRole(
    val role: Role
) : com.dradalia.talsaro.presentation.core.StableConstants()
