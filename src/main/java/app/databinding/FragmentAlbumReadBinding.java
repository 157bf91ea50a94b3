/*
 * Holds typed references to the views of a data-binding layout, plus a view model variable. The
 * static inflate and bind helpers all delegate to ViewDataBinding with the fragment_album_read
 * layout id. When the caller gives no DataBindingComponent, they fill in the default one. The
 * class is abstract, so a concrete subclass must implement setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.album.AlbumReadViewModel;
import com.dradalia.talsaro.widget.comment.CommentWriteLayout;
import com.dradalia.talsaro.widget.comment.emoticon.EmoticonBottomSheet;

public abstract class FragmentAlbumReadBinding extends ViewDataBinding {
  public final Barrier barrierBottomViews;

  public final CommentWriteLayout layoutCommentWrite;

  public final EmoticonBottomSheet layoutEmoticonBottomSheet;

  /**
   * This is the binding of an included layout rather than a plain view, so its child views are
   * reached through its own fields.
   */
  public final LayoutScheduleEditBinding layoutScheduleEdit;

  public final RecyclerView rvContent;

  public final View viewEditLayoutShadow;

  /**
   * getViewModel returns this field as is. It stays null until something assigns it.
   */
  public AlbumReadViewModel mViewModel;

  public FragmentAlbumReadBinding(DataBindingComponent _bindingComponent, View _root,
      Barrier barrierBottomViews, CommentWriteLayout layoutCommentWrite,
      EmoticonBottomSheet layoutEmoticonBottomSheet, LayoutScheduleEditBinding layoutScheduleEdit,
      RecyclerView rvContent, View viewEditLayoutShadow) {
    // The last argument is the number of observable local fields that ViewDataBinding tracks for
    // change notifications, here 2. It sizes the binding's internal listener array.
    super((Object) _bindingComponent, _root, 2);
    this.barrierBottomViews = barrierBottomViews;
    this.layoutCommentWrite = layoutCommentWrite;
    this.layoutEmoticonBottomSheet = layoutEmoticonBottomSheet;
    this.layoutScheduleEdit = layoutScheduleEdit;
    this.rvContent = rvContent;
    this.viewEditLayoutShadow = viewEditLayoutShadow;
  }

  /**
   * This method has no body here, so every concrete binding class must provide one.
   */
  public abstract void setViewModel(AlbumReadViewModel viewModel);

  public AlbumReadViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentAlbumReadBinding inflate(LayoutInflater inflater) {
    // getDefaultComponent returns whatever component was set globally through DataBindingUtil,
    // which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumReadBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment. inflateInternal goes through DataBindingUtil, so
    // the result is the binding for this layout and not a bare view.
    return ViewDataBinding.<FragmentAlbumReadBinding>inflateInternal(inflater, R.layout.fragment_album_read, null, false, component);
  }

  public static FragmentAlbumReadBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same path as the one-argument form, but the root's layout params come from root, and
    // attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumReadBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAlbumReadBinding>inflateInternal(inflater, R.layout.fragment_album_read, root, attachToRoot, component);
  }

  public static FragmentAlbumReadBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumReadBinding bind(View view, Object component) {
    // Binds a view that is already inflated. The cast assumes the view is the root of
    // fragment_album_read.
    return (FragmentAlbumReadBinding)ViewDataBinding.bind(component, view, R.layout.fragment_album_read);
  }
}
