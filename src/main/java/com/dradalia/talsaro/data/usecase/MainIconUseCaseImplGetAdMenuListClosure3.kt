/*
 * Emits a new list holding at most the first four entries of extraMenuList.
 */
package com.dradalia.talsaro.data.usecase

import kotlinx.coroutines.flow.FlowCollector
import menu.MenuItem2

internal class MainIconUseCaseImplGetAdMenuListClosure3(
    private val extraMenuList: ArrayList<MenuItem2>,
) : suspend (FlowCollector<ArrayList<MenuItem2>>) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<ArrayList<MenuItem2>>) {
        // Keep at most the first four menu items.
        val drop = extraMenuList.size.minus(4).takeIf { it > 0 }
        val finalMenuList = drop?.let { extraMenuList.dropLast(it) } ?: extraMenuList
        flowCollector.emit(ArrayList(finalMenuList))
    }
}
