/*
 * Dagger factory that serves ContactInfoProvider by passing the ContactUseCaseImpl from its
 * provider to UseCaseModule.provideContactUseCase.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.ContactInfoProvider;
import com.talsaro.data.usecase.ContactUseCaseImpl;

public final class ContactUseCaseFactory implements dagger.internal.Factory {
    public final javax.inject.Provider providerProvider;

    public ContactUseCaseFactory(javax.inject.Provider provider) {
        this.providerProvider = provider;
    }

    public static ContactUseCaseFactory create(javax.inject.Provider provider) {
        return new ContactUseCaseFactory(provider);
    }

    public static ContactInfoProvider provideContactUseCase(ContactUseCaseImpl contactUseCaseImpl) {
        // A null module result is rejected with NullPointerException rather than injected.
        return dagger.internal.Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideContactUseCase(contactUseCaseImpl));
    }

    @Override
    public ContactInfoProvider get() {
        // The cast relies on the provider yielding a ContactUseCaseImpl; anything else throws
        // ClassCastException.
        return provideContactUseCase((ContactUseCaseImpl) this.providerProvider.get());
    }
}
