/*
 * Exposes typed references to the views of the class-only vote filter item: two switches with
 * their labels, a title, two dividers and three guidelines. Each static inflate and bind method
 * passes the item_filter_class_only_vote layout id to the data binding library. When the caller
 * gives no binding component, DataBindingUtil's default one is filled in. No view model or binding
 * variable is declared for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

/**
 * Abstract data binding base for this layout: the fields are set once in the constructor, and the
 * rebinding behaviour comes from the concrete binding.
 */
public abstract class FilterClassOnlyVoteBinding extends ViewDataBinding {
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  /**
   * The Guideline fields are ConstraintLayout guides with no content, only positions that other
   * views are constrained to.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView lblSelectClassChild;

  @NonNull
  public final TextView selectTypeTitle;

  @NonNull
  public final Guideline startGuideline;

  /**
   * switchOnlyNotice and switchOnlyVote are separate SwitchCompat views, and nothing in this class
   * ties their checked states together.
   */
  @NonNull
  public final SwitchCompat switchOnlyNotice;

  @NonNull
  public final SwitchCompat switchOnlyVote;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvOnlyNotice;

  @NonNull
  public final TextView tvOnlyPoll;

  public FilterClassOnlyVoteBinding(DataBindingComponent component, View view,
      View div1, View div2, Guideline endGuideline, TextView lblSelectClassChild,
      TextView selectTypeTitle, Guideline startGuideline, SwitchCompat switchOnlyNotice,
      SwitchCompat switchOnlyVote, Guideline topGuideline, TextView tvOnlyNotice,
      TextView tvOnlyPoll) {
    // Zero observable local fields: the base has no observable data to watch for changes in this
    // layout.
    super((Object) component, view, 0);
    this.div1 = div1;
    this.div2 = div2;
    this.endGuideline = endGuideline;
    this.lblSelectClassChild = lblSelectClassChild;
    this.selectTypeTitle = selectTypeTitle;
    this.startGuideline = startGuideline;
    this.switchOnlyNotice = switchOnlyNotice;
    this.switchOnlyVote = switchOnlyVote;
    this.topGuideline = topGuideline;
    this.tvOnlyNotice = tvOnlyNotice;
    this.tvOnlyPoll = tvOnlyPoll;
  }

  /**
   * These overloads fill in DataBindingUtil's default component and hand off to the deprecated
   * overloads. Those inflate through inflateInternal, and the single-argument form uses a null
   * root with no attaching.
   */
  @NonNull
  public static FilterClassOnlyVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterClassOnlyVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterClassOnlyVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterClassOnlyVoteBinding>inflateInternal(inflater, LayoutResourceIds.item_filter_class_only_vote, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FilterClassOnlyVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterClassOnlyVoteBinding>inflateInternal(inflater, LayoutResourceIds.item_filter_class_only_vote, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, casting the result of the base bind to this
   * type.
   */
  public static FilterClassOnlyVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterClassOnlyVoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterClassOnlyVoteBinding)bind(component, view, LayoutResourceIds.item_filter_class_only_vote);
  }
}
