/*
 * Holds the views of one item_media_select cell and the MediaItem shown in it, on top of the
 * data-binding base class. Thumbnail, index and duration labels, magnify and unselect icons, a
 * video layout and a blur overlay are exposed as fields for direct access. inflate and bind obtain
 * the instance from the base class and cast it. setItem is abstract, so pushing a MediaItem into
 * these views is left to the concrete subclass. getItem only returns mItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem;

public abstract class MediaSelectItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can rely only on View methods such as setVisibility.
   */
  public final View imgSelected;

  public final ImageView imgThumb1;

  public final ImageView ivMagnify;

  public final ImageView ivUnselect;

  public final TextView lblDuration;

  public final TextView lblIndex;

  public final TextView lblTestItemIndex;

  public final LinearLayout videoLayout;

  public final ImageView videoMagnify;

  public final View viewBlur;

  /**
   * Holds the last item given to the binding; getItem reads it, and it is null by Java default
   * until assigned.
   */
  public MediaItem mItem;

  public MediaSelectItemBinding(DataBindingComponent _bindingComponent, View _root,
      View imgSelected, ImageView imgThumb1, ImageView ivMagnify, ImageView ivUnselect, TextView lblDuration,
      TextView lblIndex, TextView lblTestItemIndex, LinearLayout videoLayout, ImageView videoMagnify,
      View viewBlur) {
    // The base class reserves 2 observable local field slots. Changes reported through them cause
    // the bindings to be re-evaluated.
    super((Object) _bindingComponent, _root, 2);
    this.imgSelected = imgSelected;
    this.imgThumb1 = imgThumb1;
    this.ivMagnify = ivMagnify;
    this.ivUnselect = ivUnselect;
    this.lblDuration = lblDuration;
    this.lblIndex = lblIndex;
    this.lblTestItemIndex = lblTestItemIndex;
    this.videoLayout = videoLayout;
    this.videoMagnify = videoMagnify;
    this.viewBlur = viewBlur;
  }

  /**
   * Abstract, so the behaviour of a call, including what happens with a null item, is defined by
   * the subclass rather than here.
   */
  public abstract void setItem(MediaItem item);

  public MediaItem getItem() {
    return mItem;
  }

  public static MediaSelectItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaSelectItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast assumes the library maps item_media_select to a MediaSelectItemBinding; if it does
    // not, a ClassCastException is thrown.
    return (MediaSelectItemBinding)inflateInternal(inflater, LayoutResourceIds.item_media_select, root, attachToRoot, component);
  }

  public static MediaSelectItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaSelectItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached, with no container, so the caller must attach the root view itself.
    return (MediaSelectItemBinding)inflateInternal(inflater, LayoutResourceIds.item_media_select, null, false, component);
  }

  public static MediaSelectItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaSelectItemBinding bind(View view, Object component) {
    // Reuses existing views from item_media_select instead of inflating, returning the binding
    // associated with that view tree.
    return (MediaSelectItemBinding)bind(component, view, LayoutResourceIds.item_media_select);
  }
}
