/*
 * View binding for a layout that combines three buttons, a TabLayout, a ViewPager and a
 * RecyclerView under a LinearLayout root. inflate creates the view and hands it to bind, which
 * looks up seven children by id in a fixed order and throws a NullPointerException naming the
 * first one not found. layoutQuestion is not searched for; it is the root itself, so rootView and
 * layoutQuestion refer to the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabWithRecyclerViewBinding implements ViewBinding  {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnMultiCheck;

  @NonNull
  public final Button btnSatisfaction;

  /**
   * Same object as rootView; bind assigns the cast root here rather than finding a child.
   */
  @NonNull
  public final LinearLayout layoutQuestion;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager viewPager;

  public TabWithRecyclerViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnDate,
      @NonNull Button btnMultiCheck, @NonNull Button btnSatisfaction,
      @NonNull LinearLayout layoutQuestion, @NonNull TabLayout layoutTab,
      @NonNull LinearLayout layoutType, @NonNull RecyclerView recyclerView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.btnMultiCheck = btnMultiCheck;
    this.btnSatisfaction = btnSatisfaction;
    this.layoutQuestion = layoutQuestion;
    this.layoutTab = layoutTab;
    this.layoutType = layoutType;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabWithRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabWithRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with attachToParent false lets the root take that
    // parent's layout params; addView below does the attaching and needs a non-null parent when
    // the flag is true.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.tab_with_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabWithRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is btnDate, btnMultiCheck, btnSatisfaction, layoutTab, layoutType,
      // recyclerView, viewPager; id is set before each one, so after a break it holds the first
      // one that came back null.
      id = com.dradalia.talsaro.ViewIds.btnDate;
      Button btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.btnMultiCheck;
      Button btnMultiCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiCheck == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.btnSatisfaction;
      Button btnSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (btnSatisfaction == null) {
        break missingId;
      }

      // Taking the root here does not change id, so a later failed lookup still reports its own
      // id.
      LinearLayout layoutQuestion = (LinearLayout) rootView;

      id = com.dradalia.talsaro.ViewIds.layoutTab;
      TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.layoutType;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All seven lookups have succeeded at this point; casting rootView throws ClassCastException
      // if the root is not a LinearLayout.
      return new TabWithRecyclerViewBinding((LinearLayout) rootView, btnDate, btnMultiCheck,
          btnSatisfaction, layoutQuestion, layoutTab, layoutType, recyclerView, viewPager);
    }
    // For example, if only the viewPager lookup failed, id still holds ViewIds.viewPager, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
