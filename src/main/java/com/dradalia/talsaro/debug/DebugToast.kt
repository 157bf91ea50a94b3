package com.dradalia.talsaro.debug

import android.content.Context

class DebugToast {
    /**
     * 현재 구현은 아무것도 표시하지 않음.
     *
     * @param context 현재 Context
     * @param message 본문
     * @param detail  추가 상세 정보 (nullable)
     */
    fun showDebugToast(context: Context, message: String, detail: String? = null) {

    }
}
