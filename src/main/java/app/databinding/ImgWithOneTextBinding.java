/*
 * Binds the img_with_one_text layout, a row with a PollItemIconView and a name label, to one
 * PollItem. The static inflate and bind methods obtain a concrete subclass from the data-binding
 * runtime. That subclass implements setItem, and getItem reads back the stored mItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.data.model.survey.PollItem;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.PollItemIconView;

public abstract class ImgWithOneTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutImgWithOneText;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final PollItemIconView pollItemIconView;

  /**
   * Current poll item; starts null and is returned by getItem without copying.
   */
  public PollItem mItem;

  public ImgWithOneTextBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout layoutImgWithOneText, TextView lblName, PollItemIconView pollItemIconView) {
    // Local field count 0, so changes inside a PollItem are not observed at this level.
    super((Object) _bindingComponent, _root, 0);
    this.layoutImgWithOneText = layoutImgWithOneText;
    this.lblName = lblName;
    this.pollItemIconView = pollItemIconView;
  }

  /**
   * Each concrete subclass implements this; the signature accepts null.
   */
  public abstract void setItem(@Nullable PollItem item);

  @Nullable
  public PollItem getItem() {
    return mItem;
  }

  @NonNull
  public static ImgWithOneTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImgWithOneTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImgWithOneTextBinding>inflateInternal(inflater, R.layout.img_with_one_text, root, attachToRoot, component);
  }

  @NonNull
  public static ImgWithOneTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImgWithOneTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: root null and attachToRoot false, so the caller adds the view itself.
    return ViewDataBinding.<ImgWithOneTextBinding>inflateInternal(inflater, R.layout.img_with_one_text, null, false, component);
  }

  public static ImgWithOneTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImgWithOneTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping img_with_one_text to this class.
    return (ImgWithOneTextBinding)bind(component, view, R.layout.img_with_one_text);
  }
}
