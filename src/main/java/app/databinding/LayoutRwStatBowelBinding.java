/*
 * Binds the layout_rw_stat_bowel layout, a LinearLayout root with two inner layouts, eight
 * TabButtonRectangle tabs and a title TextView. The tabs come in two separate runs,
 * tabStatusBowel0 to 4 and tabStatusPetBowel0 to 2, each held in its own field with no array
 * grouping them. inflate creates the tree and passes it to bind, which fetches all eleven children
 * in a fixed order and throws on the first one that is absent.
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

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

public final class LayoutRwStatBowelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Separate from rootView: it is found by its own id among the root's descendants.
   */
  @NonNull
  public final LinearLayout layoutOriginBowel;

  @NonNull
  public final LinearLayout layoutPetBowel;

  /**
   * Indices run 0 to 4 in this set and 0 to 2 in the pet set; with no array, a caller that handles
   * tabs by index must map each index to its field itself.
   */
  @NonNull
  public final TabButtonRectangle tabStatusBowel0;

  @NonNull
  public final TabButtonRectangle tabStatusBowel1;

  @NonNull
  public final TabButtonRectangle tabStatusBowel2;

  @NonNull
  public final TabButtonRectangle tabStatusBowel3;

  @NonNull
  public final TabButtonRectangle tabStatusBowel4;

  @NonNull
  public final TabButtonRectangle tabStatusPetBowel0;

  @NonNull
  public final TabButtonRectangle tabStatusPetBowel1;

  @NonNull
  public final TabButtonRectangle tabStatusPetBowel2;

  @NonNull
  public final TextView tvBowelTitle;

  public LayoutRwStatBowelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutOriginBowel, @NonNull LinearLayout layoutPetBowel,
      @NonNull TabButtonRectangle tabStatusBowel0, @NonNull TabButtonRectangle tabStatusBowel1,
      @NonNull TabButtonRectangle tabStatusBowel2, @NonNull TabButtonRectangle tabStatusBowel3,
      @NonNull TabButtonRectangle tabStatusBowel4, @NonNull TabButtonRectangle tabStatusPetBowel0,
      @NonNull TabButtonRectangle tabStatusPetBowel1,
      @NonNull TabButtonRectangle tabStatusPetBowel2, @NonNull TextView tvBowelTitle) {
    this.rootView = rootView;
    this.layoutOriginBowel = layoutOriginBowel;
    this.layoutPetBowel = layoutPetBowel;
    this.tabStatusBowel0 = tabStatusBowel0;
    this.tabStatusBowel1 = tabStatusBowel1;
    this.tabStatusBowel2 = tabStatusBowel2;
    this.tabStatusBowel3 = tabStatusBowel3;
    this.tabStatusBowel4 = tabStatusBowel4;
    this.tabStatusPetBowel0 = tabStatusPetBowel0;
    this.tabStatusPetBowel1 = tabStatusPetBowel1;
    this.tabStatusPetBowel2 = tabStatusPetBowel2;
    this.tvBowelTitle = tvBowelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRwStatBowelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRwStatBowelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the inflated root rather than parent;
    // parent is still passed for layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.layout_rw_stat_bowel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRwStatBowelBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    missingId: {
      // id is set before every lookup so that a break leaves it naming the view just missed; the
      // two inner layouts are checked first, then the five tabs, then the three pet tabs and
      // finally the title.
      id = ViewIds.layout_origin_bowel;
      LinearLayout layoutOriginBowel = ViewBindings.findChildViewById(rootView, id);
      if (layoutOriginBowel == null) {
        break missingId;
      }

      id = ViewIds.layout_pet_bowel;
      LinearLayout layoutPetBowel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPetBowel == null) {
        break missingId;
      }

      id = ViewIds.tabStatusBowel0;
      // The generic lookup casts unchecked, so a view with this id that is not a
      // TabButtonRectangle throws ClassCastException here rather than being reported as missing.
      TabButtonRectangle tabStatusBowel0 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusBowel0 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusBowel1;
      TabButtonRectangle tabStatusBowel1 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusBowel1 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusBowel2;
      TabButtonRectangle tabStatusBowel2 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusBowel2 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusBowel3;
      TabButtonRectangle tabStatusBowel3 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusBowel3 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusBowel4;
      TabButtonRectangle tabStatusBowel4 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusBowel4 == null) {
        break missingId;
      }

      // For example, if every tab up to tabStatusBowel4 is found but tabStatusPetBowel0 is absent,
      // the break leaves id at tabStatusPetBowel0, which the exception then names.
      id = ViewIds.tabStatusPetBowel0;
      TabButtonRectangle tabStatusPetBowel0 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusPetBowel0 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusPetBowel1;
      TabButtonRectangle tabStatusPetBowel1 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusPetBowel1 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusPetBowel2;
      TabButtonRectangle tabStatusPetBowel2 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusPetBowel2 == null) {
        break missingId;
      }

      id = ViewIds.tv_bowel_title;
      TextView tvBowelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBowelTitle == null) {
        break missingId;
      }

      // The root is cast here rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException only after all eleven lookups have succeeded.
      return new LayoutRwStatBowelBinding((LinearLayout) rootView, layoutOriginBowel, layoutPetBowel,
          tabStatusBowel0, tabStatusBowel1, tabStatusBowel2, tabStatusBowel3, tabStatusBowel4,
          tabStatusPetBowel0, tabStatusPetBowel1, tabStatusPetBowel2, tvBowelTitle);
    }
    // getResourceName turns the int id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
