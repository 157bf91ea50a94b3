/*
 * Event that carries the exported file list for refreshing the list adapter.
 */
package com.dradalia.talsaro.photopurchase

import com.talsaro.data.model.records.FileExport
import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateListAdapter(val files: List<FileExport>) : StableConstants()
