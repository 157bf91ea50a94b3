/*
 * Non-suspending click handler that starts sheet dismissal in a new coroutine of the given scope,
 * because hiding a SheetState suspends. Each call launches one coroutine and returns immediately.
 * kind chooses which suspend block runs.
 */
package com.dradalia.talsaro.presentation.community.tutorial

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class SheetDismissAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismissRequest: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // kind 0 belongs to the tutorial screen, any other to the device id consent sheet
        when (kind) {
            0 -> scope.launch(block = CommunityTutorialScreenCommunityTutorialScreenClosure2x1x1(sheetState, onDismissRequest))
            else -> scope.launch { hideDeviceIdConsentSheet(sheetState, onDismissRequest) }
        }
    }
}
