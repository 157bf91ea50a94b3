/*
 * Gives typed access to the eighteen child views of the ch_view_settings_screen layout, whose root
 * is a ChFrameLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * resolves each child by ID in a fixed order and passes the results, with the root, to the private
 * constructor. Any failed lookup stops bind with an exception naming the missing ID, so a binding
 * that exists holds non-null references to every view.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;
import com.dordavel.channel.plugin.android.view.toggle.ChToggleView;

import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView;
import io.channel.plugin.android.view.ChLoadingBox;
import io.channel.plugin.android.view.base.ChConstraintLayout;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.button.CancelButton;

/**
 * Fields are final and set once, so a binding keeps pointing at the same views for as long as it
 * is held; re-inflating the layout needs a new binding.
 */
public final class ChViewSettingsScreenBinding implements ViewBinding {
  private final ChFrameLayout rootView;

  /**
   * Besides the base Ch views, the screen's children include CancelButton, GlobalNavigation,
   * ChLoadingBox, ChToggleView and SettingsHeaderView. bind requires the view under each ID to
   * have the field's type or a subclass of it.
   */
  public final CancelButton chButtonSettingsErrorClose;

  public final GlobalNavigation chGnbSettings;

  public final ChImageView chImageLanguage;

  public final ChImageView chImageNotification;

  public final ChImageView chImageSettingsOption;

  public final ChImageView chImageTranslate;

  public final ChLoadingBox chLoadingBoxSettings;

  public final ChConstraintLayout chOptionSettingsLanguage;

  public final ChConstraintLayout chOptionSettingsNotification;

  public final ChConstraintLayout chOptionSettingsTranslate;

  public final ChToggleView chSwitchSettingsEmailSubscribe;

  public final ChToggleView chSwitchSettingsSoundVibrate;

  public final ChToggleView chSwitchSettingsTextingSubscribe;

  public final ChToggleView chSwitchSettingsTranslation;

  public final ChTextView chTextLanguage;

  public final ChTextView chTextSettingsLanguage;

  public final ChTextView chTextSettingsVersion;

  public final SettingsHeaderView chViewSettingsHeader;

  /**
   * Arguments are positional and many share a type: four ChImageView, three ChConstraintLayout,
   * four ChToggleView and three ChTextView. Swapping two of the same type still compiles but binds
   * fields to the wrong views.
   */
  private ChViewSettingsScreenBinding(ChFrameLayout rootView,
      CancelButton chButtonSettingsErrorClose,
      GlobalNavigation chGnbSettings, ChImageView chImageLanguage,
      ChImageView chImageNotification, ChImageView chImageSettingsOption,
      ChImageView chImageTranslate, ChLoadingBox chLoadingBoxSettings,
      ChConstraintLayout chOptionSettingsLanguage,
      ChConstraintLayout chOptionSettingsNotification,
      ChConstraintLayout chOptionSettingsTranslate,
      ChToggleView chSwitchSettingsEmailSubscribe,
      ChToggleView chSwitchSettingsSoundVibrate,
      ChToggleView chSwitchSettingsTextingSubscribe,
      ChToggleView chSwitchSettingsTranslation, ChTextView chTextLanguage,
      ChTextView chTextSettingsLanguage, ChTextView chTextSettingsVersion,
      SettingsHeaderView chViewSettingsHeader) {
    this.rootView = rootView;
    this.chButtonSettingsErrorClose = chButtonSettingsErrorClose;
    this.chGnbSettings = chGnbSettings;
    this.chImageLanguage = chImageLanguage;
    this.chImageNotification = chImageNotification;
    this.chImageSettingsOption = chImageSettingsOption;
    this.chImageTranslate = chImageTranslate;
    this.chLoadingBoxSettings = chLoadingBoxSettings;
    this.chOptionSettingsLanguage = chOptionSettingsLanguage;
    this.chOptionSettingsNotification = chOptionSettingsNotification;
    this.chOptionSettingsTranslate = chOptionSettingsTranslate;
    this.chSwitchSettingsEmailSubscribe = chSwitchSettingsEmailSubscribe;
    this.chSwitchSettingsSoundVibrate = chSwitchSettingsSoundVibrate;
    this.chSwitchSettingsTextingSubscribe = chSwitchSettingsTextingSubscribe;
    this.chSwitchSettingsTranslation = chSwitchSettingsTranslation;
    this.chTextLanguage = chTextLanguage;
    this.chTextSettingsLanguage = chTextSettingsLanguage;
    this.chTextSettingsVersion = chTextSettingsVersion;
    this.chViewSettingsHeader = chViewSettingsHeader;
  }

  /**
   * Returns the root narrowed to ChFrameLayout, the type bind cast it to.
   */
  @Override
  public ChFrameLayout getRoot() {
    return rootView;
  }

  public static ChViewSettingsScreenBinding inflate(LayoutInflater inflater) {
    // With no parent the inflater cannot build layout parameters for the root. Those declared on
    // the layout's root element are therefore ignored, and the caller must supply them when adding
    // the view.
    return inflate(inflater, null, false);
  }

