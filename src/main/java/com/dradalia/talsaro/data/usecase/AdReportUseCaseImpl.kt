/*
 * Reports ad events by requesting the tracking URLs carried on ad models and showing a debug toast
 * for each event. Each report method launches its own coroutine on the IO dispatcher with one
 * shared exception handler. It reads one URL from the model, passes it to getOpen when it is not
 * null, and then shows a toast with the event name, the ad id and the URL path. getOpen sends the
 * URL to the repository and logs failures. The two plain click methods make no request and only
 * show a toast.
 */
package com.dradalia.talsaro.data.usecase

import android.content.Context
import android.net.Uri
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.talsaro.data.model.ad.v2.benefit.BenefitModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.BenefitRepository
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import com.dradalia.talsaro.debug.DebugToast
import com.dradalia.talsaro.domain.usecase.AdReportUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LazyLogFacade

class AdReportUseCaseImpl(
    internal val adV2Repository: BenefitRepository,
    internal val errorHandler: KApiErrorHandler,
    private val context: Context,
) : AdReportUseCase {

    /**
     * Every scope made by createScope gets this one handler, so an uncaught exception in any
     * launched report goes here.
     */
    private val exceptionHandler = AdReportExceptionHandler(CoroutineExceptionHandler, this)

    private fun createScope(): CoroutineScope {
        // A new scope is built on each call and never stored, so this class cannot cancel the
        // launched jobs.
        return CoroutineScope(exceptionHandler + Dispatchers.IO)
    }

    override fun apiReportAdClick2(adModel: BaseAdModel) {
        showEventToast(adModel.id, "AdOnClick")
    }


    override fun apiReportAdClickAdFit(adModel: BaseAdModel) {
        createScope().launch {
            val adClickAdFit = adModel.adClick
            if (adClickAdFit != null) {
                getOpen(adClickAdFit)
            }
            // Runs even when adClick is null, and only after getOpen returns, because getOpen
            // suspends.
            showAdClickToast(adModel.id)
        }
    }

    override fun apiReportAdClick(adModel: BaseAdModel) {
        showEventToast(adModel.id, "AdOnClick")
    }

    override fun apiReportBenefitRequestPerform(adModel: BenefitModel, onSuccess: (invoiceId: String?) -> Unit) {
        createScope().launch(block = AdReportUseCaseImplApiReportBenefitRequestPerformClosure(adModel, this, onSuccess))
    }

    override fun apiReportAdImp(adModel: BaseAdModel) {

        createScope().launch {
            val adImp = adModel.adImp
            if (adImp != null)
                getOpen(adImp)
            showEventToast(adModel.id, "AdOnImp", adModel.adImp)
        }
    }

    override fun apiReportAdImp2(adModel: BaseAdModel) {
        createScope().launch {
            val adImp2 = adModel.adImp2
            if (adImp2 != null)
                getOpen(adImp2)
            showEventToast(adModel.id, "AdOnImp", adModel.adImp2)
        }
    }

    override fun apiReportAdView(adModel: BaseAdModel) {
        createScope().launch {
            val adView = adModel.adView
            if (adView != null)
                getOpen(adView)
            showEventToast(adModel.id, "AdOnView", adModel.adView)
        }
    }

    override fun apiReportAdNoShow(adModel: BaseAdModel) {
        createScope().launch {
            val noShow = adModel.noShow
            if (noShow != null)
                getOpen(noShow)
            showEventToast(adModel.id, "AdOnNoShow", adModel.noShow)
        }
    }

    override fun apiReportAdView2(adModel: BenefitModel) {
        createScope().launch {
            // If benefitDetail is null, no request is made and the toast has an empty path.
            val adView2 = adModel.benefitDetail?.adView2
            if (adView2 != null)
                getOpen(adView2)


            showEventToast(adModel.id, "AdOnView", adModel.benefitDetail?.adView2)
        }
    }

    private fun showAdClickToast(id: Long) {
        showEventToast(id, "AdOnClick")
    }

    internal fun showEventToast(id: Long, event: String, url: String? = null) {
        // Only the path part of the reported URL is shown
        val message = "[$event : $id]\n" + if (url == null) {
            ""
        } else {
            // Query and host are dropped: for a URL whose path is /imp/7, the message for id 5 is
            // "[AdOnImp : 5]" followed by "/imp/7" on the next line.
            val uri = Uri.parse(url)
            uri.path ?: ""
        }


        DebugToast().showDebugToast(context, message, event)
    }

    override suspend fun getOpen(url: String) {
        // An empty URL makes no request; callers have already skipped null URLs.
        if (url.isEmpty()) return
        adV2Repository.getOpen(url)
            .onSuccess { }
            .onFailure { errorMeta ->
                LazyLogFacade.e(TAG) { "getOpen() : $errorMeta" }
                true
            }
    }

    companion object {
        /**
         * Resolves to "AdReportUseCaseImpl" and tags the getOpen failure log.
         */
        internal val TAG = AdReportUseCaseImpl::class.java.simpleName
    }
}
