/*
 * Dagger factory for a PrivacyPolicyRemoteDataSource that needs no dependencies; create returns
 * one shared factory, and each get builds a new data source.
 */
package com.zenvitec.buzzad.benefit.privacy.data.source;

import dagger.internal.Factory;

public final class PrivacyPolicyRemoteDataSource_Factory implements Factory<PrivacyPolicyRemoteDataSource> {
  @Override
  public PrivacyPolicyRemoteDataSource get() {
    return newInstance();
  }

  public static PrivacyPolicyRemoteDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyPolicyRemoteDataSource newInstance() {
    return new PrivacyPolicyRemoteDataSource();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE lazily and thread-safely when create() first
   * touches this class.
   */
  private static final class InstanceHolder {
    static final PrivacyPolicyRemoteDataSource_Factory INSTANCE = new PrivacyPolicyRemoteDataSource_Factory();
  }
}