  public static ChViewSettingsScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call yields the new root instead of parent; parent, when
    // given, only supplies layout parameters here. Attaching happens below and then requires a
    // non-null parent, else addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ch_view_settings_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works as a chain of checked lookups: each ID is searched for under rootView, and the first
   * null result breaks out of the labeled block to the error path. The root cast to ChFrameLayout
   * and the implicit cast of each found view to its local's type throw ClassCastException on a
   * mismatch.
   */
  public static ChViewSettingsScreenBinding bind(View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so it names the current view if that lookup breaks out.
      id = R.id.ch_buttonSettingsErrorClose;
      CancelButton chButtonSettingsErrorClose = ViewBindings.findChildViewById(rootView, id);
      if (chButtonSettingsErrorClose == null) {
        break missingId;
      }

      id = R.id.ch_gnbSettings;
      GlobalNavigation chGnbSettings = ViewBindings.findChildViewById(rootView, id);
      if (chGnbSettings == null) {
        break missingId;
      }

      id = R.id.ch_imageLanguage;
      ChImageView chImageLanguage = ViewBindings.findChildViewById(rootView, id);
      if (chImageLanguage == null) {
        break missingId;
      }

      id = R.id.ch_imageNotification;
      ChImageView chImageNotification = ViewBindings.findChildViewById(rootView, id);
      if (chImageNotification == null) {
        break missingId;
      }

      id = R.id.ch_imageSettingsOption;
      ChImageView chImageSettingsOption = ViewBindings.findChildViewById(rootView, id);
      if (chImageSettingsOption == null) {
        break missingId;
      }

      id = R.id.ch_imageTranslate;
      ChImageView chImageTranslate = ViewBindings.findChildViewById(rootView, id);
      if (chImageTranslate == null) {
        break missingId;
      }

      // The lookups follow the constructor's field order, so the first missing view in that order
      // is the one reported.
      id = R.id.ch_loadingBoxSettings;
      ChLoadingBox chLoadingBoxSettings = ViewBindings.findChildViewById(rootView, id);
      if (chLoadingBoxSettings == null) {
        break missingId;
      }

      id = R.id.ch_optionSettingsLanguage;
      ChConstraintLayout chOptionSettingsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (chOptionSettingsLanguage == null) {
        break missingId;
      }

      id = R.id.ch_optionSettingsNotification;
      ChConstraintLayout chOptionSettingsNotification = ViewBindings.findChildViewById(rootView, id);
      if (chOptionSettingsNotification == null) {
        break missingId;
      }

      id = R.id.ch_optionSettingsTranslate;
      ChConstraintLayout chOptionSettingsTranslate = ViewBindings.findChildViewById(rootView, id);
      if (chOptionSettingsTranslate == null) {
        break missingId;
      }

      id = R.id.ch_switchSettingsEmailSubscribe;
      ChToggleView chSwitchSettingsEmailSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (chSwitchSettingsEmailSubscribe == null) {
        break missingId;
      }

      id = R.id.ch_switchSettingsSoundVibrate;
      ChToggleView chSwitchSettingsSoundVibrate = ViewBindings.findChildViewById(rootView, id);
      if (chSwitchSettingsSoundVibrate == null) {
        break missingId;
      }

      id = R.id.ch_switchSettingsTextingSubscribe;
      ChToggleView chSwitchSettingsTextingSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (chSwitchSettingsTextingSubscribe == null) {
        break missingId;
      }

      id = R.id.ch_switchSettingsTranslation;
      ChToggleView chSwitchSettingsTranslation = ViewBindings.findChildViewById(rootView, id);
      if (chSwitchSettingsTranslation == null) {
        break missingId;
      }

      id = R.id.ch_textLanguage;
      ChTextView chTextLanguage = ViewBindings.findChildViewById(rootView, id);
      if (chTextLanguage == null) {
        break missingId;
      }

      id = R.id.ch_textSettingsLanguage;
      ChTextView chTextSettingsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (chTextSettingsLanguage == null) {
        break missingId;
      }

      id = R.id.ch_textSettingsVersion;
      ChTextView chTextSettingsVersion = ViewBindings.findChildViewById(rootView, id);
      if (chTextSettingsVersion == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eighteen views were found.
      id = R.id.ch_viewSettingsHeader;
      SettingsHeaderView chViewSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (chViewSettingsHeader == null) {
        break missingId;
      }

      // The order here must match the constructor's parameter list exactly, since the compiler
      // only checks each argument's type.
      return new ChViewSettingsScreenBinding((ChFrameLayout) rootView,
          chButtonSettingsErrorClose, chGnbSettings, chImageLanguage, chImageNotification,
          chImageSettingsOption, chImageTranslate, chLoadingBoxSettings,
          chOptionSettingsLanguage, chOptionSettingsNotification, chOptionSettingsTranslate,
          chSwitchSettingsEmailSubscribe, chSwitchSettingsSoundVibrate,
          chSwitchSettingsTextingSubscribe, chSwitchSettingsTranslation, chTextLanguage,
          chTextSettingsLanguage, chTextSettingsVersion, chViewSettingsHeader);
    }
    // Only reachable through a break. For example, if ch_switchSettingsSoundVibrate is absent, the
    // eleven lookups before it succeeded, id holds its ID and the six after it never run.
    // getResourceName then expands the ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
