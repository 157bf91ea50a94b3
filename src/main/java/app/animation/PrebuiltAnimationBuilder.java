/*
 * Wraps an already-created Animation so it can be used wherever an AnimationBuilder is expected.
 */
package app.animation;

import android.content.Context;
import android.view.animation.Animation;

public final class PrebuiltAnimationBuilder implements AnimationBuilder {
  public final Animation animation;

  public PrebuiltAnimationBuilder(Animation animation) {
    this.animation = animation;
  }

  @Override
  public Animation build(Context context) {
    // The context is ignored, and every call returns this same instance, so all callers share one
    // Animation object.
    return animation;
  }
}
