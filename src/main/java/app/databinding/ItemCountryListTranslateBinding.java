/*
 * View binding for a country list item: bind finds three required children by id under a
 * LinearLayout root, and inflate builds the layout and then binds it. The new root is added to the
 * parent only when asked. A missing child ends bind with a NullPointerException naming that
 * child's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemCountryListTranslateBinding implements ViewBinding {

  public final LinearLayout root;

  public final LinearLayout layoutItem;

  public final TextView lblCountry;

  public final TextView lblLangCode;

  public ItemCountryListTranslateBinding(LinearLayout root, LinearLayout layoutItem,
      TextView lblCountry, TextView lblLangCode) {
    this.root = root;
    this.layoutItem = layoutItem;
    this.lblCountry = lblCountry;
    this.lblLangCode = lblLangCode;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ItemCountryListTranslateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCountryListTranslateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added below with addView, so bind always receives the
    // item's root and not the parent.
    View root = inflater.inflate(LayoutResourceIds.item_country_list_translate, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCountryListTranslateBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break the error below names the first view that was
    // not found.
    missingId: {
      id = ViewIds.layoutItem;
      LinearLayout layoutItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = ViewIds.lblCountry;
      TextView lblCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblCountry == null) {
        break missingId;
      }

      id = ViewIds.lblLangCode;
      TextView lblLangCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblLangCode == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCountryListTranslateBinding((LinearLayout) rootView, layoutItem, lblCountry,
          lblLangCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
