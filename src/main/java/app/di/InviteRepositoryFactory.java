package app.di;

import com.talsaro.data.repository.InviteRepositoryImpl;
import com.talsaro.data.repository.InviteService;

/**
 * Factory that exposes InviteRepositoryImpl as an InviteService.
 */
public final class InviteRepositoryFactory implements Jd.b_2 {
    public final Kg.a_2 providerProvider;

    public InviteRepositoryFactory(Kg.a_2 provider) {
        this.providerProvider = provider;
    }

    public static InviteRepositoryFactory create(Kg.a_2 provider) {
        return new InviteRepositoryFactory(provider);
    }

    /**
     * The module's result goes through checkNotNullFromProvides before the cast.
     */
    public static InviteService provideInviteRepository(InviteRepositoryImpl inviteRepositoryImpl) {
        return (InviteService) Jd.e_2.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideInviteRepository(inviteRepositoryImpl));
    }

    @Override
    public InviteService get() {
        // Reads the provider on every call. A provider of another type causes a
        // ClassCastException.
        return provideInviteRepository((InviteRepositoryImpl) this.providerProvider.get());
    }
}
