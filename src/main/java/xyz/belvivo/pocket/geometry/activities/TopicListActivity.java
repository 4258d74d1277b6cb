/*
 * Builds the app's home list: a header for each lesson group followed by that group's lessons,
 * then an "Other" header with share and rate rows. ListItem's three kinds drive TopicAdapter's
 * view types and RowClickListener's behaviour, and both read one shared list. Tapping a lesson
 * opens GeomInteractionActivity with the lesson's section and topic as extras, while the action
 * rows send the store link as text or open the store page.
 */
package xyz.belvivo.pocket.geometry.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


import xyz.belvivo.pocket.geometry.R;
import xyz.belvivo.pocket.geometry.activities.interaction.GeomInteractionActivity;

import app.geometry.lessons.Lesson;
import app.geometry.lessons.LessonCatalog;
import app.touch.RecyclerItemClickListener;

public final class TopicListActivity extends AppCompatActivity {
    /**
     * Id-to-view lookups cached by findCachedViewById for the activity's lifetime.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Adapter over the row list; it keeps the list it is given rather than a copy, so any change
     * to that list needs a notify call to keep the rows in sync.
     */
    private static final class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ListItem> items;

        /**
         * Holder for action rows that caches the icon and label views; the inflated layout must
         * contain both R.id.textView and R.id.imageView, or construction throws.
         */
        private static final class ImageTextViewHolder extends RecyclerView.ViewHolder {
            private final ImageView imageView;
            private final TextView textView;

            public ImageTextViewHolder(View view) {
                super(view);
                Intrinsics.checkNotNullParameter(view, "itemView");
                View textChild = view.findViewById(R.id.textView);
                Intrinsics.checkNotNull(textChild);
                this.textView = (TextView) textChild;
                View imageChild = view.findViewById(R.id.imageView);
                Intrinsics.checkNotNull(imageChild);
                this.imageView = (ImageView) imageChild;
            }

            public final ImageView getImageView() {
                return this.imageView;
            }

            public final TextView getTextView() {
                return this.textView;
            }
        }

        /**
         * Holder for lesson and section rows, which need only a label; the inflated layout must
         * contain R.id.textView.
         */
        private static final class TextViewHolder extends RecyclerView.ViewHolder {
            private final TextView textView;

            public TextViewHolder(View view) {
                super(view);
                Intrinsics.checkNotNullParameter(view, "itemView");
                View textChild = view.findViewById(R.id.textView);
                Intrinsics.checkNotNull(textChild);
                this.textView = (TextView) textChild;
            }

            public final TextView getTextView() {
                return this.textView;
            }
        }

        public TopicAdapter(List<? extends ListItem> items) {
            Intrinsics.checkNotNullParameter(items, "recycleData");
            this.items = (List<ListItem>) items;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            return this.items.size();
        }

