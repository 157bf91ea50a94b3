package mainview;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Takes every touch on a RecyclerView, so the list moves only when the code scrolls it.
 */
public final class ItemTouchBlocker extends RecyclerView.SimpleOnItemTouchListener {
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        return true;
    }
}
