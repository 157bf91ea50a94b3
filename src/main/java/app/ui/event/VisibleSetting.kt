/*
 * Setting event carrying a visibility flag; toString spells out the data-class format.
 */
package app.ui.event

data class VisibleSetting(val isVisible: Boolean) : Setting() {

    override fun toString(): String {
        return "VisibleSetting(isVisible=$isVisible)"
    }
}
