/*
 * Each test drives a real activity: the topic list is read by binding every adapter position
 * through rowTexts and tapped through tapRow's touch events, after which
 * shadowOf(...).getNextStartedActivity hands back the intent the tap sent. Lesson screens come
 * from Jobs.open, and their board is read through Jobs.board and Jobs.texts, so a settings change
 * is checked by what the board then shows. The catalog test calls LessonCatalog directly, with no
 * activity.
 */
package xyz.belvivo.pocket.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;

import app.chart.ChartElement;
import app.geometry.lessons.Lesson;
import app.geometry.lessons.LessonCatalog;
import xyz.belvivo.pocket.geometry.activities.LearnerActivity;
import xyz.belvivo.pocket.geometry.activities.TopicListActivity;
import xyz.belvivo.pocket.geometry.activities.interaction.GeomInteractionActivity;

/** The topic list, the Settings and Learn actions, and the catalog's error, as a user meets them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class JobsTest {
    @Test
    public void topicListShowsTheCatalogThenShareAndRate() {
        TopicListActivity activity = Robolectric.buildActivity(TopicListActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        List<String> expected = new ArrayList<>();
        // Each group adds one header, the section of its first lesson, then its topics in order;
        // the list ends with three fixed rows.
        for (List<Lesson> group : LessonCatalog.INSTANCE.getLessonGroups()) {
            expected.add(group.get(0).getSection());
            for (Lesson lesson : group) expected.add(lesson.getTopic());
        }
        expected.add("Other");
        expected.add("Share");
        expected.add("Rate");
        assertEquals(expected, rowTexts(rows));
        assertEquals("Geometry", activity.getTitle());

        // Share is the second-to-last row and Rate the last.
        int share = expected.size() - 2;
        tapRow(rows, share);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=xyz.belvivo.pocket.geometry"));
        tapRow(rows, share + 1);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=xyz.belvivo.pocket.geometry", rate.getDataString());

        // Row 0 is the first header, so row 1 is the first lesson of the first group.
        tapRow(rows, 1);
        Intent lesson = shadowOf(activity).getNextStartedActivity();
        assertEquals(GeomInteractionActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("Triangle", lesson.getStringExtra("section"));
        assertEquals("Introduction", lesson.getStringExtra("topic"));
    }

    @Test
    public void settingsListsTheItemsAndUntickingHidesTheirShapes() {
        GeomInteractionActivity activity = Jobs.open("Quadrilateral", "Square");
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("settings");
        RecyclerView rows = dialog.getDialog().findViewById(R.id.recyclerView);
        assertEquals(List.of("Angles", "Lengths", "Diagonals"), rowTexts(rows));
        // getChildAt reads laid-out rows by child index, taken here to line up with positions 1
        // and 2 of the unscrolled list.
        CheckBox lengths = rows.getChildAt(1).findViewById(R.id.checkBox);
        assertTrue(lengths.isChecked());
        assertFalse(((CheckBox) rows.getChildAt(2).findViewById(R.id.checkBox)).isChecked());

        // Lengths starts ticked, so its "20.0" label is on the board before the click.
        int shown = visible(activity);
        assertTrue(Jobs.texts(activity).contains("20.0"));
        lengths.performClick();
        // Unticking Lengths hides exactly four visible elements, the "20.0" label among them.
        assertEquals(shown - 4, visible(activity));
        assertFalse(Jobs.texts(activity).contains("20.0"));
        // The Lengths row, rebound to Angles, leaves Lengths as it was.
        rows.getAdapter().bindViewHolder(rows.getChildViewHolder(rows.getChildAt(1)), 0);
        assertFalse(Jobs.texts(activity).contains("20.0"));
    }

    @Test
    public void learnLoadsTheLessonPageAndUpLeaves() throws Exception {
        GeomInteractionActivity activity = Jobs.open("Circle", "Circle Arc");
        shadowOf(activity).clickMenuItem(R.id.action_learn);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        LearnerActivity page = Robolectric.buildActivity(LearnerActivity.class, intent).setup().get();
        // The shadow reports the URL the page loaded; it must point into the app's assets, and
        // opening that asset path throws if the file is absent.
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("file:///android_asset/geometry-info-htmls/circle_arc.html", url);
        assertNotNull(page.getAssets().open("geometry-info-htmls/circle_arc.html"));
        assertEquals("Circle Arc", page.getTitle());
        // Up, sent as android.R.id.home, has to finish the page.
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertTrue(page.isFinishing());

        GeomInteractionActivity trig = Jobs.open("Trigonometry", "Unit Circle");
        // A fresh RoboMenu filled by onCreateOptionsMenu shows which actions this screen offers:
        // Learn hidden, Settings shown.
        Menu menu = new RoboMenu(trig);
        trig.onCreateOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.action_learn).isVisible());
        assertTrue(menu.findItem(R.id.action_settings).isVisible());
        shadowOf(trig).clickMenuItem(android.R.id.home);
        assertTrue(trig.isFinishing());
    }

    @Test
    public void anUnknownLessonIsRefusedByName() {
        try {
            // fail() is reached only if findLesson returns; the exception's message must name the
            // unknown topic.
            LessonCatalog.INSTANCE.findLesson("Circle", "Squircle");
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("Squircle"));
        }
    }

    /**
     * Counts visible elements of every kind, so the difference before and after a click counts
     * exactly the elements it hid or showed.
     */
    private static int visible(GeomInteractionActivity activity) {
        int count = 0;
        for (ChartElement element : Jobs.board(activity).getElements()) if (element.getProps().isVisible()) count++;
        return count;
    }

    private static List<String> rowTexts(RecyclerView rows) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter adapter = rows.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder per position reads every row whether or not it is on screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            View text = holder.itemView.findViewById(R.id.textView);
            // Rows with no textView view are read from their label view instead, so one helper
            // reads rows of either layout.
            texts.add(String.valueOf(((TextView) (text != null ? text : holder.itemView.findViewById(R.id.label))).getText()));
        }
        return texts;
    }

    private static void tapRow(RecyclerView rows, int position) {
        // Scrolling and idling lay the row out; its centre is then computed in the list's
        // coordinates and tapped with DOWN and UP 10 ms apart, and idling again lets the click's
        // work run.
        rows.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
