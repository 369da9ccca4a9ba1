/*
 * Shared base for the Robolectric screen tests. The dashboard and list screens go through their
 * setup() lifecycle, and a list screen is opened with the Intent that a dashboard tile fired.
 * Views are found by their visible text, and list rows are read by binding each adapter position
 * into one holder. Helpers drain the main looper so posted work has run before anything is
 * checked. subscribe is called inside a test, and tearDown then calls Paid.reset after every test.
 */
package norvaro.androing.norvaro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androing.norvaro.R;

import billing.Paid;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import norvaro.androing.norvaro.ApplicationClass;
import norvaro.androing.norvaro.adapter.CommandsListAdapter;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the screen tests share: starting screens as the app does, tapping tiles, reading rows. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {

    @After
    public void tearDown() {
        Paid.reset();
        // The database is closed after each test.
        ApplicationClass.getAppDatabase().close();
    }

    static void subscribe() {
        // Uses the ad-removal product id that BaseActivity declares.
        Paid.subscribe(BaseActivity.SUB_AD_REMOVE);
    }

    static DashboardActivity startDashboard() {
        // setup() drives create, start, postCreate, resume and visible, so the returned activity
        // has its views attached.
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Same lifecycle as startDashboard; the activity reads this intent through getIntent().
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static View find(View view, String text) {
        // A depth-first search that returns the first TextView (Buttons included) whose characters
        // equal text; it gives null when no view matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the dashboard tile with this word, paging to it first; returns what it started. */
    static Intent tapTile(DashboardActivity dashboard, int word) {
        for (int page = 0; page < dashboard.viewPager.getAdapter().getCount(); page++) {
            // ViewPager also holds neighbouring pages, so find may hit a tile on a page next to
            // the current one.
            dashboard.viewPager.setCurrentItem(page, false);
            View tile = find(dashboard.viewPager, dashboard.getString(word));
            if (tile != null) {
                tile.performClick();
                // Runs the click's posted work before the started intent is read.
                idle();
                // Robolectric records started activities without launching them; this takes the
                // oldest recorded intent, or null if none.
                return shadowOf(dashboard).getNextStartedActivity();
            }
        }
        throw new AssertionError("no tile " + dashboard.getString(word));
    }

    static CommandListActivity openList(int word) {
        Intent intent = tapTile(startDashboard(), word);
        // Fails unless the tile targets CommandListActivity explicitly.
        assertEquals(CommandListActivity.class.getName(), intent.getComponent().getClassName());
        return start(CommandListActivity.class, intent);
    }

    static RecyclerView list(CommandListActivity activity) {
        return activity.findViewById(R.id.fast_scroller_recycler);
    }

    static List<String> rows(CommandListActivity activity) {
        RecyclerView recyclerView = list(activity);
        CommandsListAdapter adapter = (CommandsListAdapter) recyclerView.getAdapter();
        // One holder is reused for every position, so each row's text is read straight after its
        // bind. Every item is read, including rows off screen: for 3 items the list holds 3
        // strings in adapter order.
        CommandsListAdapter.ViewHolder holder = adapter.onCreateViewHolder(recyclerView, 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.onBindViewHolder(holder, i);
            rows.add(holder.txtCommands.getText().toString());
        }
        return rows;
    }

    static void idle() {
        // Runs only the tasks already due on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On a device the list's filter works on its own thread: waits for its result to reach the screen. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Makes up to 200 tries 10 ms apart, about 2 seconds. It idles after each sleep so results
        // posted back from the filter thread reach the views.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Checked once more so a condition met on the final idle still passes.
        if (!condition.getAsBoolean()) {
            fail("timed out");
        }
    }

    /** The action shows the pro dialog, a new one each time. */
    static void assertProDialogAfter(Runnable action) {
        // Counted first so the check is for exactly one dialog shown by action itself.
        int shown = ShadowDialog.getShownDialogs().size();
        action.run();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pro_message), latestDialogText());
    }

    static String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog was shown or the latest one is no longer showing; the text comes
        // from the android.R.id.message view, as in an AlertDialog.
        return dialog != null && dialog.isShowing()
                ? ((TextView) dialog.findViewById(android.R.id.message)).getText().toString() : null;
    }
}
