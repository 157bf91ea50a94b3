/*
 * Abstract data-binding base for the activity_onboarding layout, exposing a ViewPager2, a
 * LinearLayout named indicator, five text buttons and three ConstraintLayout helpers. The short
 * factories add DataBindingUtil's default component and delegate to the deprecated overloads,
 * which inflate or bind through ViewDataBinding with the layout id. Because the class is abstract,
 * every returned instance is a concrete subclass of it. This class does not connect the pager to
 * the indicator or to the buttons.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dradalia.talsaro.R;

public abstract class OnboardingBinding2 extends ViewDataBinding {
  /**
   * Barrier and the two Group fields are ConstraintLayout helpers that position or show views;
   * they draw nothing themselves.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Changing a Group's visibility applies to every view it references, so one call here can show
   * or hide several buttons.
   */
  @NonNull
  public final Group groupInviteFamily;

  @NonNull
  public final Group groupTwoButton;

  /**
   * A plain LinearLayout; nothing in this binding fills it or ties it to vpOnboarding's pages.
   */
  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final AppCompatTextView tvGoTalsaro;

  @NonNull
  public final AppCompatTextView tvInviteFamily;

  @NonNull
  public final AppCompatTextView tvNextOne;

  @NonNull
  public final AppCompatTextView tvNextTwo;

  @NonNull
  public final AppCompatTextView tvPrevTwo;

  /**
   * Paging state and page content come from whatever adapter callers attach; this class sets none.
   */
  @NonNull
  public final ViewPager2 vpOnboarding;

  public OnboardingBinding2(DataBindingComponent _bindingComponent, View _root,
      Barrier barrier, Group groupInviteFamily, Group groupTwoButton, LinearLayout indicator,
      AppCompatTextView tvGoTalsaro, AppCompatTextView tvInviteFamily, AppCompatTextView tvNextOne,
      AppCompatTextView tvNextTwo, AppCompatTextView tvPrevTwo, ViewPager2 vpOnboarding) {
    // 0 means ViewDataBinding reserves no local observable field slots for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.barrier = barrier;
    this.groupInviteFamily = groupInviteFamily;
    this.groupTwoButton = groupTwoButton;
    this.indicator = indicator;
    this.tvGoTalsaro = tvGoTalsaro;
    this.tvInviteFamily = tvInviteFamily;
    this.tvNextOne = tvNextOne;
    this.tvNextTwo = tvNextTwo;
    this.tvPrevTwo = tvPrevTwo;
    this.vpOnboarding = vpOnboarding;
  }

  @NonNull
  public static OnboardingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root may be null only when attachToRoot is false; inflateInternal handles attachment.
    return ViewDataBinding.<OnboardingBinding2>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OnboardingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<OnboardingBinding2>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  @Deprecated
  public static OnboardingBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_onboarding.
    return (OnboardingBinding2)bind(component, view, R.layout.activity_onboarding);
  }
}
