/*
 * Abstracts how an Animation is obtained once an Android Context is available.
 */
package app.animation;

import android.content.Context;
import android.view.animation.Animation;

public interface AnimationBuilder {
    Animation build(Context context);
}
