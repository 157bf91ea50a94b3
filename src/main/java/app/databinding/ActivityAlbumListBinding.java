/*
 * Typed holder for the views of the album-list screen, built on the data-binding base class
 * ViewDataBinding. The constructor creates nothing: it only stores the views and included-layout
 * bindings it is handed, in final fields. Every static inflate and bind factory ends in the base
 * class's inflateInternal or bind, called with LayoutResourceIds.activity_album_list. The
 * overloads without a component argument first fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.widget.BannerScrollLayout;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.EtiquetteModeLayout;

public abstract class ActivityAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fltWrite;

  /**
   * This is a nested binding for an included layout rather than a single view, so the toolbar's
   * own views are reached through its fields.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final ImageView ivEmptyNoArticle;

  @NonNull
  public final BannerScrollLayout layoutBanner;

  /**
   * Like includedToolbar and layoutUploadFailedList, this is a nested binding of an included
   * layout, so the filter's views sit one level down.
   */
  @NonNull
  public final ListDataFilterBinding layoutClassFilter;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final EtiquetteModeLayout layoutEtiquette;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final UploadFailedPopupBinding layoutUploadFailedList;

  @NonNull
  public final CoordinatorLayout noticeCoordinatorLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmptyGoMemories;

  @NonNull
  public final TextView tvEmptyNoArticle;

  @NonNull
  public final TextView tvGoMemories;

  public ActivityAlbumListBinding(DataBindingComponent _bindingComponent, View _root,
      FloatingActionButton fltWrite, ToolbarBinding includedToolbar, ImageView ivEmptyNoArticle,
      BannerScrollLayout layoutBanner, ListDataFilterBinding layoutClassFilter,
      ConstraintLayout layoutEmpty, EtiquetteModeLayout layoutEtiquette,
      ConstraintLayout layoutHeader, UploadFailedPopupBinding layoutUploadFailedList,
      CoordinatorLayout noticeCoordinatorLayout, RecyclerView recyclerview,
      CustomSwipeRefreshLayout swipeRefresh, TextView tvEmptyGoMemories, TextView tvEmptyNoArticle,
      TextView tvGoMemories) {
    // The 2 is the local field count, the number of slots the base class keeps for observable
    // objects it can listen to. The component is passed as Object because that is the type the
    // base constructor takes.
    super((Object) _bindingComponent, _root, 2);
    this.fltWrite = fltWrite;
    this.includedToolbar = includedToolbar;
    this.ivEmptyNoArticle = ivEmptyNoArticle;
    this.layoutBanner = layoutBanner;
    this.layoutClassFilter = layoutClassFilter;
    this.layoutEmpty = layoutEmpty;
    this.layoutEtiquette = layoutEtiquette;
    this.layoutHeader = layoutHeader;
    this.layoutUploadFailedList = layoutUploadFailedList;
    this.noticeCoordinatorLayout = noticeCoordinatorLayout;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyGoMemories = tvEmptyGoMemories;
    this.tvEmptyNoArticle = tvEmptyNoArticle;
    this.tvGoMemories = tvGoMemories;
  }

  @NonNull
  public static ActivityAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here. The call reaches the deprecated (inflater, component) overload,
    // which inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the binding for it. With attachToRoot
    // false, the parent only supplies layout parameters, and the caller must add the returned root
    // itself.
    return ViewDataBinding.<ActivityAlbumListBinding>inflateInternal(inflater, LayoutResourceIds.activity_album_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityAlbumListBinding>inflateInternal(inflater, LayoutResourceIds.activity_album_list, null, false, component);
  }

  public static ActivityAlbumListBinding bind(@NonNull View view) {
    // Binds to a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call takes the layout id so it can pick the binding type for that layout. The
    // cast narrows the general result to this class.
    return (ActivityAlbumListBinding)bind(component, view, LayoutResourceIds.activity_album_list);
  }
}
