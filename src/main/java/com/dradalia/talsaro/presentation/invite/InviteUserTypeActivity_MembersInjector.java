/*
 * Sets the single classListRepository field of an InviteUserTypeActivity from one provider, either
 * through injectMembers or by calling the static setter directly.
 */
package com.dradalia.talsaro.presentation.invite;

import com.talsaro.data.repository.ClassRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InviteUserTypeActivity_MembersInjector implements MembersInjector<InviteUserTypeActivity> {
  public final Provider<ClassRepository> classListRepositoryProvider;

  public InviteUserTypeActivity_MembersInjector(
      Provider<ClassRepository> classListRepositoryProvider) {
    this.classListRepositoryProvider = classListRepositoryProvider;
  }

  public static MembersInjector<InviteUserTypeActivity> create(
      Provider<ClassRepository> classListRepositoryProvider) {
    return new InviteUserTypeActivity_MembersInjector(classListRepositoryProvider);
  }

  @Override
  public void injectMembers(InviteUserTypeActivity instance) {
    // The provider is asked on every call, so injecting twice can store a different repository if
    // the provider returns new ones.
    injectClassListRepository(instance, classListRepositoryProvider.get());
  }

  public static void injectClassListRepository(InviteUserTypeActivity instance,
      ClassRepository classListRepository) {
    instance.classListRepository = classListRepository;
  }
}
