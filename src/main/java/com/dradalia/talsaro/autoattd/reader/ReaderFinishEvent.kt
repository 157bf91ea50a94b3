/*
 * An event carrying whether finishing succeeded; toString prints it under the label Finish.
 */
package com.dradalia.talsaro.autoattd.reader

import com.dradalia.talsaro.presentation.core.StableConstants

data class ReaderFinishEvent(
    val isSuccess: Boolean
) : StableConstants() {

    override fun toString(): String = "Finish(isSuccess=$isSuccess)"
}
