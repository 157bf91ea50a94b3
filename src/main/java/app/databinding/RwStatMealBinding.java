/*
 * Binds a LinearLayout holding two inner LinearLayout groups and seven TabButtonRectangle tabs,
 * four under the meal names and three under the pet-meal names. bind checks all nine children in a
 * fixed order and constructs the binding only after every lookup succeeds, throwing with the first
 * missing id otherwise. The inflate overloads inflate the layout, optionally attach it and then
 * call bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

/**
 * A view binding class for the view {@code layout_rw_stat_meal.xml}
 */
public final class RwStatMealBinding implements ViewBinding {

  public final LinearLayout root;

  /**
   * Container views found by id; both are looked up before any tab.
   */
  public final LinearLayout layoutOriginMeal;
  public final LinearLayout layoutPetMeal;

  /**
   * Meal tabs indexed 0 to 3, followed by pet-meal tabs indexed 0 to 2; their order here matches
   * the lookup order in bind.
   */
  public final TabButtonRectangle tabStatusMeal0;
  public final TabButtonRectangle tabStatusMeal1;
  public final TabButtonRectangle tabStatusMeal2;
  public final TabButtonRectangle tabStatusMeal3;
  public final TabButtonRectangle tabStatusPetMeal0;
  public final TabButtonRectangle tabStatusPetMeal1;
  public final TabButtonRectangle tabStatusPetMeal2;

  /**
   * Stores the given views without checks; only construction through bind ensures none of them is
   * null.
   */
  public RwStatMealBinding(LinearLayout root, LinearLayout layoutOriginMeal,
      LinearLayout layoutPetMeal, TabButtonRectangle tabStatusMeal0,
      TabButtonRectangle tabStatusMeal1, TabButtonRectangle tabStatusMeal2,
      TabButtonRectangle tabStatusMeal3, TabButtonRectangle tabStatusPetMeal0,
      TabButtonRectangle tabStatusPetMeal1, TabButtonRectangle tabStatusPetMeal2) {
    this.root = root;
    this.layoutOriginMeal = layoutOriginMeal;
    this.layoutPetMeal = layoutPetMeal;
    this.tabStatusMeal0 = tabStatusMeal0;
    this.tabStatusMeal1 = tabStatusMeal1;
    this.tabStatusMeal2 = tabStatusMeal2;
    this.tabStatusMeal3 = tabStatusMeal3;
    this.tabStatusPetMeal0 = tabStatusPetMeal0;
    this.tabStatusPetMeal1 = tabStatusPetMeal1;
    this.tabStatusPetMeal2 = tabStatusPetMeal2;
  }

  public static RwStatMealBinding bind(View view) {
    int id;
    // Lookups run as nested ifs in the order origin container, pet container, meal tabs 0 to 3,
    // pet-meal tabs 0 to 2. If tabStatusMeal2 is missing, the first four lookups succeed, id is
    // left at tabStatusMeal2, and the last four are never tried.
    missingId: {
      id = ViewIds.layout_origin_meal;
      LinearLayout layoutOriginMeal = ViewBindings.findChildViewById(view, id);
      if (layoutOriginMeal != null) {
        id = ViewIds.layout_pet_meal;
        LinearLayout layoutPetMeal = ViewBindings.findChildViewById(view, id);
        if (layoutPetMeal != null) {
          id = ViewIds.tabStatusMeal0;
          TabButtonRectangle tabStatusMeal0 = ViewBindings.findChildViewById(view, id);
          if (tabStatusMeal0 != null) {
            id = ViewIds.tabStatusMeal1;
            TabButtonRectangle tabStatusMeal1 = ViewBindings.findChildViewById(view, id);
            if (tabStatusMeal1 != null) {
              id = ViewIds.tabStatusMeal2;
              TabButtonRectangle tabStatusMeal2 = ViewBindings.findChildViewById(view, id);
              if (tabStatusMeal2 != null) {
                id = ViewIds.tabStatusMeal3;
                TabButtonRectangle tabStatusMeal3 = ViewBindings.findChildViewById(view, id);
                if (tabStatusMeal3 != null) {
                  id = ViewIds.tabStatusPetMeal0;
                  TabButtonRectangle tabStatusPetMeal0 = ViewBindings.findChildViewById(view, id);
                  if (tabStatusPetMeal0 != null) {
                    id = ViewIds.tabStatusPetMeal1;
                    TabButtonRectangle tabStatusPetMeal1 = ViewBindings.findChildViewById(view, id);
                    if (tabStatusPetMeal1 != null) {
                      id = ViewIds.tabStatusPetMeal2;
                      TabButtonRectangle tabStatusPetMeal2 = ViewBindings.findChildViewById(view, id);
                      if (tabStatusPetMeal2 != null) {
                        // The root is cast to LinearLayout, so a different root type fails here
                        // even after all nine children are found.
                        return new RwStatMealBinding((LinearLayout) view, layoutOriginMeal,
                            layoutPetMeal, tabStatusMeal0, tabStatusMeal1, tabStatusMeal2,
                            tabStatusMeal3, tabStatusPetMeal0, tabStatusPetMeal1, tabStatusPetMeal2);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only after a null lookup; every successful path returns from the innermost if.
      break missingId;
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  public static RwStatMealBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RwStatMealBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; the explicit addView below performs attachment and needs
    // a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.layout_rw_stat_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
