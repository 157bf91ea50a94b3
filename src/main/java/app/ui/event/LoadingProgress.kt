/*
 * Event carrying whether loading progress is shown; toString spells out the data-class format.
 */
package app.ui.event

import com.dradalia.talsaro.presentation.core.StableConstants

data class LoadingProgress(val isShow: Boolean) : StableConstants() {

    override fun toString(): String {
        return "LoadingProgress(isShow=$isShow)"
    }
}
