package com.zenvitec.buzzad.benefit

import android.content.Context
import com.zenvitec.bi.internal.data.EventsRepositoryImpl
import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.data.model.mapper.EventDtoMapper
import com.zenvitec.bi.internal.data.model.mapper.EventEntityMapper
import com.zenvitec.bi.internal.data.source.event.EventsLocalDataSource
import com.zenvitec.bi.internal.data.source.event.EventsRemoteDataSource
import com.zenvitec.bi.internal.domain.repository.EventsRepository
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.network.HeaderKey
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseComponent

/**
 * The benefit SDK's BI events: init (from SDK start) sets up the event store and its uploads
 * under the app id, held back while the families policy restricts the user; trackEvent records
 * one event (unit, type, name and attributes; null attributes are left out). Events tracked
 * before init are dropped.
 */
internal object BenefitBI {
    private const val TAG = "BenefitBI"

    @Volatile
    private var eventsRepository: EventsRepository? = null

    @JvmStatic
    fun init(context: Context, appId: String, component: BuzzAdBenefitBaseComponent) {
        if (eventsRepository != null) {
            return
        }
        eventsRepository = EventsRepositoryImpl(
            appId,
            EventsLocalDataSource(context),
            EventsRemoteDataSource(mapOf(HeaderKey.BuzzAppId.toString() to appId)),
            EventEntityMapper(),
            EventDtoMapper(),
            component.getBIFamiliesPolicyNetworkBlocker(),
        )
    }

    @JvmStatic
    fun trackEvent(unitId: String?, eventType: String, eventName: String, customMetaData: Map<String, Any?>?) {
        val repository = eventsRepository
        if (repository == null) {
            BuzzLog.d(TAG, "trackEvent before init: $eventType $eventName dropped")
            return
        }
        val attributes = customMetaData?.mapNotNull { (key, value) -> value?.let { key to it } }?.toMap()
        repository.saveEvent(
            Event.Builder()
                .unitId(unitId?.toLongOrNull())
                .type(eventType)
                .name(eventName)
                .attributes(attributes)
                .build()
        )
    }
}
