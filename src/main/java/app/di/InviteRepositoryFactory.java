/*
 * Dagger factory binding InviteService to what RepositoryModule.provideInviteRepository returns
 * for the provider's InviteRepositoryImpl.
 */
package app.di;

import com.talsaro.data.repository.InviteRepositoryImpl;
import com.talsaro.data.repository.InviteService;

public final class InviteRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider providerProvider;

    public InviteRepositoryFactory(javax.inject.Provider provider) {
        this.providerProvider = provider;
    }

    public static InviteRepositoryFactory create(javax.inject.Provider provider) {
        return new InviteRepositoryFactory(provider);
    }

    public static InviteService provideInviteRepository(InviteRepositoryImpl inviteRepositoryImpl) {
        // Rejects a null from the module with NullPointerException so InviteService is never
        // injected as null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideInviteRepository(inviteRepositoryImpl));
    }

    @Override
    public InviteService get() {
        // Resolved per call: each get() queries the provider and invokes the module again.
        return provideInviteRepository((InviteRepositoryImpl) this.providerProvider.get());
    }
}
