/*
 * Holds typed references to a sleep-status layout with three LinearLayout groups of
 * TabButtonRectangle tabs and a title TextView. The groups hold three pet tabs, five admin tabs
 * and three parent tabs. inflate builds the tree, attaches it only when asked, and always passes
 * it to bind. bind finds all fifteen children by id in a fixed order and builds the binding only
 * if every one is found. The LinearLayout root is not looked up by id.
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

public final class LayoutRwStatSleepSimpleBinding implements ViewBinding {
  /**
   * This is the same object as the view passed to bind, cast to LinearLayout, and getRoot returns
   * it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout layoutSleepAdmin;

  @NonNull
  public final LinearLayout layoutSleepParent;

  @NonNull
  public final LinearLayout layoutSleepPet;

  /**
   * The tab fields run 0 to 2 for pet, 0 to 4 for admin and 0 to 2 for parent, and each is backed
   * by its own view id.
   */
  @NonNull
  public final TabButtonRectangle tabStatusPetSleep0;

  @NonNull
  public final TabButtonRectangle tabStatusPetSleep1;

  @NonNull
  public final TabButtonRectangle tabStatusPetSleep2;

  @NonNull
  public final TabButtonRectangle tabStatusSleepAdmin0;

  @NonNull
  public final TabButtonRectangle tabStatusSleepAdmin1;

  @NonNull
  public final TabButtonRectangle tabStatusSleepAdmin2;

  @NonNull
  public final TabButtonRectangle tabStatusSleepAdmin3;

  @NonNull
  public final TabButtonRectangle tabStatusSleepAdmin4;

  @NonNull
  public final TabButtonRectangle tabStatusSleepParent0;

  @NonNull
  public final TabButtonRectangle tabStatusSleepParent1;

  @NonNull
  public final TabButtonRectangle tabStatusSleepParent2;

  @NonNull
  public final TextView tvSleepTitle;

  /**
   * The arguments are only stored here. bind is what guarantees that none is null, so direct
   * callers of this constructor carry that duty themselves.
   */
  public LayoutRwStatSleepSimpleBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layoutSleepAdmin, @NonNull LinearLayout layoutSleepParent,
      @NonNull LinearLayout layoutSleepPet, @NonNull TabButtonRectangle tabStatusPetSleep0,
      @NonNull TabButtonRectangle tabStatusPetSleep1,
      @NonNull TabButtonRectangle tabStatusPetSleep2,
      @NonNull TabButtonRectangle tabStatusSleepAdmin0,
      @NonNull TabButtonRectangle tabStatusSleepAdmin1,
      @NonNull TabButtonRectangle tabStatusSleepAdmin2,
      @NonNull TabButtonRectangle tabStatusSleepAdmin3,
      @NonNull TabButtonRectangle tabStatusSleepAdmin4,
      @NonNull TabButtonRectangle tabStatusSleepParent0,
      @NonNull TabButtonRectangle tabStatusSleepParent1,
      @NonNull TabButtonRectangle tabStatusSleepParent2, @NonNull TextView tvSleepTitle) {
    this.root = root;
    this.layoutSleepAdmin = layoutSleepAdmin;
    this.layoutSleepParent = layoutSleepParent;
    this.layoutSleepPet = layoutSleepPet;
    this.tabStatusPetSleep0 = tabStatusPetSleep0;
    this.tabStatusPetSleep1 = tabStatusPetSleep1;
    this.tabStatusPetSleep2 = tabStatusPetSleep2;
    this.tabStatusSleepAdmin0 = tabStatusSleepAdmin0;
    this.tabStatusSleepAdmin1 = tabStatusSleepAdmin1;
    this.tabStatusSleepAdmin2 = tabStatusSleepAdmin2;
    this.tabStatusSleepAdmin3 = tabStatusSleepAdmin3;
    this.tabStatusSleepAdmin4 = tabStatusSleepAdmin4;
    this.tabStatusSleepParent0 = tabStatusSleepParent0;
    this.tabStatusSleepParent1 = tabStatusSleepParent1;
    this.tabStatusSleepParent2 = tabStatusSleepParent2;
    this.tvSleepTitle = tvSleepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutRwStatSleepSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRwStatSleepSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false, so the parent only supplies layout params; attaching happens
    // below when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.layout_rw_stat_sleep_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRwStatSleepSimpleBinding bind(@NonNull View rootView) {
    int id;
    // The block is left with break at the first lookup that returns null, and id still holds that
    // lookup's id for the error at the end.
    missingId: {
      id = ViewIds.layoutSleepAdmin;
      LinearLayout layoutSleepAdmin = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepAdmin == null) {
        break missingId;
      }

      id = ViewIds.layoutSleepParent;
      LinearLayout layoutSleepParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepParent == null) {
        break missingId;
      }

      // The lookups run in sequence, so a failure here skips all the tab and title lookups that
      // follow.
      id = ViewIds.layout_sleep_pet;
      LinearLayout layoutSleepPet = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepPet == null) {
        break missingId;
      }

      id = ViewIds.tabStatusPetSleep0;
      TabButtonRectangle tabStatusPetSleep0 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusPetSleep0 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusPetSleep1;
      TabButtonRectangle tabStatusPetSleep1 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusPetSleep1 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusPetSleep2;
      TabButtonRectangle tabStatusPetSleep2 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusPetSleep2 == null) {
        break missingId;
      }

      // For example, if the three pet tabs are found but tabStatusSleepAdmin0 is missing, the
      // block breaks with id equal to ViewIds.tabStatusSleepAdmin0. Admin tabs 1 to 4, the parent
      // tabs and the title are then never searched.
      id = ViewIds.tabStatusSleepAdmin0;
      TabButtonRectangle tabStatusSleepAdmin0 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusSleepAdmin0 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusSleepAdmin1;
      TabButtonRectangle tabStatusSleepAdmin1 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusSleepAdmin1 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusSleepAdmin2;
      TabButtonRectangle tabStatusSleepAdmin2 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusSleepAdmin2 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusSleepAdmin3;
      TabButtonRectangle tabStatusSleepAdmin3 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusSleepAdmin3 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusSleepAdmin4;
      TabButtonRectangle tabStatusSleepAdmin4 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusSleepAdmin4 == null) {
        break missingId;
      }

      // The parent tabs are checked only after all five admin tabs are found.
      id = ViewIds.tabStatusSleepParent0;
      TabButtonRectangle tabStatusSleepParent0 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusSleepParent0 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusSleepParent1;
      TabButtonRectangle tabStatusSleepParent1 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusSleepParent1 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusSleepParent2;
      TabButtonRectangle tabStatusSleepParent2 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusSleepParent2 == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all fifteen children were
      // found.
      id = ViewIds.tv_sleep_title;
      TextView tvSleepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind gets a view whose root is not a
      // LinearLayout, even when every child is present.
      return new LayoutRwStatSleepSimpleBinding((LinearLayout) rootView, layoutSleepAdmin,
          layoutSleepParent, layoutSleepPet, tabStatusPetSleep0, tabStatusPetSleep1,
          tabStatusPetSleep2, tabStatusSleepAdmin0, tabStatusSleepAdmin1, tabStatusSleepAdmin2,
          tabStatusSleepAdmin3, tabStatusSleepAdmin4, tabStatusSleepParent0, tabStatusSleepParent1,
          tabStatusSleepParent2, tvSleepTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
