/*
 * Binds a gifticon list item with a CardView root. The root holds an icon area with an image and
 * text, a divider, a text area with a title and an expiry-date text, and a tag card with its own
 * text. The inflate overloads inflate the layout and pass it to bind. bind looks up nine children
 * in order and fills two fields, root and rootView, with the same CardView root. It throws with
 * the name of the first missing id.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zenvitec.booster.R;

public final class BstItemGifticonBinding implements ViewBinding {
  /**
   * This field is returned by getRoot. bind sets it to the same CardView object it also stores in
   * rootView.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final TextView iconTextView;

  @NonNull
  public final TextView limitDateTextView;

  /**
   * bind fills this with the same CardView object as root, so the two fields refer to one view.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tagTextView;

  @NonNull
  public final CardView tagView;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * There are eleven views in total: root first, then the children, with rootView in seventh place
   * among them. bind passes the root object in both the first and the seventh positions.
   */
  public BstItemGifticonBinding(@NonNull CardView root, @NonNull View dividerView,
      @NonNull ImageView iconImageView, @NonNull LinearLayout iconLayout,
      @NonNull TextView iconTextView, @NonNull TextView limitDateTextView,
      @NonNull CardView rootView, @NonNull TextView tagTextView, @NonNull CardView tagView,
      @NonNull LinearLayout textLayout, @NonNull TextView titleTextView) {
    this.root = root;
    this.dividerView = dividerView;
    this.iconImageView = iconImageView;
    this.iconLayout = iconLayout;
    this.iconTextView = iconTextView;
    this.limitDateTextView = limitDateTextView;
    this.rootView = rootView;
    this.tagTextView = tagTextView;
    this.tagView = tagView;
    this.textLayout = textLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // This returns root, not rootView, although after bind the two are the same object.
    return root;
  }

  @NonNull
  public static BstItemGifticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstItemGifticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and addView runs only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.bst_item_gifticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstItemGifticonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order: dividerView, iconImageView, iconLayout, iconTextView,
      // limitDateTextView, then tagTextView, tagView, textLayout, titleTextView. The first null
      // one ends the checks and becomes the reported id.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.iconTextView;
      TextView iconTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      id = R.id.limitDateTextView;
      TextView limitDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (limitDateTextView == null) {
        break missingId;
      }

      // The root is cast to CardView here, between the lookups. With a non-CardView root, a layout
      // that has the first five children throws a cast failure at this point, and the last four
      // ids are never checked.
      CardView rootView2 = (CardView) rootView;

      id = R.id.tagTextView;
      TextView tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = R.id.tagView;
      CardView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is cast a second time to fill root, and rootView2 fills the rootView field, so
      // both fields receive the same CardView.
      return new BstItemGifticonBinding((CardView) rootView, dividerView, iconImageView, iconLayout,
          iconTextView, limitDateTextView, rootView2, tagTextView, tagView, textLayout, titleTextView);
    }
    // id still holds the lookup that failed, since the cast at 896 does not change it, and it is
    // reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
