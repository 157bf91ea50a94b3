/*
 * Holds the photo view and progress bar of the item_board_attached_multi_photo layout, together
 * with the item's three variables. Each variable lives in a public field that an abstract setter
 * in a subclass assigns. Each getter returns that field, or null until it is set. The static
 * inflate and bind overloads all reach inflateInternal or bind with this layout id. When no
 * component is supplied, they use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.widget.PhotoItem;
import util.ImageOptions;

/**
 * Abstract binding for item_board_attached_multi_photo with three variables: a Glide
 * RequestManager, the ImageOptions and a PhotoItem.
 */
public abstract class PhotoItemBinding extends ViewDataBinding {
  /**
   * Assigned only through setRequestManager, which subclasses implement.
   */
  public com.bumptech.glide.RequestManager mRequestManager;

  public ImageOptions mImageOption;

  /**
   * The PhotoItem shown by this row. It is null until setItem is called.
   */
  public PhotoItem mItem;

  public final ImageView ivPhoto;

  public final ProgressBar progress1;

  public PhotoItemBinding(final DataBindingComponent _bindingComponent,
      final View _root, final ImageView ivPhoto,
      final ProgressBar progress1) {
    // The 1 reserves one local field slot for an observable that subclasses watch.
    super((Object) _bindingComponent, _root, 1);
    this.ivPhoto = ivPhoto;
    this.progress1 = progress1;
  }

  public com.bumptech.glide.RequestManager getRequestManager() {
    return mRequestManager;
  }

  public ImageOptions getImageOption() {
    return mImageOption;
  }

  public PhotoItem getItem() {
    return mItem;
  }

  public static PhotoItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PhotoItemBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoItemBinding inflate(final LayoutInflater inflater,
      final Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<PhotoItemBinding>inflateInternal(inflater, LayoutResourceIds.item_board_attached_multi_photo, null, false, component);
  }

  public static PhotoItemBinding bind(final View view) {
    // The view must be the root of item_board_attached_multi_photo, because the lookup is keyed on
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object component) {
    // The root supplies layout params. The view is added to it only when attachToRoot is true.
    return ViewDataBinding.<PhotoItemBinding>inflateInternal(inflater, LayoutResourceIds.item_board_attached_multi_photo, root, attachToRoot, component);
  }

  @Deprecated
  public static PhotoItemBinding bind(final View view, final Object component) {
    // The shared bind result is cast to this type for this layout id.
    return (PhotoItemBinding)bind(component, view, LayoutResourceIds.item_board_attached_multi_photo);
  }

  /**
   * Subclasses store the manager in mRequestManager and schedule a rebind.
   */
  public abstract void setRequestManager(com.bumptech.glide.RequestManager RequestManager);

  public abstract void setImageOption(ImageOptions ImageOption);

  public abstract void setItem(PhotoItem PhotoItem);
}
