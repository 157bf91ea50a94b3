/*
 * Declares the view references and the ParticipationViewModel variable for the
 * fragment_non_participation_list data-binding layout, leaving setViewModel to a concrete subclass
 * that applies the binding expressions. Every static inflate and bind overload ends in
 * ViewDataBinding with this layout's id and, unless one is given, the default
 * DataBindingComponent, and the result is cast to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel;

public abstract class FragmentNonParticipationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout layoutChooseAll;

  @NonNull
  public final LinearLayout layoutWarning;

  @NonNull
  public final TextView lblChooseAll;

  @NonNull
  public final TextView lblGuide;

  @NonNull
  public final TextView lblSendNotification;

  @NonNull
  public final TextView lblUnCompletedCount;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getViewModel returns this field as is, so it reads null until a view model is assigned.
   */
  @Bindable
  public ParticipationViewModel mViewModel;

  public FragmentNonParticipationListBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imgCheck, LinearLayout layoutChooseAll,
      LinearLayout layoutWarning, TextView lblChooseAll, TextView lblGuide,
      TextView lblSendNotification, TextView lblUnCompletedCount, RecyclerView recyclerView) {
    // The 1 is the number of local observable slots the subclass can register and then receive in
    // onFieldChange.
    super((Object) _bindingComponent, _root, 1);
    this.imgCheck = imgCheck;
    this.layoutChooseAll = layoutChooseAll;
    this.layoutWarning = layoutWarning;
    this.lblChooseAll = lblChooseAll;
    this.lblGuide = lblGuide;
    this.lblSendNotification = lblSendNotification;
    this.lblUnCompletedCount = lblUnCompletedCount;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ParticipationViewModel viewModel);

  @Nullable
  public ParticipationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNonParticipationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNonParticipationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNonParticipationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the result, attaching it to parent when
    // asked; component is the DataBindingComponent whose adapters the binding uses, typed as
    // Object.
    return ViewDataBinding.<FragmentNonParticipationListBinding>inflateInternal(inflater, LayoutResourceIds.fragment_non_participation_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNonParticipationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNonParticipationListBinding>inflateInternal(inflater, LayoutResourceIds.fragment_non_participation_list, null, false, component);
  }

  public static FragmentNonParticipationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNonParticipationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view as fragment_non_participation_list through ViewDataBinding; the cast assumes
    // the view came from that layout.
    return (FragmentNonParticipationListBinding)bind(component, view, LayoutResourceIds.fragment_non_participation_list);
  }
}
