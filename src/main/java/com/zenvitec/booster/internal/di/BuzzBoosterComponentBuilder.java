/*
 * Gathers the settings that BuzzBoosterComponentImpl needs and passes them to its constructor when
 * build is called. The setters can be called in any order, and each returns the same builder so
 * calls can be chained. build requires context, appKey and baseUrl; unitId is optional.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Preconditions;

import android.content.Context;

import app.di.user.BuzzBoosterComponentImpl;

public final class BuzzBoosterComponentBuilder implements BuzzBoosterComponent.Builder {
  public String appKey;

  public String baseUrl;

  public String unitId;

  public Context context;

  @Override
  public BuzzBoosterComponentBuilder appKey(String appKey) {
    this.appKey = Preconditions.checkNotNull(appKey);
    return this;
  }

  @Override
  public BuzzBoosterComponentBuilder baseUrl(String baseUrl) {
    this.baseUrl = Preconditions.checkNotNull(baseUrl);
    return this;
  }

  @Override
  public BuzzBoosterComponentBuilder unitId(String unitId) {
    // unitId is stored without a null check, so null is accepted and handed to the component as
    // is.
    this.unitId = unitId;
    return this;
  }

  @Override
  public BuzzBoosterComponentBuilder applicationContext(Context context) {
    this.context = Preconditions.checkNotNull(context);
    return this;
  }

  @Override
  public BuzzBoosterComponent build() {
    // Each checkBuilderRequirement call fails, naming the missing type, if that setter was never
    // called.
    Preconditions.checkBuilderRequirement(context, Context.class);
    Preconditions.checkBuilderRequirement(appKey, String.class);
    Preconditions.checkBuilderRequirement(baseUrl, String.class);
    return new BuzzBoosterComponentImpl(context, appKey, baseUrl, unitId);
  }
}
