/*
 * View binding for the item_menu_list layout: a ConstraintLayout root holding one RecyclerView.
 * inflate creates the view detached, adds it to the parent if asked, and hands it to bind. bind
 * requires the RecyclerView child and otherwise throws a NullPointerException naming the missing
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuListItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView menuRecyclerView;

    @Override
    public final ConstraintLayout getRoot()
    {
        return this.root;
    }

    public MenuListItemBinding(ConstraintLayout root, RecyclerView menuRecyclerView)
    {
        this.root = root;
        this.menuRecyclerView = menuRecyclerView;
    }

    /**
     * The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
     * ClassCastException once the RecyclerView is found.
     */
    public static MenuListItemBinding bind(View view)
    {
        int id = com.dradalia.talsaro.ViewIds.menu_recycler_view;
        RecyclerView menuRecyclerView = ViewBindings.findChildViewById(view, id);

        if(menuRecyclerView != null) {
            return new MenuListItemBinding((ConstraintLayout) view, menuRecyclerView);
        } else {
            String message = "Missing required view with ID: " + view.getResources().getResourceName(id);
            throw new NullPointerException(message);
        }
    }

    public static MenuListItemBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    public static MenuListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        // attachToRoot is not forwarded to inflate. The view is added by hand, so bind always gets
        // the item view, and root must be non-null when attachToRoot is true.
        View v = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.item_menu_list, root, false);
        if(attachToRoot)
            root.addView(v);

        return bind(v);
    }
}
