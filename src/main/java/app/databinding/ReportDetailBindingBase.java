/*
 * Abstract data-binding base for the item_board_album_header layout, which shows a post header. It
 * holds views for the writer, date, subject and content, a selected-kids section with a photo
 * list, and an included translation view. Five bindable variables each pair an abstract setter,
 * implemented by the concrete subclass, with a getter that returns the stored field. The inflate
 * and bind overloads without a component fill in DataBindingUtil's default component. They then
 * call ViewDataBinding's inflateInternal or bind with this layout id and cast the result to this
 * type.
 */
package app.databinding;

import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import util.ImageOptions;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.album.ReportDetailViewModel;
import com.dradalia.talsaro.presentation.widget.TranslationState;

public abstract class ReportDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottomViews;

  @NonNull
  public final Barrier barrierTopViews;

  @NonNull
  public final ImageView imgSelectedKidsRes;

  @NonNull
  public final ImageView ivWriterThumb;

  @NonNull
  public final LinearLayout layoutBoard;

  @NonNull
  public final ConstraintLayout layoutSelectedKids;

  /**
   * The included translation layout arrives as its own binding, so its views are reached through
   * layoutTranslate.
   */
  @NonNull
  public final LayoutTranslateViewBinding layoutTranslate;

  @NonNull
  public final TextView lblEctCount;

  @NonNull
  public final TextView lblSelectKid;

  @NonNull
  public final RecyclerView rvKidsPhoto;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvWriterName;

  /**
   * Each of these five m-fields is read by its getter; only the subclass's setters assign them, so
   * each reads null until set.
   */
  @Bindable
  public ImageOptions mImageOption;

  @Bindable
  public ReportDetailViewModel mItem;

  @Bindable
  public Linkify mLinkify;

  /**
   * Glide request manager held for the subclass, so it is available when the subclass binds
   * images.
   */
  @Bindable
  public RequestManager mRequestManager;

  @Bindable
  public TranslationState mTranslateItem;

  public ReportDetailBindingBase(DataBindingComponent _bindingComponent, View _root,
      Barrier barrierBottomViews, Barrier barrierTopViews, ImageView imgSelectedKidsRes,
      ImageView ivWriterThumb, LinearLayout layoutBoard, ConstraintLayout layoutSelectedKids,
      LayoutTranslateViewBinding layoutTranslate, TextView lblEctCount, TextView lblSelectKid,
      RecyclerView rvKidsPhoto, TextView tvContent, TextView tvDate, TextView tvSubject,
      TextView tvWriterName) {
    // 14 is the number of observable local fields the subclass may watch; the superclass sizes its
    // listener storage from this count.
    super((Object) _bindingComponent, _root, 14);
    this.barrierBottomViews = barrierBottomViews;
    this.barrierTopViews = barrierTopViews;
    this.imgSelectedKidsRes = imgSelectedKidsRes;
    this.ivWriterThumb = ivWriterThumb;
    this.layoutBoard = layoutBoard;
    this.layoutSelectedKids = layoutSelectedKids;
    this.layoutTranslate = layoutTranslate;
    this.lblEctCount = lblEctCount;
    this.lblSelectKid = lblSelectKid;
    this.rvKidsPhoto = rvKidsPhoto;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvSubject = tvSubject;
    this.tvWriterName = tvWriterName;
  }

  /**
   * Each setter below is abstract, so how and when a new value reaches the views is decided
   * entirely by the subclass.
   */
  public abstract void setImageOption(@Nullable ImageOptions imageOption);

  @Nullable
  public ImageOptions getImageOption() {
    return mImageOption;
  }

  public abstract void setItem(@Nullable ReportDetailViewModel item);

  @Nullable
  public ReportDetailViewModel getItem() {
    return mItem;
  }

  public abstract void setLinkify(@Nullable Linkify linkify);

  @Nullable
  public Linkify getLinkify() {
    return mLinkify;
  }

  public abstract void setRequestManager(@Nullable RequestManager requestManager);

  @Nullable
  public RequestManager getRequestManager() {
    return mRequestManager;
  }

  public abstract void setTranslateItem(@Nullable TranslationState translateItem);

  /**
   * Returns null until setTranslateItem has stored a state.
   */
  @Nullable
  public TranslationState getTranslateItem() {
    return mTranslateItem;
  }

  @NonNull
  public static ReportDetailBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's root and attachToRoot along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportDetailBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportDetailBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with no parent and unattached.
    return (ReportDetailBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_board_album_header,
        null, false, component);
  }

  @Deprecated
  @NonNull
  public static ReportDetailBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the overload above, root and attachToRoot are passed through unchanged.
    return (ReportDetailBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_board_album_header,
        root, attachToRoot, component);
  }

  public static ReportDetailBindingBase bind(@NonNull View view) {
    // The result may be null, since this overload carries no NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportDetailBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check that view was inflated from item_board_album_header
    // before the cast.
    return (ReportDetailBindingBase)bind(component, view, R.layout.item_board_album_header);
  }
}
