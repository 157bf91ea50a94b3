/*
 * Data binding for an open board list entry, holding references to its guidelines, images,
 * container layouts, labels for title, content, date, comment count and receiver, and the binding
 * of an included preload layout. Every view arrives through the constructor and the fields are
 * final, so they are never reassigned. Static inflate and bind overloads supply the default
 * component when none is given and resolve the item_open_board_list layout id through the data
 * binding library.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class OpenBoardListItemBinding extends ViewDataBinding {
  /**
   * Guidelines are invisible positioning helpers of the constraint layout; they are never drawn.
   */
  @NonNull
  public final Guideline contentBottomGuideLine;

  @NonNull
  public final Guideline contentEndGuideLine;

  @NonNull
  public final Guideline contentStartGuideLine;

  @NonNull
  public final View div;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final ImageView imgWriterThumb;

  /**
   * Typed binding of the included preload layout, so its children are reached through this field
   * rather than looked up on the item.
   */
  @NonNull
  public final OpenBoardPreloadLayoutBinding includedOpenBoardPreloadLayout;

  @NonNull
  public final ConstraintLayout layoutOpenBoardItem;

  @NonNull
  public final ConstraintLayout layoutReceiver;

  @NonNull
  public final ConstraintLayout layoutThumb;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutWriter;

  @NonNull
  public final TextView lblAttchedFile;

  @NonNull
  public final TextView lblCommentCount;

  @NonNull
  public final TextView lblContent;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblSurveyType;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView tvReceiverType;

  @NonNull
  public final TextView tvWriter;

  /**
   * Only stores what it receives; it performs no null checks on the views.
   */
  public OpenBoardListItemBinding(DataBindingComponent _bindingComponent, View _root,
      Guideline contentBottomGuideLine, Guideline contentEndGuideLine,
      Guideline contentStartGuideLine, View div, ImageView imgComment, ImageView imgPlay,
      ImageView imgThumb, ImageView imgWriterThumb,
      OpenBoardPreloadLayoutBinding includedOpenBoardPreloadLayout,
      ConstraintLayout layoutOpenBoardItem, ConstraintLayout layoutReceiver,
      ConstraintLayout layoutThumb, ConstraintLayout layoutTitle, ConstraintLayout layoutWriter,
      TextView lblAttchedFile, TextView lblCommentCount, TextView lblContent, TextView lblDate,
      TextView lblSurveyType, TextView lblTitle, TextView tvReceiverType, TextView tvWriter) {
    // Passes one as the observable field count, so the library tracks one observable field for
    // this item and a change in it can mark the binding for re-evaluation.
    super((Object) _bindingComponent, _root, 1);
    this.contentBottomGuideLine = contentBottomGuideLine;
    this.contentEndGuideLine = contentEndGuideLine;
    this.contentStartGuideLine = contentStartGuideLine;
    this.div = div;
    this.imgComment = imgComment;
    this.imgPlay = imgPlay;
    this.imgThumb = imgThumb;
    this.imgWriterThumb = imgWriterThumb;
    this.includedOpenBoardPreloadLayout = includedOpenBoardPreloadLayout;
    this.layoutOpenBoardItem = layoutOpenBoardItem;
    this.layoutReceiver = layoutReceiver;
    this.layoutThumb = layoutThumb;
    this.layoutTitle = layoutTitle;
    this.layoutWriter = layoutWriter;
    this.lblAttchedFile = lblAttchedFile;
    this.lblCommentCount = lblCommentCount;
    this.lblContent = lblContent;
    this.lblDate = lblDate;
    this.lblSurveyType = lblSurveyType;
    this.lblTitle = lblTitle;
    this.tvReceiverType = tvReceiverType;
    this.tvWriter = tvWriter;
  }

  @NonNull
  public static OpenBoardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component and continues in the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenBoardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static OpenBoardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters for the item, and attachToRoot decides
    // whether the item is added to it as well.
    return ViewDataBinding.<OpenBoardListItemBinding>inflateInternal(inflater, LayoutResourceIds.item_open_board_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static OpenBoardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the item is inflated standalone and the caller is responsible for
    // adding it to a container.
    return ViewDataBinding.<OpenBoardListItemBinding>inflateInternal(inflater, LayoutResourceIds.item_open_board_list, null, false, component);
  }

  public static OpenBoardListItemBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the library's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenBoardListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding for the layout id, which the cast narrows to this
    // type.
    return (OpenBoardListItemBinding)bind(component, view, LayoutResourceIds.item_open_board_list);
  }
}
