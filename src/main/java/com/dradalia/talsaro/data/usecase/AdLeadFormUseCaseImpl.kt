/*
 * Reads and writes the ad id, crId and lead-form link kept in AppPreference, and logs each value
 * at debug level as it passes. Callers that have only string ids go through
 * makeAdModelForWebBridge, which builds a BaseAdModel. The two-argument save then hands that model
 * to the model-based save, so both save paths store values the same way.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.domain.usecase.AdLeadFormUseCase
import logging.LazyLogFacade
import board.cache.AppPreference

class AdLeadFormUseCaseImpl(
        private val appPreference: AppPreference,
) : AdLeadFormUseCase {

    override fun getAdId(): String? =
        appPreference.adId.also {
            LazyLogFacade.d(TAG) { "adId : $it" }
        }

    override fun getCrId(): String? =
        appPreference.crId.also {
            LazyLogFacade.d(TAG) { "crId : $it" }
        }

    override fun getLeadFormMoreLink(): String? =
        appPreference.leadFormMoreLink.also {
            LazyLogFacade.d(TAG) { "leadFormMoreLink : $it" }
        }

    /**
     * Only id and crId are set here, so leadFormMoreLink keeps whatever value a new BaseAdModel
     * starts with.
     */
    override fun makeAdModelForWebBridge(adId: String?, crId: String?): BaseAdModel {
        return BaseAdModel().apply {
            // A null, empty or non-numeric id becomes 0, so saving later stores "0" rather than
            // nothing.
            id = adId?.toLongOrNull() ?: 0L
            // Such a crId becomes null, and saveAdInfoForWebBridge then stores the text "null",
            // since toString is called on the nullable value.
            this.crId = crId?.toLongOrNull()
        }
    }

    override fun saveAdInfoForWebBridge(adId: String?, crId: String?) {
        // This path also writes the new model's leadFormMoreLink into the preference, replacing
        // the stored link.
        saveAdInfoForWebBridge(makeAdModelForWebBridge(adId, crId))
    }

    /**
     * Writes the three preferences in the order id, lead-form link, crId. The id and crId are
     * stored as their toString text, so an id of 123 is stored as "123".
     */
    override fun saveAdInfoForWebBridge(adModel: BaseAdModel) {
        adModel.id.toString().also {
            LazyLogFacade.d(TAG) { "adId : $it" }
            appPreference.adId = it
        }
        adModel.leadFormMoreLink.also {
            LazyLogFacade.d(TAG) { "leadFormMoreLink : $it" }
            // The link is stored as it is, with no conversion.
            appPreference.leadFormMoreLink = it
        }
        adModel.crId.toString().also {
            LazyLogFacade.d(TAG) { "crId : $it" }
            appPreference.crId = it
        }
    }

    companion object {
        const val TAG = "AdLeadFormUseCaseImpl"
    }
}
