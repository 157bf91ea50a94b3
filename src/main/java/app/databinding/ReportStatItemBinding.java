/*
 * Data-binding holder for one report statistics row. It pairs a label TextView with a value
 * TextView and carries a single ReportFormStateHolder item. The item is set through the abstract
 * setItem, whose body comes from the concrete subclass, and read back through getItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.presentation.report.ReportFormStateHolder;

public abstract class ReportStatItemBinding extends ViewDataBinding {
  public final TextView tvStatItem;

  public final TextView tvStatValue;

  /**
   * Public field returned as is by getItem; null until an item is assigned.
   */
  public ReportFormStateHolder mItem;

  public ReportStatItemBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvStatItem, TextView tvStatValue) {
    // Three observable local-field slots are reserved, so the library can track up to three
    // observable sources feeding this row's expressions.
    super((Object) _bindingComponent, _root, 3);
    this.tvStatItem = tvStatItem;
    this.tvStatValue = tvStatValue;
  }

  /**
   * Implemented by the concrete subclass returned from inflate or bind.
   */
  public abstract void setItem(ReportFormStateHolder item);

  public ReportFormStateHolder getItem() {
    return mItem;
  }

  /**
   * Detached inflation with the default component; the caller attaches the root itself.
   */
  public static ReportStatItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the default component and passes attachToParent through, so the library attaches the root
   * when it is true.
   */
  public static ReportStatItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportStatItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ReportStatItemBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.item_board_report_stat_each, parent, attachToParent, component);
  }

  @Deprecated
  public static ReportStatItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ReportStatItemBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.item_board_report_stat_each, null, false, component);
  }

  /**
   * Reuses a view already inflated from item_board_report_stat_each, using the default component.
   */
  public static ReportStatItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportStatItemBinding bind(View view, Object component) {
    return (ReportStatItemBinding)bind(component, view, com.dradalia.talsaro.LayoutResourceIds.item_board_report_stat_each);
  }
}
