/*
 * Runs a reader deletion as the block launched in the view model's apiCoroutineScope. On success
 * it shows a toast, marks the use case cache dirty and reloads. A 404 failure goes through the
 * same steps with a different toast.
 */
package com.dradalia.talsaro.autoattd.reader

import android.widget.Toast
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.dradalia.talsaro.R
import kotlinx.coroutines.CoroutineScope

internal class AttdManReaderViewModelDeleteCenterReaderClosure(
    private val viewModel: AttdManReaderViewModel,
    private val readerId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.attdSettingUseCase
            .deleteCenterReader(readerId)
            .suspendOnSuccess {
                viewModel.showToast(R.string.message_reader_deleted, Toast.LENGTH_LONG)
                viewModel.attdSettingUseCase.setCacheIsDirty(true)
                viewModel.reload()
            }
            .suspendOnFailure {
                // A 404 means the reader was already removed elsewhere
                if (it.code == 404) {
                    viewModel.showToast(R.string.message_reader_deleted_already, Toast.LENGTH_LONG)
                    viewModel.attdSettingUseCase.setCacheIsDirty(true)
                    viewModel.reload()
                    // The handler yields true for 404 and false for any other code, and that value
                    // is handed back to suspendOnFailure.
                    true
                } else {
                    false
                }
            }
    }
}
