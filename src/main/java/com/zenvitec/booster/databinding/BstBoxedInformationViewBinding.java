/*
 * Binds a boxed information layout rooted in a LinearLayout. inflate creates the tree from its
 * layout resource, and bind resolves five required descendants, a card plus four text and image
 * views, then wraps them with the root. The holder only exposes these references and getRoot. The
 * first missing ID stops binding with a NullPointerException that names it.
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

import androidx.cardview.widget.CardView;

import com.zenvitec.booster.R;

public final class BstBoxedInformationViewBinding implements ViewBinding {
  public final LinearLayout root;

  public final CardView infoCardView;

  public final TextView infoDenominatorTextView;

  public final TextView infoGuideTextView;

  public final ImageView infoImageView;

  public final TextView infoTextView;

  public BstBoxedInformationViewBinding(LinearLayout root,
      CardView infoCardView, TextView infoDenominatorTextView,
      TextView infoGuideTextView, ImageView infoImageView,
      TextView infoTextView) {
    this.root = root;
    this.infoCardView = infoCardView;
    this.infoDenominatorTextView = infoDenominatorTextView;
    this.infoGuideTextView = infoGuideTextView;
    this.infoImageView = infoImageView;
    this.infoTextView = infoTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static BstBoxedInformationViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstBoxedInformationViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the LinearLayout root, not parent. The addView
    // below attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.bst_boxed_information_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstBoxedInformationViewBinding bind(View rootView) {
    int id;
    // id is written before each lookup, so the throw reports exactly the lookup that broke out. If
    // infoImageView is missing, infoTextView is never searched.
    missingId: {
      id = R.id.infoCardView;
      CardView infoCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoCardView == null) {
        break missingId;
      }

      id = R.id.infoDenominatorTextView;
      TextView infoDenominatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoDenominatorTextView == null) {
        break missingId;
      }

      id = R.id.infoGuideTextView;
      TextView infoGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoGuideTextView == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout and runs only after all
      // five lookups succeed.
      return new BstBoxedInformationViewBinding((LinearLayout) rootView, infoCardView,
          infoDenominatorTextView, infoGuideTextView, infoImageView, infoTextView);
    }
    // getResourceName gives the ID's package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
