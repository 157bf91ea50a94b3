/*
 * Builds a ServiceComponentImpl once service() has been given a non-null Service, and fails in
 * build() otherwise. The Service is only checked, not passed on: the new component receives just
 * the application component given to this builder's constructor.
 */
package com.dradalia.talsaro;

import android.app.Service;

import dagger.internal.Preconditions;

public final class ServiceComponentBuilder2 implements ServiceComponentBuilder {
  public final TalsaroComponent componentImpl;

  public Service service;

  public ServiceComponentBuilder2(TalsaroComponent componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public ServiceComponentBase build() {
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceComponentImpl(this.componentImpl);
  }

  @Override
  public ServiceComponentBuilder2 service(Service service) {
    this.service = Preconditions.checkNotNull(service);
    return this;
  }
}
