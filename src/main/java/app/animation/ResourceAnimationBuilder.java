/*
 * Defers loading an animation resource until a Context is available, so callers can pass a
 * resource ID where an AnimationBuilder is expected.
 */
package app.animation;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class ResourceAnimationBuilder implements AnimationBuilder {
  public final int resourceId;

  public ResourceAnimationBuilder(int resourceId) {
    this.resourceId = resourceId;
  }

  @Override
  public Animation build(Context context) {
    // Each call inflates a new Animation from the resource, so callers do not share state as they
    // do with PrebuiltAnimationBuilder.
    return AnimationUtils.loadAnimation(context, resourceId);
  }
}
