/*
 * DispatchEvent carrying a DiffUtil result; its toString prints DispatchUpdates, the same label as
 * the UpdateEvent class.
 */
package app.ui.event

import androidx.recyclerview.widget.DiffUtil

data class DispatchUpdatesEvent(val diffResult: DiffUtil.DiffResult) : DispatchEvent() {

    override fun toString(): String {
        return "DispatchUpdates(diffResult=$diffResult)"
    }
}
