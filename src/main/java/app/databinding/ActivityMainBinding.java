/*
 * Binds the main screen's drawer layout to typed references for its bottom navigation, drawer
 * list, trial cards, navigation view and host fragment container. bind walks the root's children
 * in a fixed order, wraps the included role header in its own binding, and builds the instance
 * only if every required view is found. The inflate overloads create the layout and send it
 * through bind. The root DrawerLayout is stored twice, as root and as layoutDrawer, and both
 * fields hold the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.main.MainBottomNavigationView;
import com.dradalia.talsaro.widget.PinnedHeaderListView;

public final class ActivityMainBinding implements ViewBinding {

    public final MainBottomNavigationView bottomNavigation;

    @NonNull
    public final Group bottomNavigationGroup;

    @NonNull
    public final CardView cvTrialExit;

    @NonNull
    public final CardView cvTrialJoin;

    @NonNull
    public final LinearLayout drawer;

    /**
     * A nested binding over the included role header rather than the raw header view.
     */
    @NonNull
    public final ItemActivityRoleHeaderBinding itemActivityRoleHeader;

    /**
     * Holds the same object as root, because bind assigns it from the root view rather than from a
     * child lookup.
     */
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout layoutDrawer;

    @NonNull
    public final NavigationView layoutNavigationView;

    @NonNull
    public final LinearLayoutCompat layoutTrial;

    @NonNull
    public final PinnedHeaderListView listDrawer;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostFragment;

    @NonNull
    public final AppCompatTextView tvTrialExit;

    @NonNull
    public final AppCompatTextView tvTrialJoin;

    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout root;

    @NonNull
    public final View vDivider;

    /**
     * Stores the given references without checking them. bind is the path that verifies each view
     * exists before calling this.
     */
    public ActivityMainBinding(@NonNull androidx.drawerlayout.widget.DrawerLayout rootView, @NonNull MainBottomNavigationView bottomNavigation,
            @NonNull Group bottomNavigationGroup, @NonNull CardView cvTrialExit, @NonNull CardView cvTrialJoin,
            @NonNull LinearLayout drawer, @NonNull ItemActivityRoleHeaderBinding itemActivityRoleHeader,
            @NonNull androidx.drawerlayout.widget.DrawerLayout layoutDrawer, @NonNull NavigationView layoutNavigationView,
            @NonNull LinearLayoutCompat layoutTrial, @NonNull PinnedHeaderListView listDrawer,
            @NonNull androidx.fragment.app.FragmentContainerView navHostFragment, @NonNull AppCompatTextView tvTrialExit,
            @NonNull AppCompatTextView tvTrialJoin, @NonNull View vDivider) {
        this.root = rootView;
        this.bottomNavigation = bottomNavigation;
        this.bottomNavigationGroup = bottomNavigationGroup;
        this.cvTrialExit = cvTrialExit;
        this.cvTrialJoin = cvTrialJoin;
        this.drawer = drawer;
        this.itemActivityRoleHeader = itemActivityRoleHeader;
        this.layoutDrawer = layoutDrawer;
        this.layoutNavigationView = layoutNavigationView;
        this.layoutTrial = layoutTrial;
        this.listDrawer = listDrawer;
        this.navHostFragment = navHostFragment;
        this.tvTrialExit = tvTrialExit;
        this.tvTrialJoin = tvTrialJoin;
        this.vDivider = vDivider;
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // Each lookup first stores its ID in id, so a failed lookup leaves that ID for the message
        // at the end. For example, a missing list_drawer means the first eight of the thirteen
        // lookups passed, and the message names list_drawer.
        int id = ViewIds.bottom_navigation;
        MainBottomNavigationView bottomNavigation = (MainBottomNavigationView) ViewBindings.findChildViewById(view, id);
        if (bottomNavigation != null) {
            id = ViewIds.bottom_navigation_group;
            Group bottomNavigationGroup = (Group) ViewBindings.findChildViewById(view, id);
            if (bottomNavigationGroup != null) {
                id = ViewIds.cv_trial_exit;
                CardView cvTrialExit = (CardView) ViewBindings.findChildViewById(view, id);
                if (cvTrialExit != null) {
                    id = ViewIds.cv_trial_join;
                    CardView cvTrialJoin = (CardView) ViewBindings.findChildViewById(view, id);
                    if (cvTrialJoin != null) {
                        id = ViewIds.drawer;
                        LinearLayout drawer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (drawer != null) {
                            id = ViewIds.item_activity_role_header;
                            // Found as a plain View. Typed access to the header goes through the
                            // nested binding created next, and that binding is what the field
                            // stores.
                            View itemActivityRoleHeader = ViewBindings.findChildViewById(view, id);
                            if (itemActivityRoleHeader != null) {
                                ItemActivityRoleHeaderBinding binding =
                                        ItemActivityRoleHeaderBinding.bind(itemActivityRoleHeader);
                                // Not a child lookup: the root itself is cast, so id is not
                                // updated here. A root that is not a DrawerLayout fails with
                                // ClassCastException, not with the missing-view message.
                                androidx.drawerlayout.widget.DrawerLayout layoutDrawer =
                                        (androidx.drawerlayout.widget.DrawerLayout) view;
                                id = ViewIds.layoutNavigationView;
                                NavigationView layoutNavigationView = (NavigationView) ViewBindings.findChildViewById(view, id);
                                if (layoutNavigationView != null) {
                                    id = ViewIds.layout_trial;
                                    LinearLayoutCompat layoutTrial = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                    if (layoutTrial != null) {
                                        id = ViewIds.list_drawer;
                                        PinnedHeaderListView listDrawer = (PinnedHeaderListView) ViewBindings.findChildViewById(view, id);
                                        if (listDrawer != null) {
                                            id = ViewIds.nav_host_fragment;
                                            androidx.fragment.app.FragmentContainerView navHostFragment =
                                                    (androidx.fragment.app.FragmentContainerView) ViewBindings.findChildViewById(view, id);
                                            if (navHostFragment != null) {
                                                id = ViewIds.tv_trial_exit;
                                                AppCompatTextView tvTrialExit = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (tvTrialExit != null) {
                                                    id = ViewIds.tv_trial_join;
                                                    AppCompatTextView tvTrialJoin = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvTrialJoin != null) {
                                                        id = ViewIds.v_divider;
                                                        // Kept as a plain View, so any view type with this
                                                        // ID passes the check.
                                                        View vDivider = ViewBindings.findChildViewById(view, id);
                                                        if (vDivider != null) {
                                                            // The root is cast again for the root field, so root
                                                            // and layoutDrawer end up referencing the same
                                                            // DrawerLayout.
                                                            return new ActivityMainBinding((androidx.drawerlayout.widget.DrawerLayout) view,
                                                                    bottomNavigation, bottomNavigationGroup, cvTrialExit, cvTrialJoin,
                                                                    drawer, binding, layoutDrawer, layoutNavigationView, layoutTrial, listDrawer,
                                                                    navHostFragment, tvTrialExit, tvTrialJoin, vDivider);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. id holds the ID of the first missing view, because the
        // chain stops there.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form: the root is neither attached nor given a container's layout params.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches directly. A non-null parent only supplies layout params, and
        // addView attaches the view when asked. attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(LayoutResourceIds.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public androidx.drawerlayout.widget.DrawerLayout getRoot() {
        // Returns the root DrawerLayout, the same instance held in layoutDrawer.
        return root;
    }
}
