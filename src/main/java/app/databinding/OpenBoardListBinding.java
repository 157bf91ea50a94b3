/*
 * Declares the typed fields and factory methods for the activity_open_board_list data-binding
 * layout, a list screen with swipe refresh, a RecyclerView, floating write buttons and guide
 * views. The constructor only stores the views it is handed; the library locates them when an
 * inflate or bind overload is called. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate, so every path reaches inflateInternal or bind
 * with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.EtiquetteModeLayout;

/**
 * Abstract base for activity_open_board_list. The toolbar, list data filter and upload-failed list are
 * included layouts exposed as nested bindings, not as plain views.
 */
public abstract class OpenBoardListBinding extends ViewDataBinding {
  @NonNull
  public final CustomSwipeRefreshLayout SwipeRefresh;

  @NonNull
  public final EtiquetteModeLayout etiquetteLayout;

  @NonNull
  public final FloatingActionButton fltClose;

  @NonNull
  public final FloatingActionButton fltWrite;

  @NonNull
  public final FloatingActionButton fltWriteNotice;

  @NonNull
  public final FloatingActionButton fltWriteVote;

  @NonNull
  public final ImageView imgGuideNoArticle;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutFloatingWrite;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final LinearLayout layoutKidName;

  @NonNull
  public final ListDataFilterBinding layoutListFilter;

  @NonNull
  public final UploadFailedPopupBinding layoutUploadFailedList;

  @NonNull
  public final TextView lblKidName;

  @NonNull
  public final RecyclerView listView;

  /**
   * Parameters arrive in the same order as the fields and their assignments below. Swapping two of
   * the same type, such as any of the four FloatingActionButtons, would still compile but would
   * attach the wrong views.
   */
  public OpenBoardListBinding(DataBindingComponent _bindingComponent, View _root,
      CustomSwipeRefreshLayout SwipeRefresh, EtiquetteModeLayout etiquetteLayout,
      FloatingActionButton fltClose, FloatingActionButton fltWrite,
      FloatingActionButton fltWriteNotice, FloatingActionButton fltWriteVote,
      ImageView imgGuideNoArticle, ToolbarBinding includedToolbar,
      LinearLayout layoutFloatingWrite, LinearLayout layoutGuide, LinearLayout layoutKidName,
      ListDataFilterBinding layoutListFilter, UploadFailedPopupBinding layoutUploadFailedList,
      TextView lblKidName, RecyclerView listView) {
    // The 2 is the count of observable local fields that ViewDataBinding reserves listener slots
    // for.
    super((Object) _bindingComponent, _root, 2);
    this.SwipeRefresh = SwipeRefresh;
    this.etiquetteLayout = etiquetteLayout;
    this.fltClose = fltClose;
    this.fltWrite = fltWrite;
    this.fltWriteNotice = fltWriteNotice;
    this.fltWriteVote = fltWriteVote;
    this.imgGuideNoArticle = imgGuideNoArticle;
    this.includedToolbar = includedToolbar;
    this.layoutFloatingWrite = layoutFloatingWrite;
    this.layoutGuide = layoutGuide;
    this.layoutKidName = layoutKidName;
    this.layoutListFilter = layoutListFilter;
    this.layoutUploadFailedList = layoutUploadFailedList;
    this.lblKidName = lblKidName;
    this.listView = listView;
  }

  @NonNull
  public static OpenBoardListBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest path: no parent, no attaching, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes alongside it, this passes root and attachToRoot straight to
    // the library, which does any attaching.
    return ViewDataBinding.<OpenBoardListBinding>inflateInternal(inflater, R.layout.activity_open_board_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OpenBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpenBoardListBinding>inflateInternal(inflater, R.layout.activity_open_board_list, null, false, component);
  }

  /**
   * Uses the default component and relies on the deprecated overload below for the lookup.
   */
  public static OpenBoardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenBoardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the library's lookup by layout id, so view must come from
    // activity_open_board_list or the cast fails.
    return (OpenBoardListBinding)bind(component, view, R.layout.activity_open_board_list);
  }
}
