/*
 * Binds a favourite item row and exposes its LinearLayout root and the label inside it. inflate
 * builds the row, optionally attaches it, and hands it to bind for the lookup.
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

public final class ProgFavoriteItemBinding implements ViewBinding {
   public final LinearLayout groupItem;
   public final TextView lblName;
   public final LinearLayout rootView;
   public ProgFavoriteItemBinding(LinearLayout rootView, LinearLayout groupItem, TextView lblName) {
      this.rootView = rootView;
      this.groupItem = groupItem;
      this.lblName = lblName;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * Passing attachToParent true with a null parent fails at addView.
    */
   public static ProgFavoriteItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      android.view.View root = inflater.inflate(LayoutResourceIds.item_as_prog_favorite, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ProgFavoriteItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ProgFavoriteItemBinding bind(View root) {

      // The root serves as groupItem too, so rootView and groupItem refer to the same view, and a
      // root that is not a LinearLayout fails this cast.
      LinearLayout groupItem = (LinearLayout)root;
      TextView lblName;
      ProgFavoriteItemBinding returnVal;

      lblName = (TextView)ViewBindings.findChildViewById(root, ViewIds.lblName);
      // lblName is required. Without it, bind throws NullPointerException carrying the id's
      // resource name, and no binding is built.
      if (lblName != null) {
         returnVal = new ProgFavoriteItemBinding((LinearLayout)root, groupItem, lblName);
      }
      else {
         String id = root.getResources().getResourceName(ViewIds.lblName);
         throw new NullPointerException("Missing required view with ID: ".concat(id));
      }
      return returnVal;
   }
}
