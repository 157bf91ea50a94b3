/*
 * Handles the outcomes of a memories QR scheme check for one post id, wrId, and opens either the
 * report or the album read screen, chosen from memoriesType. The not-found and no-permission
 * outcomes show a dialog whose action finishes the activity, and they report a popup view event
 * tagged 404 or 403. A read-only outcome opens the detail screen with wr_id and pastReport set.
 * Success also switches the selected role, clears the stored nickname key and refreshes all info
 * in the background before opening that screen.
 */
package com.dradalia.talsaro.presentation.main.screen

import android.content.Intent
import com.talsaro.data.role.Role
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.album.AlbumReadActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.report.ReportReadActivity
import com.dradalia.talsaro.util.ActivityUtil
import kotlinx.coroutines.launch

class MainActivitySchemeMemoriesClosure(
    val memoriesType: String,
    val activity: MainActivity,
    val wrId: Long
) : QrSchemaCallback {

    var targetDetail: Class<*>? = null

    /**
     * Recomputed on every read and written back to targetDetail; any memoriesType other than the
     * two known strings yields null.
     */
    val targetDetail2: Class<*>?
        get() {
            targetDetail = if ("reportMemories" == memoriesType) {
                ReportReadActivity::class.java
            } else if ("albumMemories" == memoriesType) {
                AlbumReadActivity::class.java
            } else {
                null
            }

            return targetDetail
        }

    override fun onFailNotFound() {
        ConfirmDialog.showNoCancelable(
            activity,
            R.string.deleted_notice_item
        ) { dialog, which ->
            activity.finish()
        }

        activity.reportGaEvent(
            "popup",
            "view",
            "knbook|404",
            0L
        )
    }

    override fun onFailNotPermission() {
        // Only the confirm action is given a handler, and that handler finishes the activity.
        ConfirmDialogBuilder()
            .with(activity)
            .title(R.string.talsaro_book)
            .content(R.string.can_not_qr_code_other_account_error_message)
            .cancel(R.string.cancel)
            .confirm(R.string.logout) { dialog, which ->
                activity.finish()
            }
            .build()
            .show()

        activity.reportGaEvent(
            "popup",
            "view",
            "knbook|403",
            0L
        )
    }

    override fun onOnlyReadPost() {
        val intent = Intent(activity, targetDetail2)
        intent.putExtra("wr_id", wrId)
        intent.putExtra("pastReport", true)
        activity.startActivity(intent)
    }

    override fun onSuccess(role: Role?) {
        // The role change and the nickname key clear happen before the background refresh is
        // launched and before the detail screen starts.
        activity.roleUseCase.setSelectRole(role)
        activity.memberInfoRepository.clearUserNicknameKey()
        activity.apiCoroutineScope.launch {
            activity.loginUseCase.getAllInfo(true, false, false) {}
        }

        val intent = Intent(activity, targetDetail2)
        intent.putExtra("pastReport", true)
        intent.putExtra("wr_id", wrId)
        activity.startActivity(intent)
        ActivityUtil.clearStartActivity(activity, intent)

        MainActivity.setDisableRoleInit(true)
    }
}
