/*
 * Shows the total memorial reports and albums across a list of posts, and sends taps on the
 * report, album and photo mall cards to one callback with an int code. onBindView wires the
 * listeners and decides whether the photo mall shows. setMemories fills in the counts. Both
 * repositories are resolved through the Hilt entry point only on first use.
 */
package com.dradalia.talsaro.presentation.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.MemoriesViewBinding
import com.talsaro.data.model.records.PostsInfo
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.usecase.ChildUseCase
import app.di.AppComponent
import dagger.hilt.EntryPoints

class MainMemoriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        // 표시 최대 카운트
        const val MEMORIAL_POST_MAX_COUNT = 9999
        
        const val MEMORIAL_REPORT = 0
        const val MEMORIAL_ALBUM = 1
        const val PHOTO_MALL = 2
    }

    /**
     * Receives MEMORIAL_REPORT, MEMORIAL_ALBUM or PHOTO_MALL. While it is null, taps do nothing.
     */
    var onClickButton: ((Int) -> Unit)? = null

    private val binding = MemoriesViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Lazy, so the entry point lookup happens on first access inside onBindView rather than at
     * construction.
     */
    private val globalSettingRepository: AppConfigRepository by lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).getGlobalSettingRepository() }
    private val allInfoUseCase: ChildUseCase by lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).getAllInfoUseCase() }

    /**
     * Taps do nothing until this runs. The photo mall card is shown only when the country code
     * equals "kr" and the "pod" tab menu is visible; otherwise it is GONE.
     */
    fun onBindView() {
        // 리포트 클릭
        binding.includedViewMemories.cvMemorialReport.setOnClickListener {
            onClickButton?.invoke(MEMORIAL_REPORT)
        }

        // 앨범 클릭
        binding.includedViewMemories.cvMemorialAlbum.setOnClickListener {
            onClickButton?.invoke(MEMORIAL_ALBUM)
        }

        // 포토몰 클릭
        binding.clPhotoMall.setOnClickListener {
            onClickButton?.invoke(PHOTO_MALL)
        }

        // 포토몰 표시 국가 분기
        binding.cvPhotoMall.visibility = if (allInfoUseCase.isEqualCountryCode("kr")
            && globalSettingRepository.isVisibleTabMenu("pod")) View.VISIBLE else View.GONE
    }

    /**
     * 추억 데이터 바인딩
     */
    fun setMemories(memories: ArrayList<PostsInfo>) {
        // Adds up each post's counts, then caps each total at MEMORIAL_POST_MAX_COUNT. For
        // example, report counts of 6000 and 5000 sum to 11000, which displays as 9999. An empty
        // list shows 0 for both.
        var reportCount = 0
        var albumCount = 0
        memories.forEach {
            reportCount += it.report_count
            albumCount += it.album_count
        }

        // 리포트
        binding.includedViewMemories.tvMemorialReportCount.text =
            if (reportCount > MEMORIAL_POST_MAX_COUNT) MEMORIAL_POST_MAX_COUNT.toString() else reportCount.toString()

        // 앨범
        binding.includedViewMemories.tvMemorialAlbumCount.text =
            if (albumCount > MEMORIAL_POST_MAX_COUNT) MEMORIAL_POST_MAX_COUNT.toString() else albumCount.toString()
    }
}
