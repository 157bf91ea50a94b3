/*
 * Debug popup fragment that inflates DialogDebugShareIdBinding through the Hilt base class,
 * receives DebugPreference by injection and hides its root in initializeViews.
 */
package com.dradalia.talsaro.debug

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.databinding.DialogDebugShareIdBinding
import javax.inject.Inject
import board.cache.DebugPreference

/**
 * 디버그 이벤트 팝업. 루트 뷰를 숨긴 채로 표시한다.
 */
class DebugEventPopupFragment : HiltDebugEventPopupFragmentBase<DialogDebugShareIdBinding>(),
    View.OnClickListener {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogDebugShareIdBinding = DialogDebugShareIdBinding::inflate

    @Inject
    lateinit var debugPreference: DebugPreference

    /**
     * The body is empty, so any click routed here has no effect.
     */
    override fun onClick(v: View) {
    }

    override fun initializeViews() {
        // The root becomes GONE, so the dialog content is inflated but not shown.
        binding.root.isVisible = false
    }

    companion object
}
