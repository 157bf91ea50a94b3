/*
 * Holds typed references to the views of a swipe-menu item: a LinearLayout root, a front panel, a
 * subject area with title and subtitle labels, and three images. Both inflate overloads inflate
 * the layout without attaching it, add it to the parent if asked, then pass it to bind. bind looks
 * up each child by id and builds the binding. If any of the seven views is missing, it throws an
 * exception naming the first missing id, so it never returns a half-filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemSwipeMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgPartner;

  @NonNull
  public final ImageView imgPartnerAdd;

  @NonNull
  public final LinearLayout layoutSubject;

  @NonNull
  public final TextView lblSubTitle;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout swipeFront;

  public ItemSwipeMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBadge,
      @NonNull ImageView imgPartner, @NonNull ImageView imgPartnerAdd,
      @NonNull LinearLayout layoutSubject, @NonNull TextView lblSubTitle,
      @NonNull TextView lblTitle, @NonNull LinearLayout swipeFront) {
    this.rootView = rootView;
    this.imgBadge = imgBadge;
    this.imgPartner = imgPartner;
    this.imgPartnerAdd = imgPartnerAdd;
    this.layoutSubject = layoutSubject;
    this.lblSubTitle = lblSubTitle;
    this.lblTitle = lblTitle;
    this.swipeFront = swipeFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwipeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwipeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the returned view is the inflated root itself rather
    // than the parent. Attaching is done by hand below.
    View root = inflater.inflate(LayoutResourceIds.item_swipemenu, parent, false/* attach to root */);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwipeMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the missing view's id. For example, if lblTitle is absent, id equals ViewIds.lblTitle
    // when the block exits.
    missingId: {
      id = ViewIds.imgBadge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = ViewIds.imgPartner;
      ImageView imgPartner = ViewBindings.findChildViewById(rootView, id);
      if (imgPartner == null) {
        break missingId;
      }

      id = ViewIds.imgPartnerAdd;
      ImageView imgPartnerAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgPartnerAdd == null) {
        break missingId;
      }

      id = ViewIds.layoutSubject;
      LinearLayout layoutSubject = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubject == null) {
        break missingId;
      }

      id = ViewIds.lblSubTitle;
      TextView lblSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSubTitle == null) {
        break missingId;
      }

      id = ViewIds.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = ViewIds.swipe_front;
      LinearLayout swipeFront = ViewBindings.findChildViewById(rootView, id);
      if (swipeFront == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ItemSwipeMenuBinding((LinearLayout) rootView, imgBadge, imgPartner, imgPartnerAdd,
          layoutSubject, lblSubTitle, lblTitle, swipeFront);
    }
    // getResourceName turns the numeric id into its resource name, so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
