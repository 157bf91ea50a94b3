/*
 * Holds typed references to the five views of the activity_dialog layout and offers static
 * factories that build such a holder, either by inflating that layout or by attaching to a view
 * already inflated from it. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the ones that take it. Those pass the layout id to the base class's
 * inflateInternal or bind, so the id appears in three places that must all match the layout this
 * class mirrors.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ActivityDialogBinding extends ViewDataBinding {
  @NonNull
  public final View bgCommentDelayTop;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final View div;

  @NonNull
  public final ImageView imgCommentDelay;

  @NonNull
  public final TextView tvCommentDelay;

  public ActivityDialogBinding(DataBindingComponent _bindingComponent, View _root, View bgCommentDelayTop,
      TextView btnOk, View div, ImageView imgCommentDelay, TextView tvCommentDelay) {
    // The final 0 tells the base class this layout observes no local fields, so it registers no
    // change listeners.
    super((Object) _bindingComponent, _root, 0);
    this.bgCommentDelayTop = bgCommentDelayTop;
    this.btnOk = btnOk;
    this.div = div;
    this.imgCommentDelay = imgCommentDelay;
    this.tvCommentDelay = tvCommentDelay;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDialogBinding>inflateInternal(inflater, LayoutResourceIds.activity_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivityDialogBinding>inflateInternal(inflater, LayoutResourceIds.activity_dialog, null, false, component);
  }

  public static ActivityDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_dialog, since the base bind
    // returns the binding matched to that layout id.
    return (ActivityDialogBinding)bind(component, view, LayoutResourceIds.activity_dialog);
  }
}
