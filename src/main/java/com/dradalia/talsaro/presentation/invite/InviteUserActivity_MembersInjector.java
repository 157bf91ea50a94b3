/*
 * Fills six fields of an InviteUserActivity from six providers. injectMembers pulls one value from
 * each provider and writes it through a matching static setter. The static setters can also be
 * called one at a time, and create builds an injector from the same six providers. Each
 * injectMembers call asks every provider again, so the activity receives whatever the providers
 * hand out at that moment.
 */
package com.dradalia.talsaro.presentation.invite;

import com.talsaro.data.repository.ActivityList2;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.InviteService;
import com.talsaro.data.repository.UserRoleState;

import dagger.MembersInjector;
import board.cache.AppPreference;
import javax.inject.Provider;

public final class InviteUserActivity_MembersInjector implements MembersInjector<InviteUserActivity> {
  /**
   * All six provider types differ, so passing them to the constructor or to create in the wrong
   * order fails to compile.
   */
  public final Provider<InviteService> inviteRepositoryProvider;

  public final Provider<AppPreference> prefProvider;

  public final Provider<ActivityList2> activityModelRepositoryProvider;

  public final Provider<ClassRepository> classListRepositoryProvider;

  public final Provider<CenterCache> centerInfoRepositoryProvider;

  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  public InviteUserActivity_MembersInjector(
      Provider<InviteService> inviteRepositoryProvider,
      Provider<AppPreference> prefProvider,
      Provider<ActivityList2> activityModelRepositoryProvider,
      Provider<ClassRepository> classListRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider) {
    this.inviteRepositoryProvider = inviteRepositoryProvider;
    this.prefProvider = prefProvider;
    this.activityModelRepositoryProvider = activityModelRepositoryProvider;
    this.classListRepositoryProvider = classListRepositoryProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
  }

  /**
   * Typed as MembersInjector, so callers depend only on injectMembers.
   */
  public static MembersInjector<InviteUserActivity> create(
      Provider<InviteService> inviteRepositoryProvider,
      Provider<AppPreference> prefProvider,
      Provider<ActivityList2> activityModelRepositoryProvider,
      Provider<ClassRepository> classListRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider) {
    // Returns a new injector on each call; nothing is cached.
    return new InviteUserActivity_MembersInjector(inviteRepositoryProvider, prefProvider, activityModelRepositoryProvider, classListRepositoryProvider, centerInfoRepositoryProvider, roleInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(InviteUserActivity instance) {
    // Fields are set in declaration order with one provider call each; if a provider throws, the
    // fields after it stay unset.
    injectInviteRepository(instance, inviteRepositoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectActivityModelRepository(instance, activityModelRepositoryProvider.get());
    injectClassListRepository(instance, classListRepositoryProvider.get());
    injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
    injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
  }

  /**
   * Assigns directly with no null check, so a null repository is stored as given.
   */
  public static void injectInviteRepository(InviteUserActivity instance,
      InviteService inviteRepository) {
    instance.inviteRepository = inviteRepository;
  }

  /**
   * Each static setter assigns only its own field, which lets one dependency be replaced without
   * touching the others.
   */
  public static void injectPref(InviteUserActivity instance, AppPreference pref) {
    instance.pref = pref;
  }

  public static void injectActivityModelRepository(InviteUserActivity instance,
      ActivityList2 activityModelRepository) {
    instance.activityModelRepository = activityModelRepository;
  }

  public static void injectClassListRepository(InviteUserActivity instance,
      ClassRepository classListRepository) {
    instance.classListRepository = classListRepository;
  }

  public static void injectCenterInfoRepository(InviteUserActivity instance,
      CenterCache centerInfoRepository) {
    instance.centerInfoRepository = centerInfoRepository;
  }

  public static void injectRoleInfoRepository(InviteUserActivity instance,
      UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }
}
