/*
 * Receives each emitted list of unregistered children and replaces the unregistered adapter's
 * contents with that list.
 */
package com.dradalia.talsaro.autoattd.tag

import com.talsaro.data.model.attendance.electronic.TagChild
import kotlinx.coroutines.flow.FlowCollector

class UnregisteredChildCollector(val activity: AttdManTagActivity) : FlowCollector<List<TagChild>> {
	override suspend fun emit(value: List<TagChild>) {
		activity.childUnregAdapter.setListData(value)
	}
}
