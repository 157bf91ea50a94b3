/*
 * Fills seven dependency fields of an EducationListActivity from Dagger providers. create or the
 * constructor stores one Provider per dependency. injectMembers then calls get on each in a fixed
 * order, casts the result to its expected type and hands it to a static setter that writes the
 * activity field. The static setters can also be called directly to assign a single field.
 */
package com.dradalia.talsaro.presentation.education;

import com.talsaro.data.repository.ActivityList2;
import com.talsaro.data.repository.AfterSchoolRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ContractCache;
import com.talsaro.data.repository.ContractRepository;
import com.talsaro.data.repository.UserRoleState;
import board.cache.AppPreference;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class EducationListActivityMembersInjector implements MembersInjector {
  
  
  /**
   * Each field holds an untyped Provider whose required result type is fixed only by the cast in
   * injectMembers; this one, for example, must yield an ActivityList2.
   */
  public final Provider activityModelRepositoryProvider;
  /**
   * contractsRepositoryProvider must yield a ContractRepository, while
   * contractModelRepositoryProvider must yield a ContractCache, so the similar names map to
   * different types.
   */
  public final Provider contractsRepositoryProvider;
  public final Provider appPreferenceProvider;
  public final Provider afterSchoolRepositoryProvider;
  public final Provider contractModelRepositoryProvider;
  public final Provider centerInfoRepositoryProvider;
  public final Provider roleInfoRepositoryProvider;
  
  /**
   * Every parameter has the type Provider, so a reordering at the call site compiles but makes the
   * casts in injectMembers throw.
   */
  public  EducationListActivityMembersInjector(
      final Provider afterSchoolRepositoryProvider, 
      final Provider contractsRepositoryProvider, 
      final Provider appPreferenceProvider, 
      final Provider activityModelRepositoryProvider, 
      final Provider contractModelRepositoryProvider, 
      final Provider centerInfoRepositoryProvider, 
      final Provider roleInfoRepositoryProvider) {
    this.afterSchoolRepositoryProvider = afterSchoolRepositoryProvider;
    this.contractsRepositoryProvider = contractsRepositoryProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.activityModelRepositoryProvider = activityModelRepositoryProvider;
    this.contractModelRepositoryProvider = contractModelRepositoryProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
}

  /**
   * Forwards its seven providers to the constructor in the same order.
   */
  public static MembersInjector create(
      final Provider afterSchoolRepositoryProvider, 
      final Provider contractsRepositoryProvider, 
      final Provider appPreferenceProvider, 
      final Provider activityModelRepositoryProvider, 
      final Provider contractModelRepositoryProvider, 
      final Provider centerInfoRepositoryProvider, 
      final Provider roleInfoRepositoryProvider) {
    return new EducationListActivityMembersInjector(afterSchoolRepositoryProvider, contractsRepositoryProvider, appPreferenceProvider, activityModelRepositoryProvider, contractModelRepositoryProvider, centerInfoRepositoryProvider, roleInfoRepositoryProvider);
  }

  @Override
  public void injectMembers( final Object instance) {
    // Bridges the untyped MembersInjector method, and passing anything other than an
    // EducationListActivity throws ClassCastException.
    injectMembers((EducationListActivity) instance);
}

  /**
   * Calls get on every provider once per injection, in constructor-parameter order, so a provider
   * that builds new objects supplies a fresh one each time.
   */
  public void injectMembers( final EducationListActivity instance) {
    // If any get or cast fails, injection stops at that step and the later fields stay unassigned.
    injectAfterSchoolRepository(instance, (AfterSchoolRepository) afterSchoolRepositoryProvider.get());
    injectContractsRepository(instance, (ContractRepository) contractsRepositoryProvider.get());
    injectAppPreference(instance, (AppPreference) appPreferenceProvider.get());
    injectActivityModelRepository(instance, (ActivityList2) activityModelRepositoryProvider.get());
    injectContractModelRepository(instance, (ContractCache) contractModelRepositoryProvider.get());
    injectCenterInfoRepository(instance, (CenterCache) centerInfoRepositoryProvider.get());
    injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepositoryProvider.get());
}

  /**
   * Each static setter writes straight to the activity's field with no null check, so a null
   * provider result is stored as it is.
   */
  public static void injectRoleInfoRepository(
      final EducationListActivity instance, final UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
}

  public static void injectContractsRepository(
      final EducationListActivity instance, final ContractRepository contractsRepository) {
    instance.contractsRepository = contractsRepository;
}

  public static void injectActivityModelRepository(
      final EducationListActivity instance, final ActivityList2 activityModelRepository) {
    instance.activityModelRepository = activityModelRepository;
}

  public static void injectAfterSchoolRepository(
      final EducationListActivity instance, final AfterSchoolRepository afterSchoolRepository) {
    instance.afterSchoolRepository = afterSchoolRepository;
}

  public static void injectContractModelRepository(
      final EducationListActivity instance, final ContractCache contractModelRepository) {
    instance.contractModelRepository = contractModelRepository;
}

  public static void injectCenterInfoRepository(
      final EducationListActivity instance, final CenterCache centerInfoRepository) {
    instance.centerInfoRepository = centerInfoRepository;
}

  public static void injectAppPreference(
      final EducationListActivity instance, final AppPreference appPreference) {
    instance.appPreference = appPreference;
}
}
