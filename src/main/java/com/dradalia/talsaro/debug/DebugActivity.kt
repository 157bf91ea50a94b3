/*
 * Shows a debug screen that inflates DebugActivityBinding through the base class's bindingInflater
 * hook and then hides it.
 */
package com.dradalia.talsaro.debug

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.databinding.DebugActivityBinding

/**
 * 디버그 액티비티. 루트 뷰를 숨긴 채로 표시한다.
 */
class DebugActivity : DebugActivityBase() {
    override val bindingInflater: (LayoutInflater) -> DebugActivityBinding
        get() = DebugActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting isVisible to false makes the root GONE, so it takes no layout space.
        binding.root.isVisible = false
    }

}
