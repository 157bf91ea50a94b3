package app.di;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for the IO dispatcher binding, through the given CoroutineDispatchersModule.
 */
public final class IoDispatcherModule {
    private IoDispatcherModule() {
    }

    public static CoroutineDispatcher provideIOCoroutineDispatcher(CoroutineDispatchersModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideIOCoroutineDispatcher());
    }
}
