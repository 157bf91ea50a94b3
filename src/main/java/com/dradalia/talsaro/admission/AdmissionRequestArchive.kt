/*
 * Shows the submission status page of one admission request. A URI in the intent data is handed
 * whole to loadUrl. Without a URI, intent extras choose the page: a path_str starting with "/" is
 * appended to the base URL, or else child_id and request_id build a paper page path.
 */
package com.dradalia.talsaro.admission

import android.net.Uri
import android.os.Bundle
import erp.BaseErpActivity
import com.classnote.android.release.R
import com.dradalia.talsaro.fragment.showToast
import web.loadUrl
import scheme.AppSchemaRouter

/** 제출 상태 보기 화면 */
class AdmissionRequestArchive : BaseErpActivity() {

    override val titleRes: Int by lazy {
        R.string.admission_request_archive_title
    }

    override val myScheme: String by lazy {
        AppSchemaRouter.getInstance().getScheme()+"://"+getString(R.string.schema_erp_request)+"/"+getString(R.string.schema_erp_archive)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        processScheme()
    }

    override fun noAvailable() {
        showToast(this,R.string.menu_not_allowed)
        finish()
    }

    override fun processScheme() {
        super.processScheme()
        init()
    }

    private fun init() {
        /*
         * 스키마에서 전달된 Uri 로부터 데이터 파싱
         */
        val data: Uri? = intent.data
        if (data != null) {

            val url = data.toString()

            loadUrl(this, url)

        } else {

            val childId: String? = intent.getStringExtra("child_id")
            val requestId: String? = intent.getStringExtra("request_id")
            // With "/erp/a" this loads base+"/erp/a", while "erp/a" becomes null and the id route
            // is tried.
            val pathStr: String? = intent.getStringExtra("path_str")?.takeIf { it.startsWith("/") }

            if (!pathStr.isNullOrEmpty()) {
                loadErpPage("${getBaseUrl()}$pathStr")
            } else if (!childId.isNullOrEmpty() && !requestId.isNullOrEmpty()) {
                // If either id is missing nothing is loaded, and the screen stays open.
                loadErpPage("${getBaseUrl()}/erp/admission/$childId/paper/$requestId")
            }
        }
    }
}
