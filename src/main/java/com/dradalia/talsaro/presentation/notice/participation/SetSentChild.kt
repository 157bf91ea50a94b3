/*
 * Immutable data value pairing an Int position with a list of Long values.
 */
package com.dradalia.talsaro.presentation.notice.participation

import com.dradalia.talsaro.presentation.core.StableConstants

data class SetSentChild(val position:Int, val listSentChild:List<Long>) : StableConstants()
