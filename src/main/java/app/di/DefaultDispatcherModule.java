package app.di;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for the default dispatcher binding, through the given CoroutineDispatchersModule.
 */
public final class DefaultDispatcherModule {
    private DefaultDispatcherModule() {
    }

    public static CoroutineDispatcher provideDefaultCoroutineDispatcher(CoroutineDispatchersModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideDefaultCoroutineDispatcher());
    }
}
