/*
 * Reads photo and video rows through the content resolver described by a ContentQuery and passes
 * them to callers in pages. getMediaList picks one of two paths. With sortType 1 it streams every
 * matching row ordered by last modification. With any other value it walks backwards in time
 * through date windows that widen, and getMediaListCreationByDate handles each window by first
 * loading the rows that lack a date taken and merging them into the date-taken order.
 * getDirectoryList groups rows by bucket into PickerDir entries that carry a cover path and a
 * counter, and getAllViewDirectory builds one all-media entry from the newest row. The paged
 * methods keep every row in one growing list, pass slices of it to the doIt callback, and check
 * coroutine activity between rows so a cancelled caller stops the cursor walk early.
 */
package com.talsaro.platform.media

import analytics.LogMessageSupplier
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import com.talsaro.platform.model.ContentQuery
import com.talsaro.platform.model.PickerDir
import java.util.Calendar
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import logging.LazyLogFacade
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem

/**
 * - getMediaListCreationByDate: 날짜별 미디어 검색
 * - getDirectoryList: 포토 디렉토리 검색
 * - getAllViewDirectory: 모든 사진 보기 디렉토리 가장 최신 정보로 조회한다
 */
internal class MediaLoaderImpl(private val context: Context) : MediaQueryService {


    /**
     * 날짜별 미디어 검색
     * @param bucketId 폴더 ID, 전체보기의 경우 0
     * @param startTimeMillis 미디어(사진, 동영상) 검색 시작 시간
     * @param endTimeMillis 미디어(사진, 동영상) 검색 종료 시간
     *
     * @return 전달한 페이지 수
     */
    private suspend fun getMediaListCreationByDate(
        bucketId: String,
        qwmtContentQuery: ContentQuery,
        startTimeMillis: Long,
        endTimeMillis: Long,
        chunkSize: Int,
        signal: CancellationSignal?,
        doIt: suspend (chunk: List<MediaItem>, isEndOfData: Boolean) -> Unit
    ): Int {
        // startTime is used only in the debug log that reports how long the prefetch of rows
        // without a date taken took.
        val startTime = System.currentTimeMillis()
        // Counts the full pages already passed to doIt. It is also the page index used to slice
        // mediaList and the return value, so the trailing partial page is never counted, and
        // getMediaList reads a result of zero as a window that yielded no full page.
        var resultPageNumber = 0

        // On Q and above rows are ordered by date taken, newest first, with date added and id
        // breaking ties. Below Q only date added and id are used, because the date-taken column is
        // not projected there.
        val sortOrder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            "${qwmtContentQuery.columnsMediaDateTaken} DESC, ${qwmtContentQuery.columnsMediaDateAdded} DESC, ${qwmtContentQuery.columnsMediaId} DESC"
        } else {
            "${qwmtContentQuery.columnsMediaDateAdded} DESC, ${qwmtContentQuery.columnsMediaId} DESC"
        }

