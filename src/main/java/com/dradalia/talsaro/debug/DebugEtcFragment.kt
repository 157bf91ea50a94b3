/*
 * Debug fragment that hands its binding inflater to the Hilt base class and hides the root view in
 * initializeViews. It also receives four services by field injection.
 */
package com.dradalia.talsaro.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.databinding.FragmentDebugEtcBinding
import com.dradalia.talsaro.domain.usecase.TeacherFontUseCase
import haptic.HapticService
import javax.inject.Inject
import board.cache.AppPreference
import board.cache.DebugPreference

/**
 * 디버그 기타 화면. 루트 뷰를 숨긴 채로 표시한다.
 */
class DebugEtcFragment : HiltDebugEtcFragmentBase<FragmentDebugEtcBinding>() {

    /**
     * The method reference fits the (inflater, parent, attachToParent) shape that the base class
     * calls to build the layout.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDebugEtcBinding = FragmentDebugEtcBinding::inflate

    /**
     * This field is lateinit and filled by injection, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var debugPreference: DebugPreference

    @Inject
    lateinit var appPreference: AppPreference

    @Inject
    lateinit var teacherFontUseCase: TeacherFontUseCase

    @Inject
    lateinit var hapticService: HapticService

    override fun initializeViews() {
        // Setting isVisible to false gives GONE, so the inflated layout stays in memory but is
        // never drawn.
        binding.root.isVisible = false
    }

    companion object
}
