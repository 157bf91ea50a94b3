/*
 * Event value carrying a serialized join-user string.
 */
package com.dradalia.talsaro.presentation.join

import com.dradalia.talsaro.presentation.core.StableConstants

internal data class MoveJoinIdPwdFragment(val joinUserString: String): StableConstants()