        // Builds the WHERE clause as a placeholder string plus an argument array. Bucket "0" means
        // every folder, so the bucket filter is dropped, and every branch excludes rows whose size
        // is zero. The window is open at the start and closed at the end (start < t <= end), so
        // two windows that share a boundary cannot return the same row twice.
        val (selection, selectionArgs) =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Date taken is compared in milliseconds, so the bounds are passed through
                // unchanged.
                when (bucketId) {
                    "0" -> {
                        // 전체보기
                        Pair(
                            "${qwmtContentQuery.columnsMediaDateTaken} > ? AND ${qwmtContentQuery.columnsMediaDateTaken} <= ? AND ${qwmtContentQuery.columnsMediaSize} <> ?",
                            arrayOf(startTimeMillis.toString(), endTimeMillis.toString(), "0"),
                        )
                    }

                    else -> {
                        Pair(
                            "${qwmtContentQuery.columnsMediaBucketId} = ? AND ${qwmtContentQuery.columnsMediaDateTaken} > ? AND ${qwmtContentQuery.columnsMediaDateTaken} <= ? AND ${qwmtContentQuery.columnsMediaSize} <> ?",
                            arrayOf(
                                bucketId,
                                startTimeMillis.toString(),
                                endTimeMillis.toString(),
                                "0"
                            ),
                        )
                    }
                }
            } else {
                // Date added is compared in seconds, so both millisecond bounds are divided by
                // 1000 with integer division; for example 1234567 ms becomes 1234.
                when (bucketId) {
                    "0" -> {
                        // 전체보기
                        Pair(
                            "${qwmtContentQuery.columnsMediaDateAdded} > ? AND ${qwmtContentQuery.columnsMediaDateAdded} <= ? AND ${qwmtContentQuery.columnsMediaSize} <> ?",
                            arrayOf(
                                (startTimeMillis / 1000).toString(),
                                (endTimeMillis / 1000).toString(),
                                "0"
                            ),
                        )
                    }

                    else -> {
                        Pair(
                            "${qwmtContentQuery.columnsMediaBucketId} = ? AND ${qwmtContentQuery.columnsMediaDateAdded} > ? AND ${qwmtContentQuery.columnsMediaDateAdded} <= ? AND ${qwmtContentQuery.columnsMediaSize} <> ?",
                            arrayOf(
                                bucketId,
                                (startTimeMillis / 1000).toString(),
                                (endTimeMillis / 1000).toString(),
                                "0"
                            ),
                        )
                    }
                }
            }

        // Projection for the main query. Duration is requested only for video and date taken only
        // on Q and above, which matches the column lookups made after the query.
        var query = mutableListOf(
            qwmtContentQuery.columnsMediaData, qwmtContentQuery.columnsMediaId,
            qwmtContentQuery.columnsMediaDateAdded,
            qwmtContentQuery.columnsMediaDateModified,
            qwmtContentQuery.columnsMediaSize
        ).apply {
            if (qwmtContentQuery == ContentQuery.Video) {
                // 동영상 추가
                add(qwmtContentQuery.columnsMediaDuration)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) add(qwmtContentQuery.columnsMediaDateTaken)
        }

        // Date Taken 이 없는 사진을 먼저 불러와 두었다가,
        // 날짜 검색 중 현재 항목의 촬영 시간 이상이면 우선 집어넣음
        val emptyDateTakenItems = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Rows with no date taken are fetched first, ordered newest date added first, and each
            // one's dateTaken is set to its date added so the row loop below can place it in the
            // date-taken order.
            getMediaListEmptyDateTakenByDate(
                bucketId,
                qwmtContentQuery,
                startTimeMillis,
                endTimeMillis,
                signal
            )
        } else {
            // Below Q the main query already filters and sorts on date added, so no separate pass
            // is needed and nothing is merged.
            arrayListOf()
        }
        LazyLogFacade.d("MediaLoader") {
            "emptyDateTakenItems size:${emptyDateTakenItems.size}, duration:${System.currentTimeMillis() - startTime}"
        }

        // The prefetch is a full query of its own, so a cancelled coroutine returns 0 here before
        // the second query is issued.
        if (!currentCoroutineContext().isActive) {
            return resultPageNumber
        }

        // The CancellationSignal lets the provider abort the query itself, which is separate from
        // the coroutine isActive checks made in the loop.
        val contentCursor = context.contentResolver.query(
            qwmtContentQuery.contentUri,
            query.toTypedArray(),
            selection,
            selectionArgs,
            sortOrder,
            signal
        )

        // A null cursor skips every emission and the method returns 0. cursor.use closes the
        // cursor on every exit, including the early returns from inside the loop.
        contentCursor?.also { cursor ->
            cursor.use {
                val dataColumn = cursor.getColumnIndex(qwmtContentQuery.columnsMediaData)
                val idColumn = cursor.getColumnIndex(qwmtContentQuery.columnsMediaId)
                val dateModifiedColumn =
                    cursor.getColumnIndex(qwmtContentQuery.columnsMediaDateModified)
                val dateAddedColumn =
                    cursor.getColumnIndex(qwmtContentQuery.columnsMediaDateAdded)
                // -1 marks date taken as absent below Q, and the reads below test for it before
                // calling getLong.
                val dateTakenColumn =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        cursor.getColumnIndex(qwmtContentQuery.columnsMediaDateTaken)
                    } else -1
                // getColumnIndex gives -1 for a column that is not in the projection, which is the
                // case for images, so duration then falls back to 0.
                val durationColumn =
                    cursor.getColumnIndex(qwmtContentQuery.columnsMediaDuration)
                val sizeColumn = cursor.getColumnIndex(qwmtContentQuery.columnsMediaSize)

                // Any exception thrown while reading rows or inside doIt is printed and swallowed,
                // and the method still returns the number of pages already emitted.
                try {
                    // Every item stays in this list for the whole window, and each page is a slice
                    // of it rather than a separate list.
                    val mediaList = mutableListOf<MediaItem>()
                    // Index of the next prefetched item without a date taken that has not been
                    // merged yet.
                    var startIndex = 0

                    if (cursor.moveToFirst()) {
                        do {
                            // 촬영 시간이 0인 항목부터는 검색을 멈춘다
                            if ((if (dateTakenColumn >= 0) cursor.getLong(dateTakenColumn) else -1L) == 0L) {
                                // Rows are sorted by date taken in descending order, so a zero
                                // here means the remaining rows carry no date taken. Below Q the
                                // -1 sentinel never equals 0, so the walk never stops at this
                                // check.
                                break
                            }

                            // Checked on every row so that cancellation ends the cursor walk
                            // without sending the partial page.
                            if (!currentCoroutineContext().isActive) {
                                return resultPageNumber
                            }

                            val imagePath = cursor.getString(dataColumn)

                            // Rows without a file path are skipped and do not count toward a page.
                            // Inside a do-while, continue jumps straight to moveToNext.
                            if (imagePath.isNullOrEmpty()) {
                                continue
                            }

                            val id = cursor.getLong(idColumn)
                            // Date modified and date added are read as seconds and scaled to
                            // milliseconds so they share a unit with date taken.
                            val dateModified = cursor.getLong(dateModifiedColumn) * 1000
                            val dateAdded = cursor.getLong(dateAddedColumn) * 1000
                            // The item URI is the collection URI with the row id appended as a
                            // path segment.
                            val contentUri =
                                Uri.withAppendedPath(
                                    qwmtContentQuery.contentUri,
                                    id.toString()
                                )
                            val duration =
                                if (durationColumn >= 0) cursor.getLong(durationColumn) else 0
                            val fileSize =
                                if (sizeColumn >= 0) cursor.getInt(sizeColumn) else 0

                            val mediaItem =
                                MediaItem(
                                    id,
                                    imagePath,
                                    fileSize,
                                    contentUri,
                                    dateModified,
                                    dateAdded,
                                    qwmtContentQuery == ContentQuery.Video,
                                    duration
                                )
                            val dateTaken =
                                if (dateTakenColumn >= 0) cursor.getLong(dateTakenColumn) else 0

                            // Merge step: both sequences are newest first, so every prefetched
                            // item whose dateTaken (its date added) is at or after this row's date
                            // taken goes in ahead of the row. Example: prefetched items at 900 and
                            // 500 with rows at 800 and 400 produce 900, 800, 500, 400.
                            while (startIndex < emptyDateTakenItems.size &&
                                emptyDateTakenItems[startIndex].dateTaken >= dateTaken
                            ) {
                                mediaList.add(emptyDateTakenItems[startIndex])
                                startIndex++
                                if (mediaList.size % chunkSize == 0) {
                                    // Each time the list reaches a multiple of chunkSize the
                                    // newest full page is sliced out. With chunkSize 50, reaching
                                    // 100 items while resultPageNumber is 1 passes indices 50 to
                                    // 99.
                                    val startPageIndex = resultPageNumber * chunkSize
                                    val endPageIndex = (resultPageNumber + 1) * chunkSize
                                    LazyLogFacade.d("MediaLoader") {
                                        "emit from:$startPageIndex, to:$endPageIndex"
                                    }
                                    // isEndOfData is true only when the coroutine is already
                                    // cancelled. The normal end of a window never sets it.
                                    doIt(
                                        mediaList.slice(startPageIndex..<endPageIndex),
                                        !currentCoroutineContext().isActive
                                    )
                                    // doIt can suspend, so activity is checked again after it
                                    // returns, before the page counter advances.
                                    if (!currentCoroutineContext().isActive) {
                                        return resultPageNumber
                                    }
                                    resultPageNumber++
                                }

                            }

                            // The stored date taken is the row value, or the date added when that
                            // value is zero.
                            mediaItem.dateTaken = if (dateTaken == 0L) dateAdded else dateTaken
                            mediaList.add(mediaItem)
                            // Same paging rule as in the merge loop. chunkSize must be positive,
                            // because a zero divisor throws here and the exception ends up in the
                            // catch below.
                            if (mediaList.size % chunkSize == 0) {
                                val startPageIndex = resultPageNumber * chunkSize
                                val endPageIndex = (resultPageNumber + 1) * chunkSize
                                LazyLogFacade.d("MediaLoader") {
                                    "emit from:$startPageIndex, to:$endPageIndex"
                                }
                                doIt(
                                    mediaList.slice(startPageIndex..<endPageIndex),
                                    !currentCoroutineContext().isActive
                                )
                                if (!currentCoroutineContext().isActive) {
                                    return resultPageNumber
                                }
                                resultPageNumber++
                            }
                        } while (cursor.moveToNext())
                    }

                    // 남은 촬영 시간 없는 항목을 모두 추가
                    if (startIndex < emptyDateTakenItems.size) {
                        // Prefetched items older than the last dated row are still unmerged when
                        // the walk ends, and also all of them when the cursor had no usable rows.
                        // They are appended in their date-added order.
                        val remainingItems =
                            emptyDateTakenItems.slice(startIndex..<emptyDateTakenItems.size)
                        mediaList.addAll(remainingItems)
                        startIndex += remainingItems.size
                    }

                    // Size of the trailing partial page. For example 130 items with chunkSize 50
                    // and two pages already sent gives 30, so indices 100 to 129 are passed.
                    val lastIndex = mediaList.size % chunkSize
                    if (mediaList.size > 0) {
                        val startPageIndex = resultPageNumber * chunkSize
                        LazyLogFacade.d("MediaLoader") {
                            "emit from:$startPageIndex, remain:${lastIndex + startPageIndex}"
                        }
                        // When the item count is an exact multiple of chunkSize, lastIndex is 0
                        // and this call receives an empty list.
                        doIt(
                            mediaList.slice(startPageIndex..<startPageIndex + lastIndex),
                            !currentCoroutineContext().isActive
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The trailing page is not counted, so a window holding fewer than chunkSize items returns
        // 0 even though it delivered items.
        return resultPageNumber
    }

    /**
     * Streams every non-empty row in the bucket, newest modification first, to doIt in pages of
     * chunkSize. Unlike the date-taken path there are no time windows and no merge step, and
     * nothing is returned.
     */
    private suspend fun getMediaListDateModified(
        bucketId: String,
        qwmtContentQuery: ContentQuery,
        chunkSize: Int,
        signal: CancellationSignal?,
        doIt: suspend (chunk: List<MediaItem>, isEndOfData: Boolean) -> Unit,
    ) {

        // 최근 수정일 순으로 정렬
        // 수정 시간이 같을대, 등록 시간이 가장 오래된 순서로 정렬(수정 시간이 같을때 중에서는 이전에 등록한 것부터 노출)
        // 등록 시간이 같을대, ID 오름차순 순서로 정렬
        val sortOrder =
            "${qwmtContentQuery.columnsMediaDateModified} DESC, ${qwmtContentQuery.columnsMediaDateAdded} ASC, ${qwmtContentQuery.columnsMediaId} ASC"

        // Bucket "0" drops the bucket filter, while rows of size zero are excluded in both
        // branches.
        val (selection, selectionArgs) =
            if (bucketId == "0") {
                Pair(
                    "${qwmtContentQuery.columnsMediaSize} <> ?",
                    arrayOf("0"),
                )
            } else {
                Pair(
                    "${qwmtContentQuery.columnsMediaBucketId} = ? AND ${qwmtContentQuery.columnsMediaSize} <> ?",
                    arrayOf(bucketId, "0"),
                )
            }

        // The projection mirrors the one used by the date-taken path, so the same columns can be
        // read on every API level.
        val cursor = context.contentResolver.query(
            qwmtContentQuery.contentUri,
            mutableListOf(
                qwmtContentQuery.columnsMediaData,
                qwmtContentQuery.columnsMediaId,
                qwmtContentQuery.columnsMediaDateAdded,
                qwmtContentQuery.columnsMediaDateModified,
                qwmtContentQuery.columnsMediaSize
            ).apply {
                if (qwmtContentQuery == ContentQuery.Video) {
                    add(qwmtContentQuery.columnsMediaDuration)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    add(qwmtContentQuery.columnsMediaDateTaken)
                }
            }.toTypedArray(),
            selection,
            selectionArgs,
            sortOrder,
            signal
        )

        cursor?.also { cr ->
            cr.use {
                val dataColumn = cr.getColumnIndex(qwmtContentQuery.columnsMediaData)
                val idColumn = cr.getColumnIndex(qwmtContentQuery.columnsMediaId)
                val dateModifiedColumn =
                    cr.getColumnIndex(qwmtContentQuery.columnsMediaDateModified)
                val dateAddedColumn = cr.getColumnIndex(qwmtContentQuery.columnsMediaDateAdded)
                val durationColumn = cr.getColumnIndex(qwmtContentQuery.columnsMediaDuration)
                val sizeColumn = cr.getColumnIndex(qwmtContentQuery.columnsMediaSize)

                // Exceptions are printed and swallowed. Pages that were already delivered stay
                // delivered.
                try {
                    var resultPageNumber = 0
                    val mediaList = mutableListOf<MediaItem>()

                    if (cr.moveToFirst()) {
                        do {
                            // A cancelled coroutine returns at once and the partial page is not
                            // delivered.
                            if (!currentCoroutineContext().isActive) return

                            val imagePath = cr.getString(dataColumn)

                            if (imagePath.isNullOrEmpty()) {
                                continue
                            }

                            val id = cr.getLong(idColumn)
                            // Date columns are read as seconds and converted to milliseconds.
                            val dateModified = cr.getLong(dateModifiedColumn) * 1000
                            val dateAdded = cr.getLong(dateAddedColumn) * 1000
                            val contentUri = Uri.withAppendedPath(
                                qwmtContentQuery.contentUri,
                                id.toString()
                            )

                            // A second URI is built with ContentUris.withAppendedId only to
                            // compare it with the one built by string append. A mismatch is only
                            // logged, and the first URI is the one stored on the item.
                            val newContentUri = ContentUris.withAppendedId(
                                qwmtContentQuery.contentUri,
                                id
                            )
                            if (contentUri != newContentUri) {
                                LazyLogFacade.d("MediaLoader") {
                                    "mismatch uri:$contentUri != contentUri:$newContentUri"
                                }
                            }
                            val duration = if (durationColumn >= 0) {
                                cr.getLong(durationColumn)
                            } else 0
                            val fileSize =
                                if (sizeColumn >= 0) cr.getInt(sizeColumn) else 0

                            val mediaItem =
                                MediaItem(
                                    id,
                                    imagePath,
                                    fileSize,
                                    contentUri,
                                    dateModified,
                                    dateAdded,
                                    qwmtContentQuery == ContentQuery.Video,
                                    duration,
                                )

                            // 촬영 시간이 0인 내용은 빈 값으로 간주(등록 날짜를 전달)
                            val dateTakenColumn =
                                cr.getColumnIndex(qwmtContentQuery.columnsMediaDateTaken)
                            // Below Q the date-taken column is not projected, so the value is
                            // fixed at 0 and the date added is stored in its place.
                            val dateTaken =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    cr.getLong(dateTakenColumn)
                                } else {
                                    0
                                }

                            // dateTaken 값 체크
                            mediaItem.dateTaken = if (dateTaken == 0L) dateAdded else dateTaken

                            mediaList.add(mediaItem)
                            // Each multiple of chunkSize sends the latest full slice; for example,
                            // with chunkSize 30 the 60th item sends indices 30 to 59. chunkSize
                            // must be positive here.
                            if (mediaList.size % chunkSize == 0) {
                                val startIndex = resultPageNumber * chunkSize
                                val endIndex = (resultPageNumber + 1) * chunkSize
                                // isEndOfData is true only if the coroutine was already cancelled
                                // at the time of the call.
                                doIt(
                                    mediaList.slice(
                                        startIndex..<endIndex
                                    ),
                                    !currentCoroutineContext().isActive
                                )
                                if (!currentCoroutineContext().isActive) return
                                resultPageNumber++
                            }
                        } while (cr.moveToNext())
                    }

                    // The final slice holds size % chunkSize items. With an exact multiple it is
                    // empty, but doIt is still called once after the last full page.
                    val lastIndex = mediaList.size % chunkSize
                    if (mediaList.size > 0) {
                        val startIndex = resultPageNumber * chunkSize
                        doIt(
                            mediaList.slice(
                                startIndex..<startIndex + lastIndex
                            ),
                            !currentCoroutineContext().isActive
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * @return Date Taken 값이 비어 있는 사진
     */
    private suspend fun getMediaListEmptyDateTakenByDate(
        bucketId: String,
        qwmtContentQuery: ContentQuery,
        startTimeMillis: Long,
        endTimeMillis: Long,
        signal: CancellationSignal?,
    ): ArrayList<MediaItem> {
        // Newest date added first, which is the descending order the merge loop in
        // getMediaListCreationByDate relies on.
        val sortOrder =
            "${qwmtContentQuery.columnsMediaDateAdded} DESC, ${qwmtContentQuery.columnsMediaId} DESC"

        // Only rows whose date taken IS NULL qualify. The window is applied to date added in
        // seconds, so the millisecond bounds are divided by 1000.
        val (selection, selectionArgs) =
            if (bucketId == "0") {
                // 전체보기
                Pair(
                    "${qwmtContentQuery.columnsMediaDateTaken} IS NULL AND ${qwmtContentQuery.columnsMediaDateAdded} > ? AND ${qwmtContentQuery.columnsMediaDateAdded} <= ? AND ${qwmtContentQuery.columnsMediaSize} <> ?",
                    arrayOf(
                        (startTimeMillis / 1000).toString(),
                        (endTimeMillis / 1000).toString(),
                        "0"
                    ),
                )
            } else {
                Pair(
                    "${qwmtContentQuery.columnsMediaDateTaken} IS NULL AND ${qwmtContentQuery.columnsMediaBucketId} = ? AND ${qwmtContentQuery.columnsMediaDateAdded} > ? AND ${qwmtContentQuery.columnsMediaDateAdded} <= ? AND ${qwmtContentQuery.columnsMediaSize} <> ?",
                    arrayOf(
                        bucketId,
                        (startTimeMillis / 1000).toString(),
                        (endTimeMillis / 1000).toString(),
                        "0"
                    ),
                )
            }

        // Date taken is projected here but never read, because every item receives its date added
        // as dateTaken.
        val query = mutableListOf(
            qwmtContentQuery.columnsMediaData,
            qwmtContentQuery.columnsMediaId,
            qwmtContentQuery.columnsMediaDateAdded,
            qwmtContentQuery.columnsMediaDateModified,
            qwmtContentQuery.columnsMediaDateTaken,
            qwmtContentQuery.columnsMediaSize
        ).apply {
            if (qwmtContentQuery == ContentQuery.Video) {
                // 동영상 추가
                add(qwmtContentQuery.columnsMediaDuration)
            }
        }

        val mediaList = arrayListOf<MediaItem>()
        // Returns an empty list without querying when the coroutine is already cancelled.
        if (!currentCoroutineContext().isActive) {
            return mediaList
        }

        val contentCursor = context.contentResolver.query(
            qwmtContentQuery.contentUri,
            query.toTypedArray(),
            selection,
            selectionArgs,
            sortOrder,
            signal
        )

        contentCursor?.also { cursor ->
            cursor.use {
                // Exceptions are printed, and the items read up to that point are still returned.
                try {
                    val dataColumn = cursor.getColumnIndex(qwmtContentQuery.columnsMediaData)
                    val idColumn = cursor.getColumnIndex(qwmtContentQuery.columnsMediaId)
                    val dateModifiedColumn =
                        cursor.getColumnIndex(qwmtContentQuery.columnsMediaDateModified)
                    val dateAddedColumn =
                        cursor.getColumnIndex(qwmtContentQuery.columnsMediaDateAdded)
                    val durationColumn =
                        cursor.getColumnIndex(qwmtContentQuery.columnsMediaDuration)
                    val sizeColumn = cursor.getColumnIndex(qwmtContentQuery.columnsMediaSize)

                    if (cursor.moveToFirst()) {
                        do {
                            // Cancellation ends the walk with a partial list, and the caller then
                            // returns after its own isActive check.
                            if (!currentCoroutineContext().isActive) {
                                break
                            }

                            val imagePath = cursor.getString(dataColumn)

                            if (imagePath.isNullOrEmpty()) {
                                continue
                            }

                            val id = cursor.getLong(idColumn)
                            val dateModified = cursor.getLong(dateModifiedColumn) * 1000
                            val dateAdded = cursor.getLong(dateAddedColumn) * 1000
                            val contentUri =
                                Uri.withAppendedPath(
                                    qwmtContentQuery.contentUri,
                                    id.toString()
                                )
                            val duration =
                                if (durationColumn >= 0) {
                                    cursor.getLong(durationColumn)
                                } else {
                                    0
                                }

                            val fileSize =
                                if (sizeColumn >= 0) cursor.getInt(sizeColumn) else 0

                            val mediaItem =
                                MediaItem(
                                    id,
                                    imagePath,
                                    fileSize,
                                    contentUri,
                                    dateModified,
                                    dateAdded,
                                    qwmtContentQuery == ContentQuery.Video,
                                    duration
                                )

                            // dateTaken is set to the date added in milliseconds, and this is the
                            // value the merge loop compares against each row's date taken.
                            mediaItem.dateTaken = dateAdded
                            mediaList.add(mediaItem)
                        } while (cursor.moveToNext())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return mediaList
    }

    /**
     * 디렉토리의 가장 최신 정보를 가져온다.
     */
    override fun getAllViewDirectory(contentQuery: ContentQuery, bucketName: String): PickerDir? {
        // Queries only the data path of every non-empty row, newest id first. A null cursor
        // returns null.
        val cursor = context.contentResolver.query(
            contentQuery.contentUri,
            arrayOf(contentQuery.columnsMediaData),
            "${contentQuery.columnsMediaSize} <> ?",
            arrayOf("0"),
            "${contentQuery.columnsMediaId} DESC"
        ) ?: return null


        cursor.use {
            val columnData =
                cursor.getColumnIndex(contentQuery.columnsMediaData)
            // On an empty cursor moveToFirst fails and isAfterLast is already true, so the loop is
            // skipped and null is returned.
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val path = cursor.getString(columnData)
                // The first row with a non-null path becomes the cover. The count is cursor.count,
                // which also includes rows whose path is null.
                if (path != null) {
                    LazyLogFacade.d(
                        "MediaLoader",
                        LogMessageSupplier(path, 10)
                    )
                    // Id 0 matches the bucket value that the media queries treat as every folder.
                    return PickerDir(
                        0,
                        bucketName,
                        path,
                        cursor.count,
                        "device_album"
                    )
                }
                cursor.moveToNext()
            }
        }
        return null
    }

    /**
     * 디렉토리 조회
     * @param chunkSize 페이징 단위 개수 (0 이하이면 한 번에 전달)
     */
    override suspend fun getDirectoryList(
        chunkSize: Int,
        qwmtContentQuery: ContentQuery,
        doIt: suspend (pickerDirList: List<PickerDir>) -> Unit,
        completed: suspend () -> Unit
    ) {
        val startTime = System.currentTimeMillis()
        LazyLogFacade.d("MediaLoader") { "getDirectoryList start" }
        var resultPageNumber = 0

        // Keyed by bucket id. LinkedHashMap keeps insertion order, so pages sliced from its values
        // follow cursor order and earlier indices do not shift as new buckets are added.
        val totalDirectoryMap = LinkedHashMap<Long, PickerDir>()

        // Sorted by bucket name, then bucket id, then newest modification. This makes rows of a
        // bucket with one display name contiguous, with the most recently modified row first.
        val cursor = context.contentResolver.query(
            qwmtContentQuery.contentUri,
            arrayOf(
                qwmtContentQuery.columnsMediaBucketId,
                qwmtContentQuery.columnsMediaBucketDisplayName,
                qwmtContentQuery.columnsMediaData
            ),
            "${qwmtContentQuery.columnsMediaSize} <> ?",
            arrayOf("0"),
            "${qwmtContentQuery.columnsMediaBucketDisplayName} ASC, ${qwmtContentQuery.columnsMediaBucketId} ASC, ${qwmtContentQuery.columnsMediaDateModified} DESC"
        )

        // completed is still called when the query returns no cursor, so the caller gets its
        // completion signal on this path too.
        if (cursor == null) {
            completed()
            LazyLogFacade.d("MediaLoader") { "completed getDirectoryList, duration:${System.currentTimeMillis() - startTime}" }
            return
        }

        cursor.use { tempCursor ->
            LazyLogFacade.d("MediaLoader") { "total count:${tempCursor.count}" }

            // An empty result calls completed and returns early, and cursor.use still closes the
            // cursor.
            if (tempCursor.count == 0) {
                completed()
                return
            }

            val bucketIdColumn =
                tempCursor.getColumnIndex(qwmtContentQuery.columnsMediaBucketId)
            val bucketDisplayNameColumn =
                tempCursor.getColumnIndex(qwmtContentQuery.columnsMediaBucketDisplayName)
            val dataColumn = tempCursor.getColumnIndex(qwmtContentQuery.columnsMediaData)

            if (tempCursor.moveToFirst()) {
                do {
                    // 현재 행의 bucketId 값 읽기
                    val currentBucketId = tempCursor.getLong(bucketIdColumn)
                    val path = tempCursor.getString(dataColumn)

                    // Rows are sorted by bucket name and bucket ID, then by newest modified. The first row with
                    // a path in each bucket becomes its cover, and buckets already seen are
                    // skipped.
                    if (path.isNullOrEmpty() || totalDirectoryMap.containsKey(currentBucketId)) {
                        continue
                    }

                    // The first row with a path in a bucket supplies the cover path, and the inner
                    // loop then raises the counter once for each further row with a path in the
                    // same run.
                    totalDirectoryMap[currentBucketId] = PickerDir(
                        currentBucketId,
                        tempCursor.getString(bucketDisplayNameColumn),
                        path,
                        "device_album"
                    )

                    // 현재&다음을 비교하다 달라지면 커서 한 칸 뒤로, bucket ID 변경 시점까지 숫자 세기
                    while (tempCursor.moveToNext()) {
                        // Inner walk over the rest of this bucket's run. Rows with a null or empty
                        // path are skipped and not counted.
                        val tempCursorCurrentBucketId =
                            tempCursor.getLong(bucketIdColumn)
                        val tempPath = tempCursor.getString(dataColumn)

                        if (tempPath.isNullOrEmpty()) continue

                        if (tempCursorCurrentBucketId == currentBucketId) {
                            // 현재 bucketId와 다음 bucketId 비교
                            totalDirectoryMap[currentBucketId]!!.counter++
                        } else {
                            // On the first row of a different bucket the cursor steps back one
                            // row, so the outer moveToNext lands on that row and starts its entry.
                            // If the inner loop runs past the end, the outer moveToNext fails and
                            // the walk ends.
                            tempCursor.moveToPrevious()
                            break
                        }
                    }

                    // A page is sent each time the map size reaches a multiple of chunkSize. For
                    // example, chunkSize 20 sends entries 0 to 19 when the 20th bucket is added
                    // and entries 20 to 39 at the 40th. The values are copied to a list on each
                    // send.
                    if (chunkSize > 0 && totalDirectoryMap.size % chunkSize == 0) {
                        val startIndex = resultPageNumber * chunkSize
                        val endIndex = startIndex + chunkSize
                        LazyLogFacade.d("MediaLoader") {
                            "emit page:$resultPageNumber, from:$startIndex, to:$endIndex, total:${totalDirectoryMap.size}, duration:${System.currentTimeMillis() - startTime}"
                        }
                        doIt(
                            totalDirectoryMap.values.toList().slice(startIndex..<endIndex)
                        )
                        resultPageNumber++
                    }
                } while (tempCursor.moveToNext())
            }

            if (totalDirectoryMap.size > 0) {
                // When chunkSize is zero or less the loop sends no pages, so the whole list goes
                // out in one call.
                if (chunkSize <= 0) {
                    doIt(totalDirectoryMap.values.toList())
                    resultPageNumber++
                } else {
                    // Only a non-zero remainder is sent, so an exact multiple ends without an
                    // empty call, unlike the media paging.
                    val remainingDirectories = totalDirectoryMap.size % chunkSize
                    if (remainingDirectories > 0) {
                        val startIndex = chunkSize * resultPageNumber
                        LazyLogFacade.d("MediaLoader") {
                            "emit page:$resultPageNumber, from:$startIndex, remain:$remainingDirectories, total:${totalDirectoryMap.size}, duration:${System.currentTimeMillis() - startTime}"
                        }
                        doIt(
                            totalDirectoryMap.values.toList()
                                .slice(startIndex..<startIndex + remainingDirectories)
                        )
                        resultPageNumber++
                    }
                }
            }
        }
        // Called after the last page has been sent.
        completed()
        LazyLogFacade.d("MediaLoader") { "completed getDirectoryList, duration:${System.currentTimeMillis() - startTime}" }
    }

    /**
     * Chooses the media path by sortType. 1 streams by modified date. Any other value walks
     * backwards from now in date-taken windows until the lower bound reaches zero or the coroutine
     * is cancelled.
     */
    override suspend fun getMediaList(
        bucketId: Long,
        qwmtContentQuery: ContentQuery,
        sortType: Int,
        chunkSize: Int,
        signal: CancellationSignal?,
        doIt: suspend (chunk: List<MediaItem>, isEndOfData: Boolean) -> Unit,
    ) {
        val startTime = System.currentTimeMillis()

        // 정렬 타입에 따라 다르게 동작
        if (sortType == 1) {
            // 수정일 순으로 조회
            getMediaListDateModified(
                bucketId.toString(),
                qwmtContentQuery,
                chunkSize,
                signal,
                doIt
            )
        } else {
            // 촬영일 순으로 조회
            // 일주일 단위로 조회, 결과에 따라 조회 기간을 늘림
            var weeks = 1
            // The upper bound of the window starts at the current time and moves to the previous
            // lower bound after each pass.
            var beforeDate = Calendar.getInstance().timeInMillis

            while (true) {
                // 604800000 ms is seven days, so weeks sets how wide the window is.
                val afterDate = beforeDate - (weeks * 604800000L)

                if (!currentCoroutineContext().isActive) {
                    break
                }

                // Both bounds are clamped at zero. tempBeforeDate holds the lower bound and is
                // passed as the start, and tempAfterDate holds the upper bound and is passed as
                // the end, so each window covers start < t <= end.
                val tempAfterDate = if (beforeDate < 0) 0 else beforeDate
                val tempBeforeDate = if (afterDate < 0) 0 else afterDate

                // 해당 기간 동안의 미디어 검색
                val pageNumber = getMediaListCreationByDate(
                    bucketId.toString(), qwmtContentQuery,
                    tempBeforeDate, tempAfterDate, chunkSize, signal, doIt
                )

                // The next window ends where this one started, and the open start bound keeps a
                // row on that boundary from being returned twice.
                beforeDate = tempBeforeDate

                // 취소되었거나 검색 기간이 0에 도달하면 멈춘다.
                if (!currentCoroutineContext().isActive ||
                    beforeDate == 0L || tempAfterDate == 0L
                ) {
                    break
                }

                // Widening rule. A window with no full page widens sharply: times 30 once the
                // bound is at or before the threshold named in the comment, otherwise by 26 more
                // weeks. One to three pages add one week, and more pages keep the width. For
                // example, weeks 1 with no full page becomes 27 for the next window.
                if (pageNumber == 0) {
                    weeks = if (beforeDate <= 1388534400000) { // 2014.01.01 이하
                        weeks * 30
                    } else {
                        weeks + 26
                    }
                } else if (pageNumber in 1..3) {
                    weeks += 1
                }

            }
        }


        // Logged after either path, with whether the coroutine is still active and the start time.
        LazyLogFacade.d(
            "MediaLoader",
            MediaLoadEndLogger(bucketId, currentCoroutineContext().isActive, startTime)
        )
    }

    companion object

}
