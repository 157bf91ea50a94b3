package com.talsaro.common.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager.LayoutParams
import android.widget.PopupWindow

class KeyboardHeightProvider @SuppressLint("InflateParams")
constructor(private val mActivity: Activity) :
    PopupWindow(mActivity), ViewTreeObserver.OnGlobalLayoutListener {
    // 팝업 윈도우의 높이변화를 전송할 리스너
    var heightListener: HeightChangeListener? = null

    // 팝업 윈도우 내부 contentView
    private val contentView: View = View(mActivity)

    // 팝업에 표시될 View의 가장 높은 높이
    private var maxBottom: Int = 0

    init {
        setContentView(contentView)
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
        setBackgroundDrawable(ColorDrawable(0))
        // Zero width with full height keeps the popup invisible while its frame still follows the
        // resize caused by the soft keyboard.
        setWidth(0)
        setHeight(LayoutParams.MATCH_PARENT)
        softInputMode = LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
    }

    fun init() {
        // Showing twice would throw, so the popup is only shown when it is not already showing.
        if (!this@KeyboardHeightProvider.isShowing) {
            val contentViewSel = mActivity.window.decorView
            contentViewSel.delayOnLifecycle {
                // Showing is deferred because the decor view may not be attached to a window yet.
                showAtLocation(contentViewSel, Gravity.NO_GRAVITY, 0, 0)
            }
        }
    }

    // 팝업 윈도우의 높이 변화를 알려주는 함수
    override fun onGlobalLayout() {
        // 팝업 뷰의 사이즈 가져오기
        val screenSize = Rect()
        contentView.getWindowVisibleDisplayFrame(screenSize)
        val bottom = screenSize.bottom

        // A zero bottom means no frame is measured yet, and using it would report a bogus height.
        if (bottom == 0) return

        // 최대 높이 값을 기본값으로 설정
        if (bottom > maxBottom) {
            // The tallest bottom seen is taken as the keyboard-closed height, e.g. 2000 closed and
            // 1200 open gives a height of 800.
            maxBottom = bottom
        }
        // 가장 높은 높이에 현재 높이를 뺌
        val keyboardHeight = maxBottom - bottom
        // listener 에게 상태 전달
        heightListener?.onHeightChanged(keyboardHeight)
    }

    fun release() {
        // The listener is cleared first so the layout pass caused by dismissing reports nothing.
        heightListener = null
        dismiss()
    }
}
