/*
 * Reads every topic row by binding it into a fresh view holder, remembering the last header row
 * (view type 1) so a row matches only when both its text and its header match the section and
 * topic properties. The chosen row is tapped through touch events on the list, and the activity
 * the tap recorded is built by hand from that intent, since Robolectric records started activities
 * without launching them. The settings and learn branches follow the same record-then-build steps,
 * and tap, print and save serve every stage.
 */
package xyz.belvivo.pocket.geometry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import xyz.belvivo.pocket.geometry.activities.TopicListActivity;

/**
 * The start: plays the host's part under Robolectric. Opens the topic list, taps the row of
 * -Dsection and -Dtopic, starts the screen that the tap asked for, and with -Dopen=settings or
 * -Dopen=learn opens that action; saves a PNG of each screen under target/screens/ and prints what
 * each shows. Not a test: it asserts nothing, and surefire's default includes leave it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppCompatActivity list = Robolectric.buildActivity(TopicListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        System.out.println("== " + list.getTitle());
        RecyclerView.Adapter adapter = rows.getAdapter();
        String section = System.getProperty("section"), topic = System.getProperty("topic");
        String header = null;
        int target = -1;
        // Binding each position into its own holder reads the text of every row, not just those
        // laid out on screen.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            String text = String.valueOf(((TextView) holder.itemView.findViewById(R.id.textView)).getText());
            System.out.println((adapter.getItemViewType(i) == 1 ? "# " : "  ") + text);
            // Only the first topic row under the matching header is taken.
            if (adapter.getItemViewType(i) == 1) header = text;
            else if (target < 0 && text.equals(topic) && header.equals(section)) target = i;
        }
        save(list, "topic-list");
        // Without -Dsection the run ends after printing and saving the list.
        if (section == null) return;
        if (target < 0) throw new IllegalArgumentException("no row " + section + " / " + topic);
        // Scrolling and idling the looper lay the target row out, so
        // findViewHolderForAdapterPosition has a holder to return.
        rows.scrollToPosition(target);
        ShadowLooper.idleMainLooper();
        View row = rows.findViewHolderForAdapterPosition(target).itemView;
        // The row's x and y are relative to the list, so this is the row's centre in the list's
        // own coordinates, where the touch is dispatched.
        tap(rows, row.getX() + row.getWidth() / 2f, row.getY() + row.getHeight() / 2f);
        // The tap only records the intent; the screen is built from its component class name with
        // that same intent, so its extras reach it.
        Intent intent = shadowOf(list).getNextStartedActivity();
        System.out.println("tap started: " + intent);
        AppCompatActivity screen = (AppCompatActivity) Robolectric
                .buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("== " + screen.getTitle());
        save(screen, "lesson");
        String open = System.getProperty("open", "");
        if (open.equals("settings")) {
            shadowOf(screen).clickMenuItem(R.id.action_settings);
            // Committing pending fragment transactions and idling lets the settings dialog exist
            // before it is looked up by its tag.
            screen.getSupportFragmentManager().executePendingTransactions();
            ShadowLooper.idleMainLooper();
            DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("settings");
            // The dialog's own window holds its views, so the dialog is printed and saved apart
            // from the screen beneath it.
            View root = dialog.getDialog().getWindow().getDecorView();
            print(root);
            save(root, "settings");
        } else if (open.equals("learn")) {
            shadowOf(screen).clickMenuItem(R.id.action_learn);
            Intent learn = shadowOf(screen).getNextStartedActivity();
            System.out.println("learn started: " + learn);
            Activity page = Robolectric.buildActivity(Class.forName(learn.getComponent().getClassName()).asSubclass(Activity.class), learn).setup().get();
            String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
            System.out.println("== " + page.getTitle() + "\nloaded: " + url);
            // Removing the asset URL prefix leaves a path relative to the assets folder, whose
            // file is printed as UTF-8 text.
            try (InputStream in = page.getAssets().open(url.replace("file:///android_asset/", ""))) {
                System.out.println(new String(in.readAllBytes(), "UTF-8"));
            }
        }
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // DOWN and UP at one spot 10 ms apart make a tap; idling afterwards runs whatever the
        // click posted.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static void print(View view) {
        // CheckBox is a TextView, so boxes print their text plus [x] or [ ]; groups are walked
        // depth first in child order.
        if (view instanceof TextView) System.out.println("  " + ((TextView) view).getText()
                + (view instanceof android.widget.CheckBox ? " [" + (((android.widget.CheckBox) view).isChecked() ? "x" : " ") + "]" : ""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void save(Activity activity, String name) throws Exception {
        save(activity.getWindow().getDecorView(), name);
    }

    private static void save(View root, String name) throws Exception {
        // createBitmap rejects a zero width or height, so a view not yet laid out still yields a 1
        // by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // The path is relative to the working directory; mkdirs creates target/screens when it is
        // missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
