/*
 * Creates FetchBanners use cases around a BannerRepository. get takes a repository from
 * repositoryProvider and passes it to newInstance, which calls the FetchBanners constructor
 * directly. newInstance can also be used when a repository is already at hand. Each get call
 * builds a new FetchBanners.
 */
package com.zenvitec.booster.internal.feature.banner.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository;

public final class FetchBanners_Factory implements Factory<FetchBanners> {
  public final Provider<BannerRepository> repositoryProvider;

  public FetchBanners_Factory(Provider<BannerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchBanners get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchBanners_Factory create(Provider<BannerRepository> repositoryProvider) {
    return new FetchBanners_Factory(repositoryProvider);
  }

  public static FetchBanners newInstance(BannerRepository repository) {
    return new FetchBanners(repository);
  }
}
