package xyz.belvivo.pocket.geometry;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.chart.ChartElement;
import app.chart.LabelElement;
import app.chart.StyledPointElement;
import app.chart.plot.PlotModel;
import app.viewmodel.LessonViewModel;
import geometry.Point;
import xyz.belvivo.pocket.geometry.activities.interaction.GeomInteractionActivity;

/** What the job tests share: the intent a row tap sends, a drag on the board view, the texts on the board. */
final class Jobs {
    private Jobs() {
    }

    static GeomInteractionActivity open(String section, String topic) {
        // These are the same extras a tapped lesson row sends, so the screen opens as it would
        // from the topic list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeomInteractionActivity.class)
                .putExtra("section", section).putExtra("topic", topic);
        return Robolectric.buildActivity(GeomInteractionActivity.class, intent).setup().get();
    }

    static PlotModel board(GeomInteractionActivity activity) {
        // A provider on the activity returns the view model the screen already holds, so this is
        // the board it draws.
        return new ViewModelProvider(activity).get(LessonViewModel.class).getContent().getBoard();
    }

    /** Presses the board view where the data point p is drawn, moves to the data point (x, y) and lets go. */
    static void drag(GeomInteractionActivity activity, Point p, float x, float y) {
        View view = activity.findViewById(R.id.board);
        // Touch events take view pixels, so both data points go through the viewport first.
        Point from = board(activity).getViewport().convertPoint(p);
        Point to = board(activity).getViewport().convertPoint(new Point(x, y));
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from.getX(), from.getY(), 0));
        // One move goes straight to the target and the finger lifts there. The 10 ms steps keep
        // the event times in order.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, to.getX(), to.getY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, to.getX(), to.getY(), 0));
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the visible labels and captions, in drawing order. */
    static List<String> texts(GeomInteractionActivity activity) {
        List<String> texts = new ArrayList<>();
        for (ChartElement element : board(activity).getElements()) {
            // Hidden elements are skipped, so unticked settings items drop out of the list.
            if (!element.getProps().isVisible()) continue;
            if (element instanceof LabelElement) texts.add(((LabelElement) element).getLabelGetter().invoke());
            if (element instanceof StyledPointElement) texts.add(((StyledPointElement) element).getStyleGetter().invoke().getText());
        }
        return texts;
    }
}
