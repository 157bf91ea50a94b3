package app.di;

import com.talsaro.data.usecase.ContactInfoProvider;
import com.talsaro.data.usecase.ContactUseCaseImpl;

/**
 * Factory that exposes ContactUseCaseImpl as a ContactInfoProvider.
 */
public final class ContactUseCaseFactory implements Jd.b_2 {
    public final Kg.a_2 providerProvider;

    public ContactUseCaseFactory(Kg.a_2 provider) {
        this.providerProvider = provider;
    }

    public static ContactUseCaseFactory create(Kg.a_2 provider) {
        return new ContactUseCaseFactory(provider);
    }

    /**
     * The module's result goes through checkNotNullFromProvides before the cast.
     */
    public static ContactInfoProvider provideContactUseCase(ContactUseCaseImpl contactUseCaseImpl) {
        return (ContactInfoProvider) Jd.e_2.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideContactUseCase(contactUseCaseImpl));
    }

    @Override
    public ContactInfoProvider get() {
        // Queries the provider on each call. A wrong type fails at the cast.
        return provideContactUseCase((ContactUseCaseImpl) this.providerProvider.get());
    }
}
