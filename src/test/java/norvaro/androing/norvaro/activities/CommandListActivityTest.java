/*
 * Checks the command list screen end to end under Robolectric. It covers which commands each list
 * shows and in what order, and which lists and row actions need the subscription. It also covers
 * the ad banner, text and voice search, row actions, the description toggle, the letter index and
 * back handling. Expected rows are rebuilt from the same string arrays, or from the shipped
 * database through the DAO, rather than typed in. Gated taps are checked before subscribe switches
 * the subscription on for the rest of the test.
 */
package norvaro.androing.norvaro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androing.norvaro.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import norvaro.androing.norvaro.ApplicationClass;
import norvaro.androing.norvaro.adapter.CommandsListAdapter;
import norvaro.androing.norvaro.room.CommandModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

public class CommandListActivityTest extends Screens {

    /**
     * Copies entries from index from up to, but not including, to; a negative to means the end. So
     * (0, 10) gives the first ten entries and (145, -1) gives everything from 145 on. The copy
     * lets callers sort without writing through to the array that Arrays.asList wraps.
     */
    private static List<String> array(Context context, int id, int from, int to) {
        List<String> all = Arrays.asList(context.getResources().getStringArray(id));
        return new ArrayList<>(all.subList(from, to < 0 ? all.size() : to));
    }

    /** The lists' rule: a stable sort on the first letter alone, case ignored. */
    private static List<String> sortedByFirstLetter(List<String> commands) {
        // Sorts the given list in place and returns that same list.
        commands.sort(Comparator.comparing(command -> Character.toLowerCase(command.charAt(0))));
        return commands;
    }

