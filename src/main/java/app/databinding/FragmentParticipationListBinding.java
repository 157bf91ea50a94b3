/*
 * Abstract data-binding base for the fragment_participation_list layout: it holds the
 * empty-message label, the RecyclerView and a ParticipationViewModel, and leaves setViewModel to a
 * subclass. Its static inflate and bind overloads pass the layout's resource id to
 * ViewDataBinding.inflateInternal or bind. They use the default DataBindingComponent unless a
 * component is given to the deprecated forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel;

public abstract class FragmentParticipationListBinding extends ViewDataBinding {
  /**
   * Holds whatever the subclass's setViewModel stores; getViewModel returns it, and it is null
   * before any is set.
   */
  public ParticipationViewModel mViewModel;

  @NonNull
  public final TextView lblEmptyMessage;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentParticipationListBinding(View _root, TextView lblEmptyMessage,
      DataBindingComponent _bindingComponent, RecyclerView recyclerView) {
    // The 0 is the count of observed local fields passed to ViewDataBinding for this class.
    super((Object) _bindingComponent, _root, 0);
    this.lblEmptyMessage = lblEmptyMessage;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ParticipationViewModel viewModel);

  @Nullable
  public ParticipationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentParticipationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Each non-deprecated overload forwards to its deprecated counterpart with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentParticipationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParticipationListBinding>inflateInternal(inflater, LayoutResourceIds.fragment_participation_list, null, false, component);
  }

  @NonNull
  public static FragmentParticipationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentParticipationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParticipationListBinding>inflateInternal(inflater, LayoutResourceIds.fragment_participation_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParticipationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentParticipationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of the fragment_participation_list layout, and the result is cast to
    // this type.
    return (FragmentParticipationListBinding)bind(component, view, LayoutResourceIds.fragment_participation_list);
  }
}
