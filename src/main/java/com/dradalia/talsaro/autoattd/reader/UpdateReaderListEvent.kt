/*
 * An event carrying a list of readers; toString prints every reader under the label
 * UpdateReaderList.
 */
package com.dradalia.talsaro.autoattd.reader

import com.talsaro.data.model.attendance.electronic.Reader
import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateReaderListEvent(val readers: List<Reader>) : StableConstants() {

    override fun toString(): String = "UpdateReaderList(readers=$readers)"
}