    private static String title(CommandListActivity activity) {
        return activity.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void fullListHoldsEveryCommandSortedByFirstLetterOnly() {
        CommandListActivity activity = openList(R.string.str_command_list);
        assertEquals(activity.getString(R.string.str_command_list), title(activity));
        List<String> expected = sortedByFirstLetter(array(activity, R.array.commands, 0, -1));
        // Stable: "cd", "cp", "cat" keep their array order, unlike a full alphabetical sort.
        assertEquals(expected, rows(activity));
    }

    /**
     * The ten entries are sliced first and sorted after. So the handy list only reorders indices 0
     * to 9 and never pulls in a later command that starts with an earlier letter.
     */
    @Test
    public void handyListHoldsTheFirstTenSorted() {
        CommandListActivity activity = openList(R.string.str_handy_commands);
        assertEquals(activity.getString(R.string.str_handy_commands), title(activity));
        assertEquals(sortedByFirstLetter(array(activity, R.array.commands, 0, 10)), rows(activity));
    }

    @Test
    public void adminListIsPremiumAndStartsAtIndex145() {
        DashboardActivity dashboard = startDashboard();
        // Before subscribing, the tile is expected to open no screen and to raise the pro dialog
        // instead.
        assertProDialogAfter(() -> assertNull(tapTile(dashboard, R.string.str_admin_commands)));

        subscribe();
        CommandListActivity activity = openList(R.string.str_admin_commands);
        assertEquals(activity.getString(R.string.str_admin_commands), title(activity));
        List<String> admin = array(activity, R.array.commands, 145, -1);
        // Without this check, an array of exactly 145 entries would pass with two empty lists.
        assertFalse(admin.isEmpty());
        assertEquals(sortedByFirstLetter(admin), rows(activity));
    }

    @Test
    public void hackingGamesAndGitArePremiumArrayLists() {
        // Each pair is a list title and the string array behind it. All three lists are gated, so
        // every tap is tried before subscribe.
        int[][] lists = {
                {R.string.str_hack_tool_kali_linux, R.array.hackingtool},
                {R.string.str_terminal_games, R.array.terminalgames},
                {R.string.str_git_commands, R.array.gitcommands}};
        DashboardActivity dashboard = startDashboard();
        for (int[] list : lists) {
            assertProDialogAfter(() -> assertNull(tapTile(dashboard, list[0])));
        }
        subscribe();
        for (int[] list : lists) {
            CommandListActivity activity = openList(list[0]);
            assertEquals(activity.getString(list[0]), title(activity));
            // These lists keep array order without sorting and show the escaped angle brackets as
            // literal ones, so the expected text is decoded the same way.
            List<String> expected = array(activity, list[1], 0, -1).stream()
                    .map(command -> command.replace("&lt;", "<").replace("&gt;", ">")).collect(Collectors.toList());
            assertEquals(expected, rows(activity));
        }
    }

    @Test
    public void sshAndSystemControlAreFreeWithHeadersExpanded() {
        // Free lists: there is no subscribe call, and array order is kept as it is.
        int[][] lists = {{R.string.str_ssh, R.array.ssh}, {R.string.str_sys_control, R.array.systemcontrol}};
        for (int[] list : lists) {
            CommandListActivity activity = openList(list[0]);
            assertEquals(activity.getString(list[0]), title(activity));
            assertEquals(array(activity, list[1], 0, -1), rows(activity));
            RecyclerView recyclerView = list(activity);
            CommandsListAdapter.ViewHolder row = (CommandsListAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(0);
            // The first row's header is limited to two lines.
            assertEquals(2, row.txtHeader.getMaxLines());
        }
    }

    @Test
    public void databaseListsShowTheirCategoryFromTheShippedDatabase() {
        // Each pair is a database category number and its list title. Category 14 is placed after
        // 15 so that the free lists are opened before subscribing. The subscription then stays on
        // for 14 and 16.
        int[][] lists = {
                {10, R.string.str_network}, {11, R.string.str_files_folder}, {12, R.string.str_users_groups},
                {13, R.string.str_search_find}, {15, R.string.str_packagem},
                {14, R.string.str_video}, {16, R.string.str_sys_info}};
        for (int[] list : lists) {
            if (list[0] == 14) {
                DashboardActivity dashboard = startDashboard();
                assertProDialogAfter(() -> assertNull(tapTile(dashboard, list[1])));
                subscribe();
            }
            CommandListActivity activity = openList(list[1]);
            assertEquals(activity.getString(list[1]), title(activity));
            // Expected rows come straight from the DAO in the order it returns them, so the screen
            // must not re-sort these lists.
            List<String> category = ApplicationClass.getAppDatabase().commandDao().getAllData(list[0])
                    .stream().map(CommandModel::getStrCommand).collect(Collectors.toList());
            // Makes sure the shipped database really holds rows for this category, so that two
            // equal empty lists cannot pass.
            assertFalse(category.isEmpty());
            assertEquals(category, rows(activity));
        }
    }

    @Test
    public void categoryQueryReturnsOnlyThatCategory() {
        openList(R.string.str_network);
        List<String> network = ApplicationClass.getAppDatabase().commandDao().getAllData(10)
                .stream().map(CommandModel::getStrCommand).collect(Collectors.toList());
        // Category 10 holds a network command and not a package-manager one. Category 99 yields an
        // empty list rather than null.
        assertTrue(network.contains("ping -c 4 host"));
        assertFalse(network.contains("sudo apt update"));
        assertTrue(ApplicationClass.getAppDatabase().commandDao().getAllData(99).isEmpty());
    }

    @Test
    public void bannerCarriesTheListsPlacementForNonSubscribersOnly() {
        LinearLayout banner = openList(R.string.str_handy_commands).findViewById(R.id.lnrAdBanner);
        // Without the subscription, the banner holds exactly one child carrying the list's
        // placement text. After subscribe, a freshly opened list adds none.
        assertEquals(1, banner.getChildCount());
        assertEquals("Ad: YOUR_PLACEMENT_ID_1", ((TextView) banner.getChildAt(0)).getText().toString());

        subscribe();
        assertEquals(0, ((LinearLayout) openList(R.string.str_ssh).findViewById(R.id.lnrAdBanner)).getChildCount());
    }

    private static SearchView searchView(CommandListActivity activity) {
        // The search field lives in the toolbar menu as the action view of action_search.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        return (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
    }

    @Test
    public void searchFiltersOnCommandTextIgnoringCaseAndEmptyRestores() throws Exception {
        CommandListActivity activity = openList(R.string.str_command_list);
        int all = rows(activity).size();
        // The expected rows filter the sorted list on lower-case gr while the query is upper-case
        // GR, which can only match if filtering ignores case.
        List<String> expected = sortedByFirstLetter(array(activity, R.array.commands, 0, -1)).stream()
                .filter(command -> command.contains("gr")).collect(Collectors.toList());
        // On a device the filtering runs on its own thread; until its result is published, the
        // screen still reads the whole list.
        CommandsListAdapter adapter = (CommandsListAdapter) list(activity).getAdapter();
        // performFiltering is protected, so it is called by reflection. Computing a result without
        // publishing it must leave the adapter count unchanged.
        ReflectionHelpers.callInstanceMethod(adapter.getFilter(), "performFiltering", ClassParameter.from(CharSequence.class, "GR"));
        assertEquals(all, adapter.getItemCount());
        SearchView search = searchView(activity);
        // The search view is expanded before a query is set, as a user would open it.
        search.setIconified(false);
        search.setQuery("GR", false);
        // Results are published asynchronously, so the test waits on the row count instead of
        // checking at once.
        await(() -> rows(activity).size() == expected.size());
        // "bg" ("Resume a job in the background") stays out: descriptions are not searched.
        assertEquals(expected, rows(activity));

        // An empty query brings back every row.
        search.setQuery("", false);
        await(() -> rows(activity).size() == all);
    }

    @Test
    public void voiceSearchFiltersByTheFirstResultAndToastsIt() throws Exception {
        CommandListActivity activity = openList(R.string.str_command_list);
        // The mic item is expected to start speech recognition for a result.
        shadowOf(activity).clickMenuItem(R.id.action_mic);
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());

        // Two candidates are returned and only the first, Chmod, is used. It matches the single
        // row chmod despite the capital, and the toast repeats it exactly as heard.
        ArrayList<String> heard = new ArrayList<>(Arrays.asList("Chmod", "chown"));
        shadowOf(activity).receiveResult(asked, android.app.Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        await(() -> rows(activity).size() == 1);
        assertEquals(Arrays.asList("chmod"), rows(activity));
        assertEquals("Chmod", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns null when position 0 has no laid-out view holder.
     */
    private static CommandsListAdapter.ViewHolder firstRow(CommandListActivity activity) {
        return (CommandsListAdapter.ViewHolder) list(activity).findViewHolderForAdapterPosition(0);
    }

    /**
     * Without a subscription both taps raise the pro dialog, and neither a clip nor a started
     * activity may result.
     */
    @Test
    public void copyAndShareArePremium() {
        CommandListActivity activity = openList(R.string.str_ssh);
        assertProDialogAfter(() -> firstRow(activity).imgCopy.performClick());
        assertProDialogAfter(() -> firstRow(activity).imgShare.performClick());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clipboard.hasPrimaryClip());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void subscriberCopiesCommandAndDescription() {
        subscribe();
        CommandListActivity activity = openList(R.string.str_ssh);
        firstRow(activity).imgCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ssh user@host\n\nLog in to a host", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Command Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subscriberSharesCommandThroughChooser() {
        subscribe();
        CommandListActivity activity = openList(R.string.str_ssh);
        firstRow(activity).imgShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("ssh user@host\n\nLog in to a host", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void audioSpeaksCommandAndDescriptionForEveryone() {
        CommandListActivity activity = openList(R.string.str_ssh);
        firstRow(activity).icAudio.performClick();
        assertEquals("ssh user@host\n\nLog in to a host",
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void tappingACardTogglesTheDescription() {
        CommandListActivity activity = openList(R.string.str_ssh);
        CommandsListAdapter.ViewHolder row = firstRow(activity);
        assertEquals(2, row.txtDescription.getMaxLines());
        row.itemView.performClick();
        assertEquals(Integer.MAX_VALUE, row.txtDescription.getMaxLines());
        row.itemView.performClick();
        assertEquals(2, row.txtDescription.getMaxLines());
    }

    @Test
    public void indexBarHasOneLetterPerSectionAndScrollsToItsFirstRow() {
        CommandListActivity activity = openList(R.string.str_command_list);
        RecyclerView recyclerView = list(activity);
        CommandsListAdapter adapter = (CommandsListAdapter) recyclerView.getAdapter();
        List<String> rows = rows(activity);
        List<String> letters = rows.stream().map(row -> row.substring(0, 1).toUpperCase())
                .distinct().collect(Collectors.toList());
        assertEquals(letters, Arrays.asList((Object[]) adapter.getSections()));
        for (int i = 0; i < letters.size(); i++) {
            int first = adapter.getPositionForSection(i);
            assertEquals(letters.get(i), rows.get(first).substring(0, 1).toUpperCase());
            assertTrue(first == 0 || !letters.get(i).equals(rows.get(first - 1).substring(0, 1).toUpperCase()));
        }

        int section = letters.indexOf("S");
        // The touch lands in the middle of the section's band. With 20 letters, a height of 1000
        // and section 5, y is 1000 × 5.5 / 20 = 275.
        float y = recyclerView.getHeight() * (section + 0.5f) / letters.size();
        long now = SystemClock.uptimeMillis();
        // x sits two pixels in from the list's right edge, where the touch is expected to reach
        // the index bar.
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, recyclerView.getWidth() - 2, y, 0));
        // Lets pending work such as the scroll finish before the first visible position is read.
        idle();
        assertEquals(adapter.getPositionForSection(section),
                ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void backClosesAnOpenSearchFirstThenLeaves() {
        CommandListActivity activity = openList(R.string.str_command_list);
        SearchView search = searchView(activity);
        search.setIconified(false);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(search.isIconified());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
