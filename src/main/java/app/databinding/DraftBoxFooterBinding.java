/*
 * Binds the draft box footer layout, whose only exposed view is its LinearLayout root. inflate
 * builds the tree, optionally attaches it to the parent, and hands it to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public final class DraftBoxFooterBinding implements ViewBinding {
   public final LinearLayout rootView;

   public DraftBoxFooterBinding(LinearLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static DraftBoxFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      android.view.View root = inflater.inflate(LayoutResourceIds.draftbox_footerview, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static DraftBoxFooterBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Does no child lookup. A null view throws NullPointerException with the message rootView, and
    * a view that is not a LinearLayout fails the cast with ClassCastException.
    */
   public static DraftBoxFooterBinding bind(View rootView) {
     LinearLayout root = null;
     DraftBoxFooterBinding returnVal;
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      else {
         root = (LinearLayout)rootView;
         returnVal = new DraftBoxFooterBinding(root);
      }

      return returnVal;
   }
}