        /**
         * Maps each row kind to a view type: lesson 0, section 1, action 2. These numbers must
         * match the cases in onCreateViewHolder.
         */
        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemViewType(int position) {
            ListItem listItem = this.items.get(position);
            if (listItem instanceof ListItem.LessonItem) {
                return 0;
            }
            if (listItem instanceof ListItem.SectionItem) {
                return 1;
            }
            if (listItem instanceof ListItem.ActionItem) {
                return 2;
            }
            throw new NoWhenBranchMatchedException();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView textView;
            Intrinsics.checkNotNullParameter(holder, "holder");
            ListItem listItem = this.items.get(position);
            if (holder instanceof TextViewHolder) {
                textView = ((TextViewHolder) holder).getTextView();
            } else if (holder instanceof ImageTextViewHolder) {
                // Only action rows carry an icon resource, and only they get an
                // ImageTextViewHolder.
                if (listItem instanceof ListItem.ActionItem) {
                    ((ImageTextViewHolder) holder).getImageView().setImageResource(((ListItem.ActionItem) listItem).getIconRes());
                }
                textView = ((ImageTextViewHolder) holder).getTextView();
            } else {
                // Not reached while every holder comes from onCreateViewHolder below.
                throw new IllegalArgumentException("");
            }
            String text;
            if (listItem instanceof ListItem.LessonItem) {
                text = ((ListItem.LessonItem) listItem).getLesson().getTopic();
            } else if (listItem instanceof ListItem.SectionItem) {
                text = ((ListItem.SectionItem) listItem).getSection();
            } else if (listItem instanceof ListItem.ActionItem) {
                text = ((ListItem.ActionItem) listItem).getText();
            } else {
                throw new NoWhenBranchMatchedException();
            }
            textView.setText(text);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            int layoutRes;
            if (viewType == 0) {
                layoutRes = R.layout.topic_list_row;
            } else if (viewType == 1) {
                layoutRes = R.layout.topic_list_section;
            } else if (viewType == 2) {
                layoutRes = R.layout.topic_list_other;
            } else {
                // Any view type outside 0 to 2 fails before inflation.
                throw new IllegalArgumentException("Cannot viewType be " + viewType);
            }
            View view = inflater.inflate(layoutRes, viewGroup, false);
            if (viewType == 0 || viewType == 1) {
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new TextViewHolder(view);
            } else if (viewType == 2) {
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new ImageTextViewHolder(view);
            } else {
                throw new IllegalArgumentException("Cannot viewType be " + viewType);
            }
        }
    }

    /**
     * Row model with three kinds; adding a kind needs new branches in getItemViewType and
     * onBindViewHolder, which otherwise throw NoWhenBranchMatchedException.
     */
    abstract static class ListItem {

        /**
         * Row that runs a function when tapped, shown with a label and an icon drawable resource.
         */
        public static final class ActionItem extends ListItem {
            private final kotlin.jvm.functions.Function0<Unit> action;
            private final int iconRes;
            private final String text;

            public ActionItem(String text, int iconRes, kotlin.jvm.functions.Function0<Unit> action) {
                super(null);
                Intrinsics.checkNotNullParameter(text, "text");
                Intrinsics.checkNotNullParameter(action, "action");
                this.text = text;
                this.iconRes = iconRes;
                this.action = action;
            }

            public final kotlin.jvm.functions.Function0<Unit> getAction() {
                return this.action;
            }

            public final int getIconRes() {
                return this.iconRes;
            }

            public final String getText() {
                return this.text;
            }
        }

        /**
         * Row for one lesson; it shows the lesson's topic and opens its interaction screen when
         * tapped.
         */
        public static final class LessonItem extends ListItem {
            private final Lesson lesson;

            public LessonItem(Lesson lesson) {
                super(null);
                Intrinsics.checkNotNullParameter(lesson, "repo");
                this.lesson = lesson;
            }

            public final Lesson getLesson() {
                return this.lesson;
            }
        }

        /**
         * Header row naming a section; tapping it does nothing.
         */
        public static final class SectionItem extends ListItem {
            private final String section;

            public SectionItem(String section) {
                super(null);
                Intrinsics.checkNotNullParameter(section, "section");
                this.section = section;
            }

            public final String getSection() {
                return this.section;
            }
        }

        private ListItem() {
        }

        /**
         * Constructor that subclasses call with null; the marker argument is ignored.
         */
        public ListItem(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Accessors used by the row click listener and the menu actions.
    public static final void openInteraction(TopicListActivity activity, Lesson lesson) {
        activity.startInteraction(lesson);
    }

    public static final void rateApp(TopicListActivity activity) {
        activity.openMarketPage();
    }

    public static final void shareApp(TopicListActivity activity) {
        activity.shareAppText();
    }

    /**
     * Passes the lesson only as its section and topic strings in the "section" and "topic" extras,
     * the pair that LessonCatalog.findLesson resolves back to a lesson.
     */
    private final void startInteraction(Lesson lesson) {
        Intent intent = new Intent(this, GeomInteractionActivity.class);
        intent.putExtra("section", lesson.getSection());
        intent.putExtra("topic", lesson.getTopic());
        startActivity(intent);
    }

    private final void openMarketPage() {
        // Opens the store page for this package; with no app for the market scheme, the same page
        // opens on the web, as the shared link names it.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Sends the store link as plain text through ACTION_SEND to whichever app the user picks to
     * handle it.
     */
    private final void shareAppText() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The shared link names this package, as the market link does.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        intent.setType("text/plain");
        startActivity(intent);
    }

    /**
     * A cached view is returned directly, a newly found one is stored, and a missing id is not
     * cached, so it is searched again next time. Call this only after setContentView, or every
     * lookup finds nothing.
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
        setContentView(R.layout.activity_topic_list);
        // Rows are appended in display order, and the adapter and the click listener both receive
        // this one list, so index n is the same row for both.
        ArrayList items = new ArrayList();
        // Each group yields a header from its first lesson's section and then all its lessons, so
        // an empty group fails on get(0). Groups of 3 and 2 lessons give a header, 3 lessons, a
        // header, 2 lessons, then the "Other" header and the share and rate rows: 10 rows in all.
        for (List<Lesson> group : LessonCatalog.INSTANCE.getLessonGroups()) {
            items.add(new ListItem.SectionItem(group.get(0).getSection()));
            for (Lesson lesson : group) {
                items.add(new ListItem.LessonItem(lesson));
            }
        }
        items.add(new ListItem.SectionItem("Other"));
        String shareText = getString(R.string.share_app);
        Intrinsics.checkNotNullExpressionValue(shareText, "getString(R.string.share_app)");
        // The action row holds a bound reference to this activity, which is called when the row is
        // tapped.
        items.add(new ListItem.ActionItem(shareText, R.drawable.ic_share_black_24dp, new ShareAppAction(this)));
        String rateText = getString(R.string.rate_app);
        Intrinsics.checkNotNullExpressionValue(rateText, "getString(R.string.rate_app)");
        items.add(new ListItem.ActionItem(rateText, R.drawable.ic_star_black_24dp, new RateAppAction(this)));
        // The cast relies on the layout set above holding a RecyclerView with id recyclerView.
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new TopicAdapter(items));
        // Dividers follow the layout manager's orientation, vertical by default, and use the app's
        // divider drawable, which must exist.
        DividerItemDecoration divider = new DividerItemDecoration(recyclerView.getContext(), linearLayoutManager.getOrientation());
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.divider);
        Intrinsics.checkNotNull(drawable);
        divider.setDrawable(drawable);
        recyclerView.addItemDecoration(divider);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // RecyclerItemClickListener decides what counts as a tap and passes the row's adapter
        // position to RowClickListener.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(recyclerView, new RowClickListener(items, this)));
        setTitle("Geometry");
    }
}
