/*
 * Event that asks the join fragment to move to the user info step with the given user string and
 * dial code.
 */
package com.dradalia.talsaro.presentation.join

import com.dradalia.talsaro.presentation.core.StableConstants

data class MoveJoinUserFragment(val joinUserString: String, val dialCode: String) : StableConstants() {}
