/*
 * Supplies the bindings the root graph is built from. Abstract @Binds methods map each domain
 * interface to its implementation, and the companion object holds @Provides methods for objects
 * that need a factory call or a hand-written constructor. Every binding carries BuzzBoosterScope,
 * so each object is created at most once per component and then shared. Dagger resolves the chain
 * from context to EventDatabaseImpl, then LocalEventDataSource, then EventRepository in that order
 * when the repository is first requested.
 */
package com.zenvitec.booster.internal.di

import android.content.Context
import android.content.SharedPreferences

import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository
import com.zenvitec.booster.internal.feature.config.infrastructure.repository.BuzzBoosterConfigRepositoryImpl
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.domain.SendEventService
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.EventSender
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSourceImpl
import com.zenvitec.booster.internal.feature.notification.domain.FCMService
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer
import com.zenvitec.booster.internal.feature.notification.infrastructure.FCMServiceImpl
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationRenderer
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService
import com.zenvitec.booster.internal.feature.reward.infrastructure.service.MyRewardsServiceImpl
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper
import com.zenvitec.booster.internal.library.network.di.BuzzUUID
import com.zenvitec.lib.header.UuidUtil

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class BuzzBoosterModule {
    @BuzzBoosterScope
    @Binds
    abstract fun bindsBuzzBoosterConfigRepository(
        buzzBoosterConfigRepositoryImpl: BuzzBoosterConfigRepositoryImpl
    ): BuzzBoosterConfigRepository

    @BuzzBoosterScope
    @Binds
    abstract fun bindsRemoteEventDataSource(
        remoteEventDataSourceImpl: RemoteEventDataSourceImpl
    ): RemoteEventDataSource

    @BuzzBoosterScope
    @Binds
    abstract fun bindsSendEventService(
        eventSender: EventSender
    ): SendEventService

    @BuzzBoosterScope
    @Binds
    abstract fun bindsMessageRenderer(
        notificationRenderer: NotificationRenderer
    ): MessageRenderer

    @BuzzBoosterScope
    @Binds
    abstract fun bindsFCMService(
        fcmServiceImpl: FCMServiceImpl
    ): FCMService

    @BuzzBoosterScope
    @Binds
    abstract fun bindsMyRewardsService(
        myRewardsServiceImpl: MyRewardsServiceImpl
    ): MyRewardsService

    @Module
    companion object {
        /**
         * Name passed to SharedPreferenceHelper.getPrefs for the preferences store provided below.
         */
        const val prefsName = "BuzzBoosterPrefs"

        @BuzzBoosterScope
        @Provides
        fun bindsEventRepository(
            remoteDataSource: RemoteEventDataSource,
            localDataSource: LocalEventDataSource,
        ): EventRepository {
            // The repository is built by hand rather than bound, and the scoped remote and local
            // data sources are passed in by name.
            return EventRepositoryImpl(
                remoteDataSource = remoteDataSource,
                localDataSource = localDataSource
            )
        }

        /**
         * The BuzzUUID qualifier keeps this String separate from the app key, unit id and base URL
         * strings bound on the component builder.
         */
        @BuzzBoosterScope
        @BuzzUUID
        @Provides
        fun providesBuzzUuid(context: Context): String {
            return UuidUtil.getUuid(context)
        }

        @BuzzBoosterScope
        @Provides
        fun providesEventDatabaseImpl(context: Context): EventDatabaseImpl {
            // The !! turns a null result into a NullPointerException at injection time, so
            // anything that depends on the event database fails there and not later.
            return EventDatabaseImpl.getDatabase(context)!!
        }

        /**
         * Because the database above is scoped, this data source and every other consumer share
         * one database instance.
         */
        @BuzzBoosterScope
        @Provides
        fun providesLocalEventDataSource(eventDatabaseImpl: EventDatabaseImpl): LocalEventDataSource {
            return LocalEventDataSource(eventDatabaseImpl)
        }

        @BuzzBoosterScope
        @Provides
        fun providesSharedPreferences(context: Context): SharedPreferences {
            return SharedPreferenceHelper.getPrefs(context, prefsName)
        }
    }
}
