/*
 * Suspending callback accepting a nullable children list; its body takes no action on it.
 */
package com.dradalia.talsaro.rollbook

import com.dradalia.talsaro.network.model.attendance.connection.ConnectionChildModel

class OnStartChildrenCollector : suspend (List<ConnectionChildModel>?) -> Unit {
    override suspend operator fun invoke(children: List<ConnectionChildModel>?) {
    }
}
