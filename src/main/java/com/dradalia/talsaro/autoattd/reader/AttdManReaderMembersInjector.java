/*
 * Field-injects the contact-info provider into the reader activity. Each injectMembers call takes
 * a value from the provider and assigns it through injectContactUseCase. That static method can
 * also be called on its own.
 */
package com.dradalia.talsaro.autoattd.reader;

import com.talsaro.data.usecase.ContactInfoProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AttdManReaderMembersInjector implements MembersInjector {
    public final Provider contactUseCaseProvider;

    public AttdManReaderMembersInjector(Provider contactUseCaseProvider) {
        this.contactUseCaseProvider = contactUseCaseProvider;
    }

    public static MembersInjector create(Provider provider) {
        return new AttdManReaderMembersInjector(provider);
    }

    public static void injectContactUseCase(AttdManReaderActivity attdManReaderActivity, ContactInfoProvider contactInfoProvider) {
        attdManReaderActivity.contactUseCase = contactInfoProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Bridges the erased MembersInjector signature; a non-AttdManReaderActivity argument
        // throws ClassCastException.
        injectMembers((AttdManReaderActivity) instance);
    }

    public void injectMembers(AttdManReaderActivity instance) {
        injectContactUseCase(instance, (ContactInfoProvider) this.contactUseCaseProvider.get());
    }
}
