/*
 * Serves a SlotOutBound without any remote call. Each request builds the same A-Drop native image
 * model locally and passes it to success on the main dispatcher.
 */
package com.dradalia.talsaro.ads.api

import com.talsaro.ad.kind.AdKind
import com.talsaro.ad.slot.SlotOutBound
import com.talsaro.data.model.ad.v2.ADropModel
import com.talsaro.data.model.ad.v2.BaseAdModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SlotOutBoundService(private val slotOutBound: SlotOutBound) : AdRemoteApi {

    // Fixed A-Drop native image model handed to the success callback
    private fun makeMockData() : ADropModel {
        val ad = ADropModel()
        ad.id = 1L
        // Kind and display type both come from the same AdKind entry, so the two fields stay
        // consistent with each other.
        ad.adKind = AdKind.A_DROP_NATIVE_IMAGE.adKind
        ad.displayType = AdKind.A_DROP_NATIVE_IMAGE.displayType
        return ad
    }

    override suspend fun deductImpression() {
        AdApiUtils.deductImpression(this)
    }

    override suspend fun requestAdModel(
        success: suspend (tag: String, model: BaseAdModel?) -> Unit,
        failure: suspend (tag: String, message: String?) -> Unit,
        onComplete: () -> Unit
    ) {
        // Switching to Main makes success run on the main thread whatever the caller's dispatcher
        // is. This method never calls failure or onComplete.
        withContext(Dispatchers.Main) {
            success.invoke(slotOutBound.tag, makeMockData())
        }
    }

}
