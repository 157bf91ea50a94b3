/*
 * Builds a FragmentComponentImpl once a fragment has been supplied. fragment() stores a non-null
 * fragment and returns the builder, and build() fails unless that was done first. The fragment is
 * only checked, not passed on: the new component receives just the three component references
 * given to this builder's constructor.
 */
package com.dradalia.talsaro;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class FragmentComponentBuilder2 implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
  public final TalsaroComponent componentImpl;

  public final ActivityRetainedCImpl activityCImpl;

  public final ActivityInjectorImpl viewModelCImpl;

  public Fragment fragment;

  public FragmentComponentBuilder2(TalsaroComponent componentImpl,
                                   ActivityRetainedCImpl activityCImpl, ActivityInjectorImpl viewModelCImpl) {
    this.componentImpl = componentImpl;
    this.activityCImpl = activityCImpl;
    this.viewModelCImpl = viewModelCImpl;
  }

  @Override
  public FragmentInjectorBase build() {
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new FragmentComponentImpl(this.componentImpl, this.activityCImpl, this.viewModelCImpl);
  }

  @Override
  public FragmentComponentBuilder2 fragment(Fragment fragment) {
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }
}
