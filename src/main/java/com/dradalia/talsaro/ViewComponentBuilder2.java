/*
 * view() stores a non-null View and returns the builder. build() fails unless a View was set, then
 * returns a new ArchiveListFragmentImpl, whose constructor takes no arguments.
 */
package com.dradalia.talsaro;

import android.view.View;

import dagger.internal.Preconditions;

public final class ViewComponentBuilder2 implements ViewCBuilder {
  public View view;

  @Override
  public ViewC build() {
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ArchiveListFragmentImpl();
  }

  @Override
  public ViewComponentBuilder2 view(View view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }
}
