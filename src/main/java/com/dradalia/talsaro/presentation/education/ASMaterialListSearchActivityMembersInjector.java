/*
 * Fills the two injectable fields of an ASMaterialListSearchActivity: the search-history store and
 * the user role state. injectMembers pulls one value from each stored provider, casts it, and
 * passes it to a static setter that assigns the field; the static setters can also be called on
 * their own to set one field.
 */
package com.dradalia.talsaro.presentation.education;

import com.talsaro.data.repository.UserRoleState;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ASMaterialListSearchActivityMembersInjector implements MembersInjector {
  public final Provider materialSearchHistoryUseCaseProvider;

  public final Provider roleInfoRepositoryProvider;

  public ASMaterialListSearchActivityMembersInjector(
      Provider materialSearchHistoryUseCaseProvider,
      Provider roleInfoRepositoryProvider) {
    this.materialSearchHistoryUseCaseProvider = materialSearchHistoryUseCaseProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
  }

  public static MembersInjector create(
      Provider materialSearchHistoryUseCaseProvider,
      Provider roleInfoRepositoryProvider) {
    return new ASMaterialListSearchActivityMembersInjector(materialSearchHistoryUseCaseProvider, roleInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Bridges the untyped interface method; a non-ASMaterialListSearchActivity argument throws
    // ClassCastException before any field is touched.
    injectMembers((ASMaterialListSearchActivity) instance);
  }

  public void injectMembers(ASMaterialListSearchActivity instance) {
    // The history store is set before the role state; each provider is queried once per call and
    // the cast checks the raw provider's value.
    injectMaterialSearchHistoryUseCase(instance, (app.talsaro.facade.MaterialSearchHistoryStore) materialSearchHistoryUseCaseProvider.get());
    injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepositoryProvider.get());
  }

  public static void injectMaterialSearchHistoryUseCase(ASMaterialListSearchActivity instance,
      app.talsaro.facade.MaterialSearchHistoryStore materialSearchHistoryUseCase) {
    instance.materialSearchHistoryUseCase = materialSearchHistoryUseCase;
  }

  public static void injectRoleInfoRepository(ASMaterialListSearchActivity instance,
      UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }
}
