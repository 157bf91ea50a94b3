/*
 * Dagger factory that obtains an AuthUseCase from BuzzAdBenefitBaseModule.INSTANCE, passing it a
 * Retrofit, an Android Context and a String, each drawn from its own provider. Either the
 * constructor or create stores the three providers. Every get call queries them freshly, in the
 * order retrofit, context, string.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.lib.auth.AuthUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory implements Factory<AuthUseCase> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Context> contextProvider;

  public final Provider<String> stringProvider;

  public BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider, Provider<String> stringProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public AuthUseCase get() {
    return provideAuthUseCase(retrofitProvider.get(), contextProvider.get(), stringProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory create(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    return new BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory(retrofitProvider, contextProvider, stringProvider);
  }

  public static AuthUseCase provideAuthUseCase(Retrofit retrofit, Context context, String name) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null AuthUseCase.
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitBaseModule.INSTANCE.provideAuthUseCase(retrofit, context, name));
  }
}
