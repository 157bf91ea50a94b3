package com.talsaro.platform.media

import android.os.CancellationSignal
import com.talsaro.platform.model.ContentQuery
import com.talsaro.platform.model.PickerDir
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem

/**
 * Queries media directories and items for the picker, reporting results through callbacks rather
 * than return values.
 */
interface MediaQueryService {

    fun getAllViewDirectory(contentQuery: ContentQuery, bucketName: String): PickerDir?

    /**
     * Directory lists arrive through onDirectoryEvent, possibly more than once, and
     * loadingListener signals loading progress.
     */
    suspend fun getDirectoryList(
        chunkSize: Int,
        contentQuery: ContentQuery,
        onDirectoryEvent: suspend (pickerDirList: List<PickerDir>) -> Unit,
        loadingListener: suspend () -> Unit
    )

    /**
     * Pages items of one bucket; the Boolean passed to onMediaItemEvent accompanies each batch,
     * and cancellationSignal lets the query be cancelled.
     */
    suspend fun getMediaList(
        bucketId: Long,
        contentQuery: ContentQuery,
        sortingTypeValue: Int,
        batchLimit: Int,
        cancellationSignal: CancellationSignal?,
        onMediaItemEvent: suspend (chunk: List<MediaItem>, isEndOfData: Boolean) -> Unit
    )
}
