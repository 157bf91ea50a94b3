/*
 * Fills the four injectable fields of DocumentConvertViewActivity from Dagger providers. create
 * wraps the providers in an injector. injectMembers then calls get on each provider and assigns
 * the result through a static setter, in the order file repository, ad banner use case, ad report
 * use case, app preference. The static setters can also be called directly to set a single field
 * without a provider.
 */
package com.dradalia.talsaro.docToView;

import com.talsaro.data.repository.FileToImagesApi;

import javax.inject.Provider;
import board.cache.AppPreference;
import dagger.MembersInjector;

import com.dradalia.talsaro.domain.usecase.AdBannerUseCase;
import com.dradalia.talsaro.domain.usecase.AdReportUseCase;

public final class DocumentConvertViewActivityMembersInjector implements MembersInjector<DocumentConvertViewActivity> {
    public final Provider<AdBannerUseCase> adBannerUseCaseProvider;
    public final Provider<AdReportUseCase> adReportUseCaseProvider;
    public final Provider<AppPreference> appPreferenceProvider;
    /**
     * Filled from the constructor's fileToImagesApiProvider argument and used to set the
     * activity's fileConvertRepository field.
     */
    public final Provider<FileToImagesApi> fileConvertRepositoryProvider;

    /**
     * Arguments come in the same order injectMembers assigns the fields, starting with the file
     * provider, which differs from the field declaration order.
     */
    public DocumentConvertViewActivityMembersInjector(Provider<FileToImagesApi> fileToImagesApiProvider, Provider<AdBannerUseCase> adBannerUseCaseProvider, Provider<AdReportUseCase> adReportUseCaseProvider, Provider<AppPreference> appPreferenceProvider) {
        this.fileConvertRepositoryProvider = fileToImagesApiProvider;
        this.adBannerUseCaseProvider = adBannerUseCaseProvider;
        this.adReportUseCaseProvider = adReportUseCaseProvider;
        this.appPreferenceProvider = appPreferenceProvider;
    }

    public static MembersInjector<DocumentConvertViewActivity> create(Provider<FileToImagesApi> fileToImagesApiProvider, Provider<AdBannerUseCase> adBannerUseCaseProvider, Provider<AdReportUseCase> adReportUseCaseProvider, Provider<AppPreference> appPreferenceProvider) {
        return new DocumentConvertViewActivityMembersInjector(fileToImagesApiProvider, adBannerUseCaseProvider, adReportUseCaseProvider, appPreferenceProvider);
    }

    public static void injectAdBannerUseCase(DocumentConvertViewActivity documentConvertViewActivity, AdBannerUseCase adBannerUseCase) {
        documentConvertViewActivity.adBannerUseCase = adBannerUseCase;
    }

    public static void injectAdReportUseCase(DocumentConvertViewActivity documentConvertViewActivity, AdReportUseCase adReportUseCase) {
        documentConvertViewActivity.adReportUseCase = adReportUseCase;
    }

    public static void injectAppPreference(DocumentConvertViewActivity documentConvertViewActivity, AppPreference appPreference) {
        documentConvertViewActivity.appPreference = appPreference;
    }

    public static void injectFileConvertRepository(DocumentConvertViewActivity documentConvertViewActivity, FileToImagesApi fileToImagesApi) {
        documentConvertViewActivity.fileConvertRepository = fileToImagesApi;
    }

    @Override // members.MembersInjector
    public void injectMembers(DocumentConvertViewActivity documentConvertViewActivity) {
        // Each get happens right before its assignment, so if a provider throws, earlier fields
        // are already set and later ones stay unset.
        injectFileConvertRepository(documentConvertViewActivity, this.fileConvertRepositoryProvider.get());
        injectAdBannerUseCase(documentConvertViewActivity, this.adBannerUseCaseProvider.get());
        injectAdReportUseCase(documentConvertViewActivity, this.adReportUseCaseProvider.get());
        injectAppPreference(documentConvertViewActivity, this.appPreferenceProvider.get());
    }
}
