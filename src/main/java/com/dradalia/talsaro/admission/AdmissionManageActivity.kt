/*
 * Opens the admission management web page inside the ERP screen from a deep-link URI.
 * processScheme runs the base handling, then init, which reads child_id, request_id and path_str
 * from the query of a URI whose host matches myScheme and loads either path_str or the child's
 * main page. A URI with another host goes to loadUrl, and an intent with no URI finishes. After
 * init, the first sub-scheme is forwarded with the three stored values, so init must run first.
 */
package com.dradalia.talsaro.admission

import android.net.Uri
import android.os.Bundle
import erp.BaseErpActivity
import com.classnote.android.release.R
import com.dradalia.talsaro.fragment.showToast
import web.loadUrl
import scheme.AppSchemaRouter
import session.UserSession
import link.KakaoTalkScheme

/** 입학 관리 화면 */
class AdmissionManageActivity : BaseErpActivity() {

    /**
     * Set by init from the query string and read afterwards by processScheme, so the three fields
     * stay null until a matching URI is parsed.
     */
    private var childId : String ?= null

    private var requestId : String ?= null

    private var pathStr : String ?= null

    /*********************************************
     * 개발자 재정의 영역
     */

    override val titleRes: Int by lazy {
        R.string.admission_management_title
    }

    override val canSwipeRefresh: Boolean = true

    /**
     * Only the host of this value matters, since init compares it against the incoming URI's host.
     */
    override val myScheme: String by lazy {
        AppSchemaRouter.getInstance().getScheme()+"://"+getString(R.string.schema_erp_request)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base onCreate may already have finished the activity, and then no scheme is
        // processed.
        if (isFinishing) {
            return
        }
        processScheme()
    }

    /**
     * 스키마 처리
     */
    override fun processScheme() {
        super.processScheme()
        init()

        val sub = KakaoTalkScheme.getSubSchemeArray(intent)
        if (sub != null && sub.isNotEmpty()) {
            // A sub-scheme is forwarded only when request_id was present, and only its first entry
            // is used.
            if (!requestId.isNullOrEmpty()) {
                val subUrl = sub[0]
                openSubScheme(subUrl, childId, requestId, pathStr)
            }
        }
    }

    override fun noAvailable() {
        // Guests get no toast, but the screen closes either way.
        if (UserSession.hasLoginInfo()) {
            showToast(this, R.string.menu_not_allowed)
        }
        finish()
    }

    /**
     * 사용자 기본 화면 초기화 작업
     */
    private fun init() {
        /*
         * 스키마에서 전달된 Uri 로부터 데이터 파싱
         */
        val data: Uri? = intent.data
        if (data != null) {
            val docUri = Uri.parse(myScheme)
            if (docUri.host == data.host) {

                /*
                 * query string 으로 전달될 때
                 */
                childId = data.getQueryParameter("child_id")

                requestId = data.getQueryParameter("request_id")

                // A path_str not starting with "/" is dropped: "/erp/x" loads base+"/erp/x", while
                // "erp/x" becomes null and falls through to the child_id route.
                pathStr = data.getQueryParameter("path_str")?.takeIf { it.startsWith("/") }

                if (!pathStr.isNullOrEmpty()) {
                    loadErpPage("${getBaseUrl()}$pathStr")
                } else {
                    // Without path_str or child_id there is no page to build, so the screen shows
                    // an error and closes.
                    if (childId.isNullOrEmpty()) {
                        showToast(this, R.string.bad_access)
                        finish()
                    } else {
                        loadErpPage("${getBaseUrl()}/erp/admission/$childId/main")
                    }
                }

            } else {
                /*
                 * 스키마와 일치하지 않는 경우
                 * 예를 들어 웹링크 처리 등
                 */
                val url = data.toString()

                // A URI whose host differs, such as a web link, is passed whole to loadUrl.
                loadUrl(this, url)
            }
        } else {
            /*
             * 진행할 작업이 없는 경우
             */
            finish()
        }
    }

    override fun finish() {
        // Every exit path, including the early finishes in init and noAvailable, clears the cache
        // before closing.
        clearCache()
        super.finish()
    }
}
