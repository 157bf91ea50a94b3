package com.dradalia.talsaro.util

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import com.google.common.primitives.Longs
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.isNullOrZero
import com.talsaro.data.model.common.VideoDetailInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.StringResourceIds
import dagger.hilt.EntryPoints
import app.di.AppComponent
import logging.LazyLogFacade
import util.FileUtils
import util.StringHelper.isNotNull
import util.StringHelper.isNull
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every conversion returns a new mutable list; an absent key yields an empty list, never null.
 */
object Convert {
    /**
     * 번들에 담긴 Long 배열을 Long 형 어레이리스트로 바꿔줌. 값이 없으면 빈 리스트를 리턴.
     *
     * @receiver ID가 담겨진 번들
     * @param key ID를 담은 키
     * @return ID를 담은 어레이리스트
     */
    fun Bundle.getLongArrayList(key: String): ArrayList<Long> {
        val noticeIdLongList = ArrayList<Long>()

        // Longs.asList only wraps the array, so addAll copies the values into the list that is
        // returned.
        getLongArray(key)?.let { noticeIdLongList.addAll(Longs.asList(*it)) }

        return noticeIdLongList
    }

    /**
     * 인텐트에 담긴 Long 배열을 Long 형 어레이리스트로 바꿔줌. 값이 없으면 빈 리스트를 리턴.
     *
     * @param intent ID가 담겨진 인텐트
     * @param key ID를 담은 키
     * @return ID를 담은 어레이리스트
     */
    fun getLongArrayList(intent: Intent?, key: String): ArrayList<Long> {
        // A null intent or a missing extra both give an empty list.
        val noticeIdLongList = ArrayList<Long>()
        if (intent != null) {
            val intentLongArray = intent.getLongArrayExtra(key)
            if (intentLongArray != null) {
                noticeIdLongList.addAll(Longs.asList(*intentLongArray))
            }
        }
        return noticeIdLongList
    }

