/*
 * Binds the header of an open-board article: the writer thumbnail, writer name and date views from
 * item_board_openboard_header. It carries three variables that the layout can read: the
 * ArticleHeaderState item, a Glide RequestManager and ImageOptions. Each variable has an abstract
 * setter implemented by the concrete subclass and a getter that returns the matching m-field.
 * inflate and bind obtain the instance through the base class and cast it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import util.ImageOptions;
import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.openboard.ArticleHeaderState;

public abstract class OpenBoardHeaderBinding extends ViewDataBinding {
  public final ImageView ivWriterThumb;

  public final TextView tvDate;

  public final TextView tvWriterName;

  /**
   * The m-prefixed fields back the getters below and are null until the subclass's setters assign
   * them.
   */
  public ImageOptions mImageOption;

  public ArticleHeaderState mItem;

  public RequestManager mRequestManager;

  public OpenBoardHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivWriterThumb, TextView tvDate, TextView tvWriterName) {
    // Five observable local field slots are reserved in the base class for change tracking.
    super((Object) _bindingComponent, _root, 5);
    this.ivWriterThumb = ivWriterThumb;
    this.tvDate = tvDate;
    this.tvWriterName = tvWriterName;
  }

  /**
   * Abstract like the other setters, so the order in which the three variables must be set, if
   * any, is decided by the subclass.
   */
  public abstract void setImageOption(ImageOptions imageOption);

  public ImageOptions getImageOption() {
    return mImageOption;
  }

  public abstract void setItem(ArticleHeaderState item);

  public ArticleHeaderState getItem() {
    return mItem;
  }

  /**
   * The Glide RequestManager is passed in as a variable, not created here, so image loads for the
   * thumbnail depend on the manager the caller supplies.
   */
  public abstract void setRequestManager(RequestManager requestManager);

  public RequestManager getRequestManager() {
    return mRequestManager;
  }

  public static OpenBoardHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenBoardHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast succeeds only if item_board_openboard_header maps to an OpenBoardHeaderBinding.
    return (OpenBoardHeaderBinding)inflateInternal(inflater, LayoutResourceIds.item_board_openboard_header, root, attachToRoot, component);
  }

  public static OpenBoardHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenBoardHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    return (OpenBoardHeaderBinding)inflateInternal(inflater, LayoutResourceIds.item_board_openboard_header, null, false, component);
  }

  public static OpenBoardHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenBoardHeaderBinding bind(View view, Object component) {
    // Attaches to a view tree that already exists, built from item_board_openboard_header, instead
    // of inflating one.
    return (OpenBoardHeaderBinding)bind(component, view, LayoutResourceIds.item_board_openboard_header);
  }
}
