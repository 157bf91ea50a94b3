/*
 * Reloads the settings data in a fixed order on the IO dispatcher: the partner, then the readers,
 * then the tag children, and then the center info. Collectors and reloadCenterInfo receive shared
 * boolean flags, and these flags decide which screen, if any, opens afterwards. The requested
 * screen is always cleared at the end.
 */
package com.dradalia.talsaro.autoattd

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.LazyLogFacade

/**
 * Reloads partner, reader, tag and center data on the IO dispatcher,
 * then opens the screen selected by subScheme if its data loaded.
 */
suspend fun CoroutineScope.reloadCoroutine(viewModel: AttdSettingViewModel) {
    // Each flag starts false and becomes true only when its load reports success, so a failed load
    // keeps the screen that depends on it from opening.
    val isSuccessCenterSelectedPartner = Ref.BooleanRef()
    val isSuccessCenterReader = Ref.BooleanRef()
    val isSuccessTagChildren = Ref.BooleanRef()
    val isSuccessCenterInfo = Ref.BooleanRef()
    val isSuccessKidConnectionManage = Ref.BooleanRef()
    withContext(Dispatchers.IO) {
        with(viewModel.attdSettingUseCase) {

            getCenterSelectedPartner().collect(
                PartnerSelectionCollector(
                    viewModel,
                    isSuccessCenterSelectedPartner
                )
            )
            getCenterReaderList().collect(
                ReaderListCollector(
                    viewModel,
                    isSuccessCenterReader
                )
            )
            // The result is not checked here, and the flag is set once the call returns without
            // throwing.
            getCenterTagChildren(null)
            isSuccessTagChildren.element = true
            cacheIsDirty = false

            // With no readers and no partner name, a plain RefreshEvent fires. Otherwise
            // UpdatePartner carries the counts, for example 2 readers and 3 tag children give
            // UpdatePartner(name, 2, 3).
            if (cachedCenterReaderList.isEmpty() && centerSelectedPartnerName == null) {
                LazyLogFacade.v(viewModel.TAG) { "******************** 3 -2 >> UpdatePartnerNone" }
                viewModel.fireEvent(RefreshEvent.INSTANCE)
            } else {
                LazyLogFacade.v(viewModel.TAG) { "******************** 3 -1 >> UpdatePartner" }
                viewModel.fireEvent(UpdatePartner(
                    centerSelectedPartnerName, cachedCenterReaderList.size, hasTagChildren.size))
            }
        }

        // This still runs on IO, after the partner events have fired.
        viewModel.reloadCenterInfo(isSuccessCenterInfo, isSuccessKidConnectionManage)
    }
    LazyLogFacade.v(viewModel.TAG) { "******************** 8 >> $this" }

    // Open the screen requested by subScheme only when the data it needs has loaded
    if (isSuccessCenterInfo.element && viewModel.subScheme == 0) {
        viewModel.onClickCenterAuthenticationKey()
    }
    else if (isSuccessKidConnectionManage.element && viewModel.subScheme == 1) {
        viewModel.onClickKidConnectionManagement()
    }
    else if (isSuccessKidConnectionManage.element && viewModel.subScheme == 5) {
        viewModel.onClickNotifyAbsenceToParent()
    }
    else if (isSuccessCenterSelectedPartner.element && isSuccessCenterReader.element && isSuccessTagChildren.element) {
        when (viewModel.subScheme) {
            2 -> viewModel.onClickSelectPartner()
            3 -> viewModel.onClickManReader()
            4 -> viewModel.onClickManTag()
        }
    }

    // The value is cleared whether or not a screen opened, so each request is handled once.
    viewModel.clearSubScheme()
}