    /**
     * URI의 쿼리 파라매터에서 특정 키에 대한 값을 Long 타입으로 리턴함.
     * 에러 발생시 디폴트 값을 리턴
     *
     * @receiver 파라매터를 포함한 URI
     * @param key 검색할 쿼리 파라매터의 키
     * @param defaultValue 디폴트 값
     * @return 파라매터에서 검색한 값
     */
    fun Uri.getLongQueryParameter(key:String, defaultValue:Long ) :Long {
        try {
            // A missing key gives defaultValue. A non-numeric value such as "abc" throws on
            // toLong, and the catch also falls back to defaultValue.
            return getQueryParameter(key)?.toLong() ?: defaultValue

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return defaultValue
    }

    /**
     * 동영상 URI를 분석해 VideoInfo를 만들고 업로드용 access key를 받아옴.
     * 실패하면 메인 스레드에서 onFailure를 호출하고 null을 리턴함.
     */
    suspend fun parseVideoInfo(uri:Uri, context: Context, durationL: Long?, onFailure: suspend (String) -> Unit): VideoInfo? {
        // Holds the failure message. It starts empty, and any non-empty value at the end makes the
        // call report failure and return null.
        val error = Ref.ObjectRef<String>().apply { element = "" }

        val fo = VideoInfo()

        val videoRealUri = uri.apply { LazyLogFacade.v("Convert") { "uri = $this" } }

        val filePath = FileUtils.getPathFromUri(context, videoRealUri).apply { LazyLogFacade.v("Convert") { "path = $this" } }

        val mDetailInfo = VideoDetailInfo()

        fo.originalFilePath = filePath

        if (isNotNull(filePath)) {
            // 파일 이름으로 찾은 동영상 URI가 있으면 원본 URI로 저장
            val uriFromVideoFileName = MediaStoreUtils.getUriFromVideoFileName(context, fo.getFileName(filePath))
            if (uriFromVideoFileName != null) {
                fo.setOriginUriLoadType(2)
                fo.setFileOriginalUri(uriFromVideoFileName.toString())
            }
        }

        // 파일 정보를 읽었을 때만 크기와 길이를 검사함
        var parsed = false

        if (videoRealUri.scheme == ContentResolver.SCHEME_CONTENT) {
            if (isNotNull(filePath)) {
                // Use File info
                val file = File(filePath)

                mDetailInfo.id = -1
                mDetailInfo.localUri = Uri.parse(filePath)

                mDetailInfo.title = file.name
                // A duration from the caller takes priority; metadata is read only when it is null
                // or 0.
                mDetailInfo.duration = durationL

                // To getVideoDetailInfo duratino
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(filePath)
                    if (isNull(mDetailInfo.title)) {
                        mDetailInfo.title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
                    }
                    if (mDetailInfo.duration.isNullOrZero()) {
                        // Blank metadata becomes 0L rather than making toLong throw, which leaves
                        // the MediaPlayer fallback to run.
                        mDetailInfo.duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.run { if (trim().isBlank()) null else this }?.toLong() ?: 0L
                    }
                } catch (e: Exception) {
                    LazyLogFacade.report("Convert, parseVideoUri() exception", e.message)
                } finally {
                    retriever.release()
                }

                // URI path
                val fileUri = videoRealUri.path?.let{ File(it) }

                // Name
                if (isNull(mDetailInfo.title)) {
                    // Without a title, the parent directory of the URI path is used as the title.
                    mDetailInfo.title = fileUri?.parent
                }

                // Duration
                if (mDetailInfo.duration.isNullOrZero()) {
                    // MediaPlayer.create returns null when it cannot open the URI, so duration
                    // falls back to 0L and is never null after this line.
                    mDetailInfo.duration = MediaPlayer.create(context, videoRealUri)?.let { mp ->
                        try { mp.duration.toLong() } finally { mp.release() }
                    } ?: 0L
                }

                fo.detailinfo = mDetailInfo
                fo.file_size = file.length()                        // 선택한 첨부 동영상 파일 사이즈
                fo.original_file_name = FileUtils.getFileName(file.path)
                // Duration is in milliseconds and integer division truncates: 95,500 ms gives 95
                // seconds.
                fo.durationSeconds = mDetailInfo.duration!! / 1000L
                parsed = true
            } else {
                error.element = ViewUtils.getString(StringResourceIds.file_import_failed)
            }
        } else if (videoRealUri.scheme == ContentResolver.SCHEME_FILE) {
            if (isNotNull(filePath)) {
                val file = File(filePath)

                mDetailInfo.id = -1
                mDetailInfo.localUri = file.toUri()
                mDetailInfo.title = file.name
                mDetailInfo.duration = durationL

                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(file.absolutePath)
                    if (isNull(mDetailInfo.title)) {
                        mDetailInfo.title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
                    }
                    if (mDetailInfo.duration.isNullOrZero()) {
                        mDetailInfo.duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.run { if (trim().isBlank()) null else this }?.toLong() ?: 0L
                    }
                } catch (e: Exception) {
                    LazyLogFacade.report("Convert, parseVideoUri() exception", e.message)
                } finally {
                    retriever.release()
                }

                // Name
                if (isNull(mDetailInfo.title)) {
                    mDetailInfo.title = file.parent
                }

                // Duration
                if (mDetailInfo.duration.isNullOrZero()) {
                    mDetailInfo.duration = MediaPlayer.create(context, videoRealUri)?.let { mp ->
                        try { mp.duration.toLong() } finally { mp.release() }
                    } ?: 0L
                }
                fo.detailinfo = mDetailInfo
                fo.file_size = file.length()                        // 선택한 첨부 동영상 파일 사이즈

                fo.original_file_name = file.name
                fo.durationSeconds = mDetailInfo.duration!! / 1000L
                parsed = true
            } else {
                error.element = ViewUtils.getString(StringResourceIds.file_import_failed)
            }
        } else {
            error.element = ViewUtils.getString(StringResourceIds.file_conversion_failed)
        }

        if (parsed) {
            // 1073741824 bytes is 2^30 (1 GiB). Size is checked before duration, so an oversized
            // file reports the size error even if it is also too long.
            if ( fo.file_size >= 1073741824L ) {
                // 1GB 이상은 업로드 불가
                error.element = ViewUtils.getString(StringResourceIds.upload_fail_maxsize)
            } else if (mDetailInfo.duration!! < 90 * 60 * 1000 ) {
                // duration이 90분 미만인 경우에만 업로드 허용

                // Upload Video
                EntryPoints.get(context.applicationContext, AppComponent::class.java).getUploadVideoOnKageUseCase().getUploadedAccessKey(fo)?.run { fo.access_key = this }

                if (fo.originalFilePath == null) {
                    // 첨부 동영산 파일의 Path가 없다면 세팅
                    fo.originalFilePath = fo.detailinfo.localUri?.path
                }
            } else {
                // 업로드 할 수 없는 첨부 동영상으로 업로드 정지
                error.element = ViewUtils.getString(StringResourceIds.upload_fail_maxduraion)
            }
        }

        if (isNotNull(error.element)) {
            // onFailure always runs on the main thread, whichever dispatcher called
            // parseVideoInfo.
            withContext(Dispatchers.Main) { onFailure(error.element) }

            return null
        }

        return fo
    }
}
