/*
 * Opens the lesson named by the section and topic extras of its Intent, shows that lesson's board,
 * and offers Up, Settings and Learn in the action bar. The menu callbacks read the viewModel that
 * onCreate sets, and Android runs onCreate before it asks for the menu. Learn passes the same
 * section and topic on to LearnerActivity, so both screens look up the same lesson.
 */
package xyz.belvivo.pocket.geometry.activities.interaction;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import xyz.belvivo.pocket.geometry.R;
import xyz.belvivo.pocket.geometry.activities.LearnerActivity;

import app.chart.plot.BoardView;
import app.geometry.lessons.Lesson;
import app.geometry.lessons.LessonCatalog;
import app.viewmodel.GeomSettingsDialog;
import app.viewmodel.LessonViewModel;

/**
 * Shows one lesson's board, with Settings and, where the lesson has a page, Learn.
 */
public final class GeomInteractionActivity extends AppCompatActivity {
    private LessonViewModel viewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_geom_interaction);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Shows the Up arrow, whose press arrives in onOptionsItemSelected as
            // android.R.id.home.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        String topic = getIntent().getStringExtra("topic");
        // A missing extra throws here, so the screen fails at start and not later on a null topic.
        Intrinsics.checkNotNull(topic);
        String section = getIntent().getStringExtra("section");
        Intrinsics.checkNotNull(section);
        // The catalog takes the section first, then the topic.
        Lesson lesson = LessonCatalog.INSTANCE.findLesson(section, topic);
        // The raw topic string becomes the screen title.
        setTitle(topic);
        // Made here with its factory, so the settings dialog finds it through the default one.
        viewModel = new ViewModelProvider(this, new LessonViewModel.LessonViewModelFactory(lesson)).get(LessonViewModel.class);
        ((BoardView) findViewById(R.id.board)).setModel(viewModel.getContent().getBoard());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_geom_interaction, menu);
        // The trigonometry lessons have no page to learn from.
        menu.findItem(R.id.action_learn).setVisible(viewModel.getLesson().getLearnPath() != null);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int id = menuItem.getItemId();
        // Up behaves the same as Back, returning to whatever screen opened this one.
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.action_settings) {
            // The dialog is shown by tag through the fragment manager.
            new GeomSettingsDialog().show(getSupportFragmentManager(), "settings");
        } else if (id == R.id.action_learn) {
            // Uses the same extra keys that onCreate reads, taken from the loaded lesson.
            startActivity(new Intent(this, LearnerActivity.class)
                    .putExtra("section", viewModel.getLesson().getSection())
                    .putExtra("topic", viewModel.getLesson().getTopic()));
        } else {
            // Ids not handled here go to the superclass, whose answer is returned.
            return super.onOptionsItemSelected(menuItem);
        }
        // True marks the item as handled.
        return true;
    }
}
