/*
 * View binding for a folder list layout whose ConstraintLayout root contains a settings icon, a
 * settings container and a RecyclerView. inflate always goes through bind, which finds the three
 * children by id and fails with the name of the first one missing. The root view fills two fields,
 * rootLayout and layoutSelectFolder.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class FolderListBinding2 implements ViewBinding {
    public final ImageView folderSetting;

    public final ConstraintLayout layoutFolderSetting;

    /**
     * Same object as rootLayout, because bind passes the root view for both.
     */
    public final ConstraintLayout layoutSelectFolder;

    public final RecyclerView recyclerViewFolders;

    public final ConstraintLayout rootLayout;

    public FolderListBinding2(ConstraintLayout rootLayout, ImageView folderSetting,
            ConstraintLayout layoutFolderSetting, ConstraintLayout layoutSelectFolder,
            RecyclerView recyclerViewFolders) {
        this.rootLayout = rootLayout;
        this.folderSetting = folderSetting;
        this.layoutFolderSetting = layoutFolderSetting;
        this.layoutSelectFolder = layoutSelectFolder;
        this.recyclerViewFolders = recyclerViewFolders;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static FolderListBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FolderListBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only for layout params here. It is attached below when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_list_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FolderListBinding2 bind(View rootView) {
        // id holds the last looked-up view so the error names the missing one
        int id = R.id.folderSetting;
        ImageView folderSetting = ViewBindings.findChildViewById(rootView, id);
        // Each found view unlocks the next lookup, so the first null skips the rest and falls
        // through to the throw.
        if (folderSetting != null) {
            id = R.id.layoutFolderSetting;
            ConstraintLayout layoutFolderSetting = ViewBindings.findChildViewById(rootView, id);
            if (layoutFolderSetting != null) {
                ConstraintLayout layoutSelectFolder = (ConstraintLayout) rootView;
                id = R.id.recyclerViewFolders;
                RecyclerView recyclerViewFolders = ViewBindings.findChildViewById(rootView, id);
                if (recyclerViewFolders != null) {
                    return new FolderListBinding2((ConstraintLayout) rootView, folderSetting, layoutFolderSetting, layoutSelectFolder, recyclerViewFolders);
                }
            }
        }
        // Reached only when a lookup returns null. For example, if layoutFolderSetting is missing,
        // id is R.id.layoutFolderSetting and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
