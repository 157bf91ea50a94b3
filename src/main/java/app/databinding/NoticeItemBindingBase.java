/*
 * Declares the binding for the item_pin_notice layout, exposing final references to its fifteen
 * views: four guidelines, six text labels, the comment icon and four container layouts. It defines
 * no variables. The static bind and inflate overloads pass the layout id to ViewDataBinding with
 * the given or default component and cast the result, so the cast succeeds only when the binding
 * produced for item_pin_notice is of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class NoticeItemBindingBase extends ViewDataBinding {
  /**
   * Guidelines are positioning references only; they draw nothing.
   */
  public final Guideline bottomGuideline;

  public final Guideline endGuideline;

  public final ImageView imgComment;

  public final ConstraintLayout layoutCommentExtra;

  public final ConstraintLayout layoutExtra;

  public final LinearLayout layoutNoticeType;

  public final ConstraintLayout layoutPinNotice;

  public final TextView lblCommentCount;

  public final TextView lblExpireTime;

  public final TextView lblNoticeType;

  public final TextView lblPinType;

  public final TextView lblSurveyType;

  public final TextView lblTitle;

  public final Guideline startGuideline;

  public final Guideline topGuideline;

  /**
   * Parameters follow the alphabetical order of the field names, so callers must pass views in
   * that order; several share a type, so a swapped pair still compiles.
   */
  public NoticeItemBindingBase(DataBindingComponent _bindingComponent, View _root,
      Guideline bottomGuideline, Guideline endGuideline, ImageView imgComment,
      ConstraintLayout layoutCommentExtra, ConstraintLayout layoutExtra,
      LinearLayout layoutNoticeType, ConstraintLayout layoutPinNotice, TextView lblCommentCount,
      TextView lblExpireTime, TextView lblNoticeType, TextView lblPinType, TextView lblSurveyType,
      TextView lblTitle, Guideline startGuideline, Guideline topGuideline) {
    // Zero observable local fields for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.imgComment = imgComment;
    this.layoutCommentExtra = layoutCommentExtra;
    this.layoutExtra = layoutExtra;
    this.layoutNoticeType = layoutNoticeType;
    this.layoutPinNotice = layoutPinNotice;
    this.lblCommentCount = lblCommentCount;
    this.lblExpireTime = lblExpireTime;
    this.lblNoticeType = lblNoticeType;
    this.lblPinType = lblPinType;
    this.lblSurveyType = lblSurveyType;
    this.lblTitle = lblTitle;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  public static NoticeItemBindingBase bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NoticeItemBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeItemBindingBase bind(View view, Object bindingComponent) {
    // The view must come from item_pin_notice for the cast to hold.
    return (NoticeItemBindingBase)bind(bindingComponent, view, LayoutResourceIds.item_pin_notice);
  }

  @Deprecated
  public static NoticeItemBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false the root only supplies layout parameters.
    return (NoticeItemBindingBase)inflateInternal(inflater, LayoutResourceIds.item_pin_notice, root, attachToRoot, bindingComponent);
  }

  public static NoticeItemBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeItemBindingBase inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates without a parent; the caller adds the root to a container.
    return (NoticeItemBindingBase)inflateInternal(inflater, LayoutResourceIds.item_pin_notice, null, false, bindingComponent);
  }
}
