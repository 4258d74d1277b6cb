/*
 * Gesture callbacks for the detector inside RecyclerItemClickListener. A tap-up is reported as
 * handled so the owner can fire a click, and a long press becomes a long-click on the row under
 * the finger.
 */
package app.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ClickGestureListener extends GestureDetector.SimpleOnGestureListener {
    final RecyclerView recyclerView;

    final RecyclerItemClickListener parent;

    ClickGestureListener(RecyclerView recyclerView, RecyclerItemClickListener recyclerItemClickListener) {
        this.recyclerView = recyclerView;
        this.parent = recyclerItemClickListener;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        // Returning true makes the detector's onTouchEvent return true on a single tap, which the
        // owner takes as the signal to fire onItemClick.
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public void onLongPress(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        View child = this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (child != null) {
            RecyclerItemClickListener.getListener(this.parent).onItemLongClick(child, this.recyclerView.getChildAdapterPosition(child));
        }
    }
}
