/*
 * Routes a tapped list row to its behaviour: a lesson row opens that lesson's interaction screen,
 * an action row runs its stored function, and a section header does nothing. It reads the same
 * list the adapter shows, so a tap's adapter position indexes the row the user saw.
 */
package xyz.belvivo.pocket.geometry.activities;

import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.touch.RecyclerItemClickListener;

public final class RowClickListener implements RecyclerItemClickListener.OnItemClickListener {
    final TopicListActivity activity;

    final ArrayList<TopicListActivity.ListItem> items;

    RowClickListener(ArrayList items, TopicListActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override // app.touch.RecyclerItemClickListener.OnItemClickListener
    public void onItemClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        TopicListActivity.ListItem listItem = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(listItem, "repoData[position]");
        if (listItem instanceof TopicListActivity.ListItem.LessonItem) {
            TopicListActivity.openInteraction(this.activity, ((TopicListActivity.ListItem.LessonItem) listItem).getLesson());
        } else if (listItem instanceof TopicListActivity.ListItem.ActionItem) {
            ((TopicListActivity.ListItem.ActionItem) listItem).getAction().invoke();
        } else {
            boolean z = listItem instanceof TopicListActivity.ListItem.SectionItem;
        }
    }

    @Override // app.touch.RecyclerItemClickListener.OnItemClickListener
    public void onItemLongClick(View view, int position) {
        // Long presses fall to the empty default and have no effect.
        RecyclerItemClickListener.OnItemClickListener.OnItemClickDefaults.onItemLongClick(this, view, position);
    }
}
