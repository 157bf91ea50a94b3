/*
 * Launches DocumentConvertViewActivity with the file JSON, file type and board id as intent
 * extras. Only when the caller is a ReportReadActivity does it also add a fixed
 * activity_screen_name extra.
 */
package com.dradalia.talsaro.docToView

import android.app.Activity
import android.content.Intent
import com.dradalia.talsaro.presentation.report.ReportReadActivity

object DocumentConvertViewCompanion {

    fun startActivity(activity: Activity, fileJson: String, fileType: Int, boardId: Long) {
        val intent = Intent(activity.applicationContext, DocumentConvertViewActivity::class.java)
        intent.putExtra("file", fileJson)
        intent.putExtra("file_type", fileType)
        intent.putExtra("board_id", boardId)
        if (activity is ReportReadActivity) {
            intent.putExtra("activity_screen_name", "알림장_교육프로그램_문서보기")
        }
        activity.startActivity(intent)
    }
}
