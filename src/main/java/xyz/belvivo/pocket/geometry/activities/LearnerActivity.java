/*
 * Shows a lesson's explanatory HTML page in a WebView. It requires "topic" and "section" intent
 * extras, looks the lesson up by them, titles itself with the topic and loads the page from the
 * app's assets; the up arrow acts as Back.
 */
package xyz.belvivo.pocket.geometry.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;


import xyz.belvivo.pocket.geometry.R;

import app.geometry.lessons.Lesson;
import app.geometry.lessons.LessonCatalog;

public final class LearnerActivity extends AppCompatActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Lookups go through viewCache. Only found views are stored, so a missing id is searched again
     * on each call.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View found = findViewById(id);
            if (found != null) {
                map.put(Integer.valueOf(id), found);
                view = found;
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_learner);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        String topic = getIntent().getStringExtra("topic");
        // A missing extra stops onCreate here with a NullPointerException.
        Intrinsics.checkNotNull(topic);
        String section = getIntent().getStringExtra("section");
        Intrinsics.checkNotNull(section);
        Lesson lesson = LessonCatalog.INSTANCE.findLesson(section, topic);
        setTitle(topic);
        ((WebView) findCachedViewById(R.id.webView)).loadUrl("file:///android_asset/geometry-info-htmls/" + lesson.getLearnPath());
        ((WebView) findCachedViewById(R.id.webView)).getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the home (up) button is handled here; any other item goes to the default handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
