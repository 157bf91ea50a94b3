/*
 * Binds the home screen layout, rooted in a ChFrameLayout, to fourteen typed child views,
 * including a NestedScrollView, two CancelButtons, two ChLoadingBoxes and several feature views.
 * Callers either use inflate, which creates the view tree and passes its root to bind, or call
 * bind directly on a tree that is already inflated. bind checks each required id in turn and
 * breaks to a shared error path at the first absence; only if every check passes does it build the
 * binding. The result holds only references and sets no listeners, text or visibility on any view.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.activity.lounge.view.lounge_media.LoungeMediaErrorCardView;
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramView;

import io.channel.plugin.android.feature.lounge.screens.home.view.AppWidgetsView;
import io.channel.plugin.android.feature.lounge.screens.home.view.BrandCoverImageView;
import io.channel.plugin.android.feature.lounge.screens.home.view.ChannelNameView;
import io.channel.plugin.android.feature.lounge.screens.home.view.IntegratedMessengersCardView;
import io.channel.plugin.android.feature.lounge.screens.home.view.MainChatCardView;
import io.channel.plugin.android.feature.lounge.screens.home.view.WelcomeChatCardView;
import io.channel.plugin.android.feature.lounge.screens.home.view.notifications.UnreadNotificationCardsView;
import io.channel.plugin.android.view.ChLoadingBox;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.button.CancelButton;

public final class ChViewHomeScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to place on screen, while the fields below are
   * descendants of it.
   */
  private final ChFrameLayout rootView;

  /**
   * The two CancelButton fields, like the two ChLoadingBox fields, share a type and differ only by
   * id. Swapping those ids in the layout would swap which field a caller drives, with no compile
   * error.
   */
  public final CancelButton chButtonHomeScreenClose;

  public final CancelButton chButtonHomeScreenErrorClose;

  public final AppWidgetsView chCardHomeScreenAppWidgets;

  public final IntegratedMessengersCardView chCardHomeScreenIntegratedMessengers;

  public final MainChatCardView chCardHomeScreenMainChatCard;

  public final WelcomeChatCardView chCardHomeScreenWelcomeChatCard;

  public final ChLoadingBox chLoadingBoxHomeScreen;

  public final ChLoadingBox chLoadingBoxHomeScreenMediaInstagram;

  /**
   * bind only stores this scroll view, so scroll position and listeners are left to callers.
   */
  public final NestedScrollView chScrollHomeScreen;

  public final UnreadNotificationCardsView chStackHomeScreenUnreadChats;

  public final BrandCoverImageView chViewHomeScreenBrandCoverImage;

  public final ChannelNameView chViewHomeScreenChannelName;

  public final InstagramView chViewHomeScreenInstagram;

  public final LoungeMediaErrorCardView chViewHomeScreenInstagramError;

  private ChViewHomeScreenBinding(ChFrameLayout rootView,
      CancelButton chButtonHomeScreenClose,
      CancelButton chButtonHomeScreenErrorClose,
      AppWidgetsView chCardHomeScreenAppWidgets,
      IntegratedMessengersCardView chCardHomeScreenIntegratedMessengers,
      MainChatCardView chCardHomeScreenMainChatCard,
      WelcomeChatCardView chCardHomeScreenWelcomeChatCard,
      ChLoadingBox chLoadingBoxHomeScreen,
      ChLoadingBox chLoadingBoxHomeScreenMediaInstagram,
      NestedScrollView chScrollHomeScreen,
      UnreadNotificationCardsView chStackHomeScreenUnreadChats,
      BrandCoverImageView chViewHomeScreenBrandCoverImage,
      ChannelNameView chViewHomeScreenChannelName,
      InstagramView chViewHomeScreenInstagram,
      LoungeMediaErrorCardView chViewHomeScreenInstagramError) {
    this.rootView = rootView;
    this.chButtonHomeScreenClose = chButtonHomeScreenClose;
    this.chButtonHomeScreenErrorClose = chButtonHomeScreenErrorClose;
    this.chCardHomeScreenAppWidgets = chCardHomeScreenAppWidgets;
    this.chCardHomeScreenIntegratedMessengers = chCardHomeScreenIntegratedMessengers;
    this.chCardHomeScreenMainChatCard = chCardHomeScreenMainChatCard;
    this.chCardHomeScreenWelcomeChatCard = chCardHomeScreenWelcomeChatCard;
    this.chLoadingBoxHomeScreen = chLoadingBoxHomeScreen;
    this.chLoadingBoxHomeScreenMediaInstagram = chLoadingBoxHomeScreenMediaInstagram;
    this.chScrollHomeScreen = chScrollHomeScreen;
    this.chStackHomeScreenUnreadChats = chStackHomeScreenUnreadChats;
    this.chViewHomeScreenBrandCoverImage = chViewHomeScreenBrandCoverImage;
    this.chViewHomeScreenChannelName = chViewHomeScreenChannelName;
    this.chViewHomeScreenInstagram = chViewHomeScreenInstagram;
    this.chViewHomeScreenInstagramError = chViewHomeScreenInstagramError;
  }

  @Override
  public ChFrameLayout getRoot() {
    return rootView;
  }

  public static ChViewHomeScreenBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container, and the
    // caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  public static ChViewHomeScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; with true it would
    // return the parent, and bind would receive the parent instead of the layout root.
    View root = inflater.inflate(R.layout.ch_view_home_screen, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be this layout's root, or the lookups or the final cast fail.
   */
  public static ChViewHomeScreenBinding bind(View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Every check assigns id first and breaks on null, so leaving the block early always carries
    // the id of the absent view. The block cannot fall through, because it ends in a return.
    missingId: {
      id = R.id.ch_buttonHomeScreenClose;
      CancelButton chButtonHomeScreenClose = ViewBindings.findChildViewById(rootView, id);
      if (chButtonHomeScreenClose == null) {
        break missingId;
      }

      id = R.id.ch_buttonHomeScreenErrorClose;
      CancelButton chButtonHomeScreenErrorClose = ViewBindings.findChildViewById(rootView, id);
      if (chButtonHomeScreenErrorClose == null) {
        break missingId;
      }

      id = R.id.ch_cardHomeScreenAppWidgets;
      AppWidgetsView chCardHomeScreenAppWidgets = ViewBindings.findChildViewById(rootView, id);
      if (chCardHomeScreenAppWidgets == null) {
        break missingId;
      }

      id = R.id.ch_cardHomeScreenIntegratedMessengers;
      IntegratedMessengersCardView chCardHomeScreenIntegratedMessengers = ViewBindings.findChildViewById(rootView, id);
      if (chCardHomeScreenIntegratedMessengers == null) {
        break missingId;
      }

      id = R.id.ch_cardHomeScreenMainChatCard;
      MainChatCardView chCardHomeScreenMainChatCard = ViewBindings.findChildViewById(rootView, id);
      if (chCardHomeScreenMainChatCard == null) {
        break missingId;
      }

      id = R.id.ch_cardHomeScreenWelcomeChatCard;
      WelcomeChatCardView chCardHomeScreenWelcomeChatCard = ViewBindings.findChildViewById(rootView, id);
      if (chCardHomeScreenWelcomeChatCard == null) {
        break missingId;
      }

      id = R.id.ch_loadingBoxHomeScreen;
      ChLoadingBox chLoadingBoxHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (chLoadingBoxHomeScreen == null) {
        break missingId;
      }

      // Example of check order: if only ch_loadingBoxHomeScreenMediaInstagram and
      // ch_viewHomeScreenInstagramError are missing, the seven checks before this one pass and
      // this one breaks. The message then names ch_loadingBoxHomeScreenMediaInstagram, and the
      // later missing id is never reached.
      id = R.id.ch_loadingBoxHomeScreenMediaInstagram;
      ChLoadingBox chLoadingBoxHomeScreenMediaInstagram = ViewBindings.findChildViewById(rootView, id);
      if (chLoadingBoxHomeScreenMediaInstagram == null) {
        break missingId;
      }

      id = R.id.ch_scrollHomeScreen;
      NestedScrollView chScrollHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (chScrollHomeScreen == null) {
        break missingId;
      }

      id = R.id.ch_stackHomeScreenUnreadChats;
      UnreadNotificationCardsView chStackHomeScreenUnreadChats = ViewBindings.findChildViewById(rootView, id);
      if (chStackHomeScreenUnreadChats == null) {
        break missingId;
      }

      id = R.id.ch_viewHomeScreenBrandCoverImage;
      BrandCoverImageView chViewHomeScreenBrandCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (chViewHomeScreenBrandCoverImage == null) {
        break missingId;
      }

      id = R.id.ch_viewHomeScreenChannelName;
      ChannelNameView chViewHomeScreenChannelName = ViewBindings.findChildViewById(rootView, id);
      if (chViewHomeScreenChannelName == null) {
        break missingId;
      }

      id = R.id.ch_viewHomeScreenInstagram;
      InstagramView chViewHomeScreenInstagram = ViewBindings.findChildViewById(rootView, id);
      if (chViewHomeScreenInstagram == null) {
        break missingId;
      }

      id = R.id.ch_viewHomeScreenInstagramError;
      LoungeMediaErrorCardView chViewHomeScreenInstagramError = ViewBindings.findChildViewById(rootView, id);
      if (chViewHomeScreenInstagramError == null) {
        break missingId;
      }

      // The cast requires a ChFrameLayout root, or it throws ClassCastException. Arguments follow
      // the constructor order, and the same-typed pairs would still compile if swapped.
      return new ChViewHomeScreenBinding((ChFrameLayout) rootView, chButtonHomeScreenClose,
          chButtonHomeScreenErrorClose, chCardHomeScreenAppWidgets,
          chCardHomeScreenIntegratedMessengers, chCardHomeScreenMainChatCard,
          chCardHomeScreenWelcomeChatCard, chLoadingBoxHomeScreen,
          chLoadingBoxHomeScreenMediaInstagram, chScrollHomeScreen, chStackHomeScreenUnreadChats,
          chViewHomeScreenBrandCoverImage, chViewHomeScreenChannelName, chViewHomeScreenInstagram,
          chViewHomeScreenInstagramError);
    }
    // getResourceName turns the numeric id into package:id/entry text, so the exception names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
