/*
 * Fills the five dependency fields of AdminInstructorDetailActivity from javax.inject providers.
 * The constructor or create stores one provider per field. injectMembers then calls get on each
 * provider in a fixed order and writes the result through one static setter per field. The setters
 * can also be called on their own to set a single field.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.repository.ActivityList2;
import com.talsaro.data.repository.ContractRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ContractsUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdminInstructorDetailActivity_MembersInjector implements MembersInjector {
   /**
    * These are raw Provider types: each value is cast to its field type on use, so a provider of
    * the wrong type fails with ClassCastException inside injectMembers.
    */
   public final Provider contractsRepositoryProvider;
   public final Provider getContractsGroupByUseCaseProvider;
   public final Provider memberInfoRepositoryProvider;
   public final Provider activityModelRepositoryProvider;
   public final Provider roleInfoRepositoryProvider;

   public AdminInstructorDetailActivity_MembersInjector(Provider contractsRepositoryProvider,
         Provider getContractsGroupByUseCaseProvider,
         Provider memberInfoRepositoryProvider,
         Provider activityModelRepositoryProvider,
         Provider roleInfoRepositoryProvider) {
      super();
      this.contractsRepositoryProvider = contractsRepositoryProvider;
      this.getContractsGroupByUseCaseProvider = getContractsGroupByUseCaseProvider;
      this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
      this.activityModelRepositoryProvider = activityModelRepositoryProvider;
      this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
   }

   @Override
   public void injectMembers(Object instance) {
      // The Object overload casts and delegates; any instance that is not an
      // AdminInstructorDetailActivity throws ClassCastException.
      injectMembers((AdminInstructorDetailActivity)instance);
   }

   /**
    * Equivalent to the constructor. The arguments must be in the same order, since all five share
    * the raw Provider type and a swap compiles but then fails on the casts.
    */
   public static MembersInjector create(
         Provider contractsRepositoryProvider,
         Provider getContractsGroupByUseCaseProvider,
         Provider memberInfoRepositoryProvider,
         Provider activityModelRepositoryProvider,
         Provider roleInfoRepositoryProvider) {
      return new AdminInstructorDetailActivity_MembersInjector(contractsRepositoryProvider, getContractsGroupByUseCaseProvider, memberInfoRepositoryProvider, activityModelRepositoryProvider, roleInfoRepositoryProvider);
   }

   public static void injectContractsRepository(AdminInstructorDetailActivity instance,
         ContractRepository contractsRepository) {
      // Writes the field directly with no null check.
      instance.contractsRepository = contractsRepository;
   }

   public static void injectGetContractsGroupByUseCase(AdminInstructorDetailActivity instance,
         ContractsUseCase getContractsGroupByUseCase) {
      instance.getContractsGroupByUseCase = getContractsGroupByUseCase;
   }

   public static void injectMemberInfoRepository(AdminInstructorDetailActivity instance,
         UserSession memberInfoRepository) {
      instance.memberInfoRepository = memberInfoRepository;
   }

   public static void injectActivityModelRepository(AdminInstructorDetailActivity instance,
         ActivityList2 activityModelRepository) {
      instance.activityModelRepository = activityModelRepository;
   }

   public static void injectRoleInfoRepository(AdminInstructorDetailActivity instance,
         UserRoleState roleInfoRepository) {
      instance.roleInfoRepository = roleInfoRepository;
   }

   /**
    * Each get call happens here, at injection time, so whether an instance is new or shared
    * depends on the provider's binding.
    */
   public void injectMembers(AdminInstructorDetailActivity instance) {
      // The order is contractsRepository, the use case, memberInfoRepository,
      // activityModelRepository, then roleInfoRepository; if a get throws, the fields after it
      // stay unset.
      injectContractsRepository(instance, (ContractRepository)contractsRepositoryProvider.get());
      injectGetContractsGroupByUseCase(instance, (ContractsUseCase)getContractsGroupByUseCaseProvider.get());
      injectMemberInfoRepository(instance, (UserSession)memberInfoRepositoryProvider.get());
      injectActivityModelRepository(instance, (ActivityList2)activityModelRepositoryProvider.get());
      injectRoleInfoRepository(instance, (UserRoleState)roleInfoRepositoryProvider.get());
   }
}
