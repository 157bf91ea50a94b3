/*
 * Fills the two injectable fields of an ASMaterialListActivity from providers held since
 * construction. The container builds it through create or the constructor, then calls
 * injectMembers, which pulls one value from each provider, casts it, and hands it to a static
 * setter that writes the field directly.
 */
package com.dradalia.talsaro.presentation.education;

import com.talsaro.data.repository.UserRoleState;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ASMaterialListActivityMembersInjector implements MembersInjector {
  public final Provider afterSchoolRepositoryProvider;

  public final Provider roleInfoRepositoryProvider;

  public ASMaterialListActivityMembersInjector(
      Provider afterSchoolRepositoryProvider,
      Provider roleInfoRepositoryProvider) {
    this.afterSchoolRepositoryProvider = afterSchoolRepositoryProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
  }

  public static MembersInjector create(
      Provider afterSchoolRepositoryProvider,
      Provider roleInfoRepositoryProvider) {
    return new ASMaterialListActivityMembersInjector(afterSchoolRepositoryProvider, roleInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Entry point from the raw MembersInjector interface; any instance that is not an
    // ASMaterialListActivity fails here with a ClassCastException.
    injectMembers((ASMaterialListActivity) instance);
  }

  public void injectMembers(ASMaterialListActivity instance) {
    // Each provider is asked once per injection; because the providers are raw, the cast is what
    // enforces the expected type.
    injectAfterSchoolRepository(instance, (com.talsaro.data.repository.AfterSchoolRepository) afterSchoolRepositoryProvider.get());
    injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepositoryProvider.get());
  }

  public static void injectAfterSchoolRepository(ASMaterialListActivity instance,
      com.talsaro.data.repository.AfterSchoolRepository afterSchoolRepository) {
    instance.afterSchoolRepository = afterSchoolRepository;
  }

  public static void injectRoleInfoRepository(ASMaterialListActivity instance,
      UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }
}
