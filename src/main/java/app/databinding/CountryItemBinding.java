/*
 * View binding for a country list row. inflate loads the row layout and bind looks up its three
 * named children, then returns them together with the root as a LinearLayout. A missing child
 * stops binding with an exception that names the first id that was not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountryItemBinding implements ViewBinding  {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView lblCountry;

  @NonNull
  public final TextView lblLangCode;

  public CountryItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutItem,
      @NonNull TextView lblCountry, @NonNull TextView lblLangCode) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.lblCountry = lblCountry;
    this.lblLangCode = lblLangCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; attaching is done by hand
    // below, and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.item_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so when the block is left early it holds the id that
      // failed; the lookups run layoutItem, then lblCountry, then lblLangCode.
      id = com.dradalia.talsaro.ViewIds.layoutItem;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.lblCountry;
      TextView lblCountry = ViewBindings.findChildViewById(rootView, id);
      if (lblCountry == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.lblLangCode;
      TextView lblLangCode = ViewBindings.findChildViewById(rootView, id);
      if (lblLangCode == null) {
        break missingId;
      }

      return new CountryItemBinding((LinearLayout) rootView, layoutItem, lblCountry, lblLangCode);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
