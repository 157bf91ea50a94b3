/*
 * Entry point that returns a new SentryLightComponentBuilder on each call to builder.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

public final class DaggerSentryLightComponent {
  public static SentryLightComponent.Builder builder() {
    return new SentryLightComponentBuilder();
  }
}
