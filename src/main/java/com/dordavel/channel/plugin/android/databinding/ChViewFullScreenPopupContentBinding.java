/*
 * Binds the full-screen popup content layout, whose root is a ChLinearLayout, to fourteen typed
 * child-view fields, among them a ViewPager2 and a TextMessageView. The one-argument inflate
 * delegates to the three-argument one, which inflates the layout, attaches it if asked, and hands
 * the root to bind. bind looks up each child in a fixed sequence and stops at the first absent id,
 * reporting it by resource name in a NullPointerException. Construction happens only after every
 * lookup succeeds, so a returned binding never holds a null field.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.layout.message.TextMessageView;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.com.google.android.flexbox.ChFlexboxLayout;
import io.channel.plugin.android.view.base.ChConstraintLayout;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChViewFullScreenPopupContentBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it as ChLinearLayout, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  private final ChLinearLayout rootView;

  /**
   * This field and the other thirteen public fields are final and are assigned once in the private
   * constructor, which only bind calls, so they cannot be reassigned after binding.
   */
  public final ChFrameLayout chButtonFullScreenPopupContentVolume;

  public final ChImageView chImageFullScreenPopupContentVolume;

  public final ChConstraintLayout chLayoutFullScreenPopupContentBody;

  public final ChFrameLayout chLayoutFullScreenPopupContentImageMultiple;

  public final ChLinearLayout chLayoutFullScreenPopupContentLinkButtons;

  public final ChLinearLayout chLayoutFullScreenPopupContentMessage;

  public final ChFlexboxLayout chLayoutFullScreenPopupContentProfile;

  public final ChTextView chTextFullScreenPopupContentFileName;

  public final ChTextView chTextFullScreenPopupContentImageMultiple;

  public final ChTextView chTextFullScreenPopupContentName;

  public final ChTextView chTextFullScreenPopupContentTime;

  public final ChTextView chTextFullScreenPopupContentWebPageLink;

  /**
   * bind only stores this pager reference; it sets no adapter or pages, so those are left to the
   * caller.
   */
  public final ViewPager2 chViewFullScreenPopupContentMedia;

  public final TextMessageView chViewFullScreenPopupContentMessage;

  private ChViewFullScreenPopupContentBinding(ChLinearLayout rootView,
      ChFrameLayout chButtonFullScreenPopupContentVolume,
      ChImageView chImageFullScreenPopupContentVolume,
      ChConstraintLayout chLayoutFullScreenPopupContentBody,
      ChFrameLayout chLayoutFullScreenPopupContentImageMultiple,
      ChLinearLayout chLayoutFullScreenPopupContentLinkButtons,
      ChLinearLayout chLayoutFullScreenPopupContentMessage,
      ChFlexboxLayout chLayoutFullScreenPopupContentProfile,
      ChTextView chTextFullScreenPopupContentFileName,
      ChTextView chTextFullScreenPopupContentImageMultiple,
      ChTextView chTextFullScreenPopupContentName,
      ChTextView chTextFullScreenPopupContentTime,
      ChTextView chTextFullScreenPopupContentWebPageLink,
      ViewPager2 chViewFullScreenPopupContentMedia,
      TextMessageView chViewFullScreenPopupContentMessage) {
    this.rootView = rootView;
    this.chButtonFullScreenPopupContentVolume = chButtonFullScreenPopupContentVolume;
    this.chImageFullScreenPopupContentVolume = chImageFullScreenPopupContentVolume;
    this.chLayoutFullScreenPopupContentBody = chLayoutFullScreenPopupContentBody;
    this.chLayoutFullScreenPopupContentImageMultiple = chLayoutFullScreenPopupContentImageMultiple;
    this.chLayoutFullScreenPopupContentLinkButtons = chLayoutFullScreenPopupContentLinkButtons;
    this.chLayoutFullScreenPopupContentMessage = chLayoutFullScreenPopupContentMessage;
    this.chLayoutFullScreenPopupContentProfile = chLayoutFullScreenPopupContentProfile;
    this.chTextFullScreenPopupContentFileName = chTextFullScreenPopupContentFileName;
    this.chTextFullScreenPopupContentImageMultiple = chTextFullScreenPopupContentImageMultiple;
    this.chTextFullScreenPopupContentName = chTextFullScreenPopupContentName;
    this.chTextFullScreenPopupContentTime = chTextFullScreenPopupContentTime;
    this.chTextFullScreenPopupContentWebPageLink = chTextFullScreenPopupContentWebPageLink;
    this.chViewFullScreenPopupContentMedia = chViewFullScreenPopupContentMedia;
    this.chViewFullScreenPopupContentMessage = chViewFullScreenPopupContentMessage;
  }

  @Override
  public ChLinearLayout getRoot() {
    return rootView;
  }

  public static ChViewFullScreenPopupContentBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the view gets no layout params from a container and stays
    // detached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  public static ChViewFullScreenPopupContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so that inflate
    // returns the layout root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.ch_view_full_screen_popup_content, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewFullScreenPopupContentBinding bind(View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The labelled block lets every failed lookup jump to the shared error path below with one
    // break, instead of fourteen separate throws.
    missingId: {
      id = R.id.ch_buttonFullScreenPopupContentVolume;
      // findChildViewById searches the tree below rootView, so these fields do not record how the
      // views are nested in the layout.
      ChFrameLayout chButtonFullScreenPopupContentVolume = ViewBindings.findChildViewById(rootView, id);
      if (chButtonFullScreenPopupContentVolume == null) {
        break missingId;
      }

      id = R.id.ch_imageFullScreenPopupContentVolume;
      ChImageView chImageFullScreenPopupContentVolume = ViewBindings.findChildViewById(rootView, id);
      if (chImageFullScreenPopupContentVolume == null) {
        break missingId;
      }

      id = R.id.ch_layoutFullScreenPopupContentBody;
      ChConstraintLayout chLayoutFullScreenPopupContentBody = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutFullScreenPopupContentBody == null) {
        break missingId;
      }

      id = R.id.ch_layoutFullScreenPopupContentImageMultiple;
      ChFrameLayout chLayoutFullScreenPopupContentImageMultiple = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutFullScreenPopupContentImageMultiple == null) {
        break missingId;
      }

      id = R.id.ch_layoutFullScreenPopupContentLinkButtons;
      ChLinearLayout chLayoutFullScreenPopupContentLinkButtons = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutFullScreenPopupContentLinkButtons == null) {
        break missingId;
      }

      id = R.id.ch_layoutFullScreenPopupContentMessage;
      ChLinearLayout chLayoutFullScreenPopupContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutFullScreenPopupContentMessage == null) {
        break missingId;
      }

      // Check order decides which id is reported when several are absent. If both this profile
      // layout and the media pager further down are missing, the break here wins and the message
      // names ch_layoutFullScreenPopupContentProfile.
      id = R.id.ch_layoutFullScreenPopupContentProfile;
      ChFlexboxLayout chLayoutFullScreenPopupContentProfile = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutFullScreenPopupContentProfile == null) {
        break missingId;
      }

      id = R.id.ch_textFullScreenPopupContentFileName;
      ChTextView chTextFullScreenPopupContentFileName = ViewBindings.findChildViewById(rootView, id);
      if (chTextFullScreenPopupContentFileName == null) {
        break missingId;
      }

      id = R.id.ch_textFullScreenPopupContentImageMultiple;
      ChTextView chTextFullScreenPopupContentImageMultiple = ViewBindings.findChildViewById(rootView, id);
      if (chTextFullScreenPopupContentImageMultiple == null) {
        break missingId;
      }

      id = R.id.ch_textFullScreenPopupContentName;
      ChTextView chTextFullScreenPopupContentName = ViewBindings.findChildViewById(rootView, id);
      if (chTextFullScreenPopupContentName == null) {
        break missingId;
      }

      id = R.id.ch_textFullScreenPopupContentTime;
      ChTextView chTextFullScreenPopupContentTime = ViewBindings.findChildViewById(rootView, id);
      if (chTextFullScreenPopupContentTime == null) {
        break missingId;
      }

      id = R.id.ch_textFullScreenPopupContentWebPageLink;
      ChTextView chTextFullScreenPopupContentWebPageLink = ViewBindings.findChildViewById(rootView, id);
      if (chTextFullScreenPopupContentWebPageLink == null) {
        break missingId;
      }

      id = R.id.ch_viewFullScreenPopupContentMedia;
      ViewPager2 chViewFullScreenPopupContentMedia = ViewBindings.findChildViewById(rootView, id);
      if (chViewFullScreenPopupContentMedia == null) {
        break missingId;
      }

      id = R.id.ch_viewFullScreenPopupContentMessage;
      TextMessageView chViewFullScreenPopupContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (chViewFullScreenPopupContentMessage == null) {
        break missingId;
      }

      // The cast needs a ChLinearLayout root, or it throws ClassCastException. Arguments must
      // follow the constructor's parameter order: five are ChTextView, two are ChFrameLayout and
      // two are ChLinearLayout, so swapping any of these still compiles but binds the wrong view
      // to a field.
      return new ChViewFullScreenPopupContentBinding((ChLinearLayout) rootView,
          chButtonFullScreenPopupContentVolume, chImageFullScreenPopupContentVolume,
          chLayoutFullScreenPopupContentBody, chLayoutFullScreenPopupContentImageMultiple,
          chLayoutFullScreenPopupContentLinkButtons, chLayoutFullScreenPopupContentMessage,
          chLayoutFullScreenPopupContentProfile, chTextFullScreenPopupContentFileName,
          chTextFullScreenPopupContentImageMultiple, chTextFullScreenPopupContentName,
          chTextFullScreenPopupContentTime, chTextFullScreenPopupContentWebPageLink,
          chViewFullScreenPopupContentMedia, chViewFullScreenPopupContentMessage);
    }
    // Reached only by a break, so id holds an R.id value; getResourceName turns it into
    // package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
