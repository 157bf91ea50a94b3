/*
 * Builds CreativeSupplementServiceImpl through the Dagger Factory interface from two providers,
 * one for the BuzzCoviAgent and one for the AuthManager.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent;

public final class CreativeSupplementServiceImpl_Factory implements Factory<CreativeSupplementServiceImpl> {
  public final Provider<BuzzCoviAgent> agentProvider;

  public final Provider<AuthManager> authManagerProvider;

  public CreativeSupplementServiceImpl_Factory(Provider<BuzzCoviAgent> agentProvider,
      Provider<AuthManager> authManagerProvider) {
    this.agentProvider = agentProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public CreativeSupplementServiceImpl get() {
    // Both dependencies are fetched on every call, agent first and then auth manager, and passed
    // to a new service; the factory itself caches nothing.
    return newInstance(agentProvider.get(), authManagerProvider.get());
  }

  public static CreativeSupplementServiceImpl_Factory create(
      Provider<BuzzCoviAgent> agentProvider, Provider<AuthManager> authManagerProvider) {
    return new CreativeSupplementServiceImpl_Factory(agentProvider, authManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the service without providers.
   */
  public static CreativeSupplementServiceImpl newInstance(BuzzCoviAgent agent,
      AuthManager authManager) {
    return new CreativeSupplementServiceImpl(agent, authManager);
  }
}
