/*
 * Launches deleteCenterReader for the bound reader when invoked and ignores its string argument.
 */
package com.dradalia.talsaro.autoattd.reader

import com.talsaro.data.model.attendance.electronic.Reader
import kotlinx.coroutines.launch

internal class AttdManReaderAction(
    private val viewModel: AttdManReaderViewModel,
    private val reader: Reader
) : (String) -> Unit {

    override fun invoke(it: String) {
        val readerId = reader.id.toLong()
        // The call runs on the view model's API coroutine scope, so invoke returns before it
        // completes.
        viewModel.apiCoroutineScope.launch { deleteCenterReader(viewModel, readerId) }
    }
}
