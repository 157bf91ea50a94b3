/*
 * Runs on each global layout of the report editor: it sets the body editor's minimum height once,
 * then passes the body text length to the detail manager.
 */
package com.dradalia.talsaro.presentation.report

import android.view.ViewTreeObserver

class ReportLayoutListener(val activity: ReportWriteActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val host = activity
        if (host.isFinishing) {
            return
        }

        // 1) 본문 minHeight(루트 높이의 30%)는 1회만 적용
        if (!host.minHeightApplied) {
            // A 2000 px root view gives a 600 px minimum height.
            host.binding.edtContent.minHeight = (host.binding.layoutRoot.rootView.height * 0.3).toInt()
            host.minHeightApplied = true
        }

        // 2) 본문 길이를 detailManager로 전달
        host.detailManager.onGlobalLayout(
            host.binding.edtContent.text.length
        )
    }
}
