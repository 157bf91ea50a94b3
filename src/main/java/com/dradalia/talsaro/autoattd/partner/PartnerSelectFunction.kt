/*
 * Acts as one callback whose action depends on kind: 0 sets the owner view model's isSuccessed to
 * true, 1 fires a Finish(true) event on it, and any other value treats the owner as a
 * PartnerAdapter and the argument as an item position to toggle single selection. The owner's type
 * must match kind, or the cast throws.
 */
package com.dradalia.talsaro.autoattd.partner

import com.talsaro.data.model.attendance.electronic.Partner

class PartnerSelectFunction(val owner: Any, val kind: Int) : Function1<Any?, kotlin.Unit?> {
    override operator fun invoke(p1: Any?): kotlin.Unit? {
        if (this.kind != 0) {
            if (this.kind != 1) {
                // Single selection: clear the previous choice; tapping the selected item again only deselects it
                val intValue: Int = p1 as Int
                val adapter: PartnerAdapter = this.owner as PartnerAdapter
                val index: Int = adapter.selectedPositions.indexOfValue(true)
                var oldSelectedPosition: Int
                // indexOfValue gives -1 when no entry is true, so the old position stays -1 and
                // nothing is cleared; if key 3 is true, the old position is 3.
                oldSelectedPosition = if (index >= 0) adapter.selectedPositions.keyAt(index) else index
                if (oldSelectedPosition >= 0) {
                    adapter.selectedPositions.delete(oldSelectedPosition)
                    adapter.notifyItemChanged(oldSelectedPosition)
                }
                return if (intValue != oldSelectedPosition) {
                    val data: Partner = adapter.items.get(intValue) as Partner
                    adapter.selectedPositions.put(intValue, true)
                    adapter.notifyItemChanged(intValue)
                    // The click callback runs only for a newly selected item, with its position
                    // and Partner.
                    val function2 = adapter.onItemClick
                    if (function2 != null) {
                        function2.invoke(intValue, data)
                    }
                    kotlin.Unit
                } else {
                    kotlin.Unit
                }
            } else {
                val vm = this.owner as AttdSettingPartnerViewModel
                vm.fireEvent(Finish(true))
                return kotlin.Unit
            }
        } else {
            val vm = this.owner as AttdSettingPartnerViewModel
            vm.isSuccessed.value = true
            return kotlin.Unit
        }
    }
}
