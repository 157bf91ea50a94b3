/*
 * Collects the required user id and builds a UserComponentImpl tied to the root graph; each
 * build() yields a new component.
 */
package app.di.user;

import com.zenvitec.booster.internal.feature.user.di.UserComponent;

import dagger.internal.Preconditions;

public final class UserComponentBuilder implements UserComponent.Builder {
  public final BuzzBoosterComponentImpl component;

  public String userId;

  public UserComponentBuilder(BuzzBoosterComponentImpl component) {
    this.component = component;
  }

  @Override
  public UserComponentBuilder userId(String userId) {
    // A null id is rejected immediately with a NullPointerException.
    this.userId = Preconditions.checkNotNull(userId);
    return this;
  }

  @Override
  public UserComponent build() {
    // Calling build() without a prior userId call throws IllegalStateException.
    Preconditions.checkBuilderRequirement(userId, String.class);
    return new UserComponentImpl(component, userId);
  }
}
