/*
 * Supplies the BI-event storage chain for the BoosterBIScope subcomponent: one Room database, a
 * local data source built on it, and a repository joining that local source with the remote
 * source. The BIEvent qualifier keeps the local source and repository apart from other
 * LocalEventDataSource and EventRepository bindings. The scope makes each of them a single
 * instance per subcomponent.
 */
package com.zenvitec.booster.internal.feature.bievent.di

import android.content.Context
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventDatabase
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import dagger.Module
import dagger.Provides

@Module
internal abstract class BoosterBIModule {

    /**
     * Providers sit in an annotated companion so Dagger can call them without an instance of the
     * abstract module.
     */
    @Module
    companion object {

        @Provides
        @BoosterBIScope
        fun providesBIEventDatabase(context: Context): BIEventDatabase {
            // getDatabase has a nullable return type; !! throws NullPointerException at injection
            // if it yields null.
            return BIEventDatabase.getDatabase(context)!!
        }

        @Provides
        @BIEvent
        @BoosterBIScope
        fun providesLocalBIEventDataSource(bIEventDatabase: BIEventDatabase): LocalEventDataSource {
            return LocalEventDataSource(bIEventDatabase)
        }

        @Provides
        @BIEvent
        @BoosterBIScope
        fun providesBIEventRepositoryImpl(
            remoteEventDataSource: RemoteEventDataSource,
            @BIEvent localEventDataSource: LocalEventDataSource,
        ): EventRepository {
            return BIEventRepositoryImpl(remoteEventDataSource, localEventDataSource)
        }
    }
}
