// Stand-in for drag-select-recyclerview's DragSelectTouchListener (not served): after startDragSelection, a finger moving over a RecyclerView grid reports the touched range to its select listener, and the list scrolls by itself while the finger is near its top or bottom edge.
package dragselect;

import android.view.MotionEvent;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DragSelectionTouchListener implements RecyclerView.OnItemTouchListener {

    /** Told of each change of the dragged range. */
    public interface OnDragSelectListener {
        void onSelectChange(int start, int end, boolean isSelected);
    }

    /** Also told when a drag starts and ends. */
    public interface OnAdvancedDragSelectListener extends OnDragSelectListener {
        void onSelectionStarted(int start);

        void onSelectionFinished(int end);
    }

    private OnDragSelectListener selectListener;
    private RecyclerView recyclerView;
    private boolean active;
    private int start = RecyclerView.NO_POSITION;
    private int end = RecyclerView.NO_POSITION;
    private int lastStart = RecyclerView.NO_POSITION;
    private int lastEnd = RecyclerView.NO_POSITION;
    private int scrollDistance;
    private float lastX;
    private float lastY;
    private boolean scrolling;

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (recyclerView == null || !scrolling) return;
            recyclerView.scrollBy(0, scrollDistance);
            updateSelectedRange(recyclerView, lastX, lastY);
            recyclerView.postOnAnimation(this);
        }
    };

    public DragSelectionTouchListener withSelectListener(OnDragSelectListener listener) {
        selectListener = listener;
        return this;
    }

    /** Starts a drag at the given adapter position (called from the item's long press). */
    public void startDragSelection(int position) {
        active = true;
        start = position;
        end = position;
        lastStart = position;
        lastEnd = position;
        if (selectListener instanceof OnAdvancedDragSelectListener) {
            ((OnAdvancedDragSelectListener) selectListener).onSelectionStarted(position);
        }
    }

    public boolean isActive() {
        return active;
    }

    public void stopAutoScroll() {
        scrolling = false;
        if (recyclerView != null) recyclerView.removeCallbacks(scrollRunnable);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (!active || rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0) return false;
        recyclerView = rv;
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_POINTER_DOWN) {
            reset();
        }
        return true;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (!active) return;
        recyclerView = rv;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                lastX = e.getX();
                lastY = e.getY();
                // The hot zone here is a fixed eighth of the list's height and the step has no cap
                // (a finger 40 px into the zone scrolls 10 px a frame); the library's listener
                // takes a settable hotspot height and limits the step to its maximum scroll
                // distance.
                int edge = rv.getHeight() / 8;
                if (lastY < edge) {
                    scrollDistance = -Math.max(1, (int) ((edge - lastY) / 4));
                    startAutoScroll();
                } else if (lastY > rv.getHeight() - edge) {
                    scrollDistance = Math.max(1, (int) ((lastY - (rv.getHeight() - edge)) / 4));
                    startAutoScroll();
                } else {
                    stopAutoScroll();
                }
                updateSelectedRange(rv, lastX, lastY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
                reset();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void startAutoScroll() {
        if (scrolling || recyclerView == null) return;
        scrolling = true;
        recyclerView.removeCallbacks(scrollRunnable);
        recyclerView.postOnAnimation(scrollRunnable);
    }

    private void updateSelectedRange(RecyclerView rv, float x, float y) {
        View child = rv.findChildViewUnder(x, y);
        if (child == null) return;
        int position = rv.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION || end == position) return;
        end = position;
        notifySelectRangeChange();
    }

    private void notifySelectRangeChange() {
        if (selectListener == null || start == RecyclerView.NO_POSITION || end == RecyclerView.NO_POSITION) return;
        int newStart = Math.min(start, end);
        int newEnd = Math.max(start, end);
        if (lastStart == RecyclerView.NO_POSITION || lastEnd == RecyclerView.NO_POSITION) {
            if (newEnd - newStart == 1) {
                selectListener.onSelectChange(newStart, newStart, true);
            } else {
                selectListener.onSelectChange(newStart, newEnd, true);
            }
        } else {
            if (newStart > lastStart) {
                selectListener.onSelectChange(lastStart, newStart - 1, false);
            } else if (newStart < lastStart) {
                selectListener.onSelectChange(newStart, lastStart - 1, true);
            }
            if (newEnd > lastEnd) {
                selectListener.onSelectChange(lastEnd + 1, newEnd, true);
            } else if (newEnd < lastEnd) {
                selectListener.onSelectChange(newEnd + 1, lastEnd, false);
            }
        }
        lastStart = newStart;
        lastEnd = newEnd;
    }

    private void reset() {
        int finishedAt = end;
        boolean wasActive = active;
        active = false;
        start = RecyclerView.NO_POSITION;
        end = RecyclerView.NO_POSITION;
        lastStart = RecyclerView.NO_POSITION;
        lastEnd = RecyclerView.NO_POSITION;
        stopAutoScroll();
        if (wasActive && selectListener instanceof OnAdvancedDragSelectListener) {
            ((OnAdvancedDragSelectListener) selectListener).onSelectionFinished(finishedAt);
        }
    }
}
