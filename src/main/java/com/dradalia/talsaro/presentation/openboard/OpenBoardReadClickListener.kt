package com.dradalia.talsaro.presentation.openboard

import android.view.View

/**
 * 오픈보드 상세 화면 클릭
 */
class OpenBoardReadClickListener(
    private val outerThis: OpenBoardReadFragment,
	/**
	 * 작업 타입(0.예약보내기 취소, 그 외.즉시보내기)
	 */
    private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any action other than 0 sends the scheduled post immediately.
        when (action) {
			/**
			 * 예약보내기 취소
			 */
            0 -> outerThis.viewModel.onClickCancelSchedule(
                true, {}
            )

            /**
             * 즉시보내기
             */
            else -> outerThis.viewModel.onClickScheduleSendNow(
                ""
            )
        }
    }

}
