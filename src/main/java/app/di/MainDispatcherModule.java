package app.di;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for the main dispatcher binding, through the given CoroutineDispatchersModule.
 */
public final class MainDispatcherModule {
    private MainDispatcherModule() {
    }

    public static CoroutineDispatcher provideMainCoroutineDispatcher(CoroutineDispatchersModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideMainCoroutineDispatcher());
    }
}
