/*
 * Scroll listener that asks a subclass to load more items once the list is scrolled to its end, as
 * long as no load is running and more pages remain.
 */
package com.dradalia.talsaro.presentation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
   public final LinearLayoutManager layoutManager;

   public PaginationScrollListener(LinearLayoutManager layoutManager) {
      this.layoutManager = layoutManager;
   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      int visibleItemCount = layoutManager.getChildCount();
      int totalItemCount = layoutManager.getItemCount();
      int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
      if (!isLoading() && !isLastPage()) {
         // Example: 10 visible rows starting at position 40 of 50 give 50 >= 50, so a load starts.
         // findFirstVisibleItemPosition returns -1 (NO_POSITION) when there are no children, and
         // the second check skips that case.
         if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
            loadMoreItems();
         }
      }
   }

   public abstract int getTotalPageCount();

   public abstract void loadMoreItems();

   public abstract boolean isLastPage();

   public abstract boolean isLoading();
}
