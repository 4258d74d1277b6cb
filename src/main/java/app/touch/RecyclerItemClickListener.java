/*
 * Turns touches on a RecyclerView into item click and long-click callbacks. Intercepted events
 * over a child row go through a GestureDetector; a completed single tap makes it return true, and
 * the row's view and adapter position then go to the listener. Long presses reach the same
 * listener through ClickGestureListener.
 */
package app.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector gestureDetector;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

        public final class OnItemClickDefaults {
            /**
             * Empty default, so implementers with no long-press behaviour can delegate here.
             */
            public static void onItemLongClick(OnItemClickListener onItemClickListener, View view, int position) {
            }
        }
    }

    public RecyclerItemClickListener(RecyclerView recyclerView, OnItemClickListener onItemClickListener) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(onItemClickListener, "mListener");
        this.listener = onItemClickListener;
        this.gestureDetector = new GestureDetector(recyclerView.getContext(), new ClickGestureListener(recyclerView, this));
    }

    // Gives the gesture listener access to the private listener.
    public static final OnItemClickListener getListener(RecyclerItemClickListener clickListener) {
        return clickListener.listener;
    }

    /**
     * Does nothing, because taps are handled entirely in onInterceptTouchEvent.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Events outside any child never reach the detector, so nothing fires over empty space,
        // and scroll touches pass through because the detector returns false for them.
        if (child == null || !this.gestureDetector.onTouchEvent(motionEvent)) {
            return false;
        }
        // The position may be RecyclerView.NO_POSITION while the row is being removed; returning
        // true claims the tap-up event.
        this.listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        return true;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
