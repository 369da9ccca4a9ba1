/*
 * Checks the dashboard, and the screens reached from its tiles, under Robolectric. It covers
 * start-up look and page indicator, the first-start guideline and pro dialog, and the saved theme
 * across screens. It also covers the subscription dialog, the rating prompt, the feedback mail,
 * the forced update, sharing and the about pages. Remote config values are set per test through
 * setDefaults. Dialogs are found through Robolectric's record of shown dialogs rather than by
 * reference.
 */
package norvaro.androing.norvaro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androing.norvaro.R;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

import norvaro.androing.norvaro.ApplicationClass;
import norvaro.androing.norvaro.model.ForceUpdateChecker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DashboardActivityTest extends Screens {

    /**
     * Only valid for views whose background is a plain ColorDrawable; any other background throws
     * ClassCastException.
     */
    private static int colour(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * Depth-first search of the view tree for the first ShowcaseView; returns null when there is
     * none.
     */
    private static ShowcaseView showcase(View view) {
        if (view instanceof ShowcaseView) {
            return (ShowcaseView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ShowcaseView found = showcase(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Returns the first still-showing dialog of the given type among those Robolectric recorded,
     * or null.
     */
    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    /**
     * Expects theme 0, a full-screen window, the primary colour and the command list tile on the
     * pager. It also expects three indicator dots whose selection follows the current page.
     */
    @Test
    public void startOpensFullScreenPagerOfTilesInTheThemeColour() {
        DashboardActivity dashboard = startDashboard();
        assertTrue(dashboard.getApplication() instanceof ApplicationClass);
        assertTrue((dashboard.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(dashboard.getColor(R.color.colorPrimary), colour(dashboard.layoutDashboardMain));
        assertNotNull(find(dashboard.viewPager, dashboard.getString(R.string.str_command_list)));
        assertEquals(3, dashboard.viewPagerIndicator.getChildCount());
        assertTrue(dashboard.viewPagerIndicator.getChildAt(0).isSelected());
        dashboard.viewPager.setCurrentItem(2);
        assertTrue(dashboard.viewPagerIndicator.getChildAt(2).isSelected());
        assertFalse(dashboard.viewPagerIndicator.getChildAt(0).isSelected());
    }

    @Test
    public void firstStartAloneShowsTheDarkModeGuidelineAndTheProDialog() {
        DashboardActivity first = startDashboard();
        ShowcaseView guideline = showcase(first.getWindow().getDecorView());
        assertNotNull(guideline);
        View theme = first.findViewById(R.id.imgTheme);
        int[] at = new int[2];
        theme.getLocationInWindow(at);
        assertEquals(at[0] + theme.getWidth() / 2, guideline.getShowcaseX());
        assertEquals(at[1] + theme.getHeight() / 2, guideline.getShowcaseY());
        assertEquals(first.getString(R.string.pro_message), latestDialogText());
        ShadowDialog.getLatestDialog().dismiss();

        // Counted before the second start, so any new dialog would show up as a difference.
        int dialogs = ShadowDialog.getShownDialogs().size();
        DashboardActivity second = startDashboard();
        assertNull(showcase(second.getWindow().getDecorView()));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void themeIconTogglesTheThemeKeptAcrossStartsAndScreens() {
        DashboardActivity dashboard = startDashboard();
        assertEquals(0, dashboard.getThemeColors());
        dashboard.findViewById(R.id.imgTheme).performClick();
        assertEquals(1, dashboard.getThemeColors());

        assertEquals(dashboard.getColor(R.color.colorPrimaryD), colour(startDashboard().layoutDashboardMain));
        CommandListActivity list = openList(R.string.str_ssh);
        assertEquals(list.getColor(R.color.colorPrimaryD), colour(list.relMain));
        TextView command = list(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtCommand);
        assertEquals(list.getColor(R.color.white), command.getCurrentTextColor());
        AboutActivity about = start(AboutActivity.class, tapTile(startDashboard(), R.string.str_about_app));
        assertEquals(about.getColor(R.color.colorPrimaryD), colour(about.findViewById(R.id.layoutMain)));

        dashboard.changeAppTheme();
        assertEquals(0, dashboard.getThemeColors());
        assertEquals(dashboard.getColor(R.color.colorPrimary), colour(startDashboard().layoutDashboardMain));
    }

    @Test
    public void proDialogOffersTheSubscriptionWhichTheStoreNeverCompletes() {
        DashboardActivity dashboard = startDashboard();
        assertProDialogAfter(() -> assertNull(tapTile(dashboard, R.string.str_pro)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(dashboard.getString(R.string.pro_not_completed), ShadowToast.getTextOfLatestToast());
        assertFalse(dashboard.isSubAdRemovePurchased());

        subscribe();
        assertTrue(dashboard.isSubAdRemovePurchased());
        assertNotNull(tapTile(dashboard, R.string.str_admin_commands));
    }

    /**
     * Unwraps a chooser when present. Then it expects a SENDTO mailto intent to the remote config
     * address, with the given text extra, or none when the text is null.
     */
    private static void assertMailToDeveloper(Intent mail, String text) {
        if (Intent.ACTION_CHOOSER.equals(mail.getAction())) {
            mail = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getScheme());
        assertEquals(FirebaseRemoteConfig.getInstance().getString("developer_mail"), mail.getData().getSchemeSpecificPart());
        assertEquals(text, mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void ratingPromptMailsItsFeedbackToTheDeveloper() {
        // Seeds the rating library's own preferences with a session count of 25 before start; the
        // test then expects its dialog to be showing.
        RuntimeEnvironment.getApplication().getSharedPreferences("RatingDialog", 0).edit()
                .putInt("session_count", 25).commit();
        DashboardActivity dashboard = startDashboard();
        RatingDialog rating = shown(RatingDialog.class);
        assertNotNull(rating);
        ((RatingBar) rating.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_rating_bar)).setRating(1);
        ((TextView) rating.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_feedback)).setText("Add more git");
        rating.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_button_feedback_submit).performClick();
        assertMailToDeveloper(shadowOf(dashboard).getNextStartedActivity(), "Add more git");
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void feedbackTileMailsTheDeveloper() {
        // The feedback tile's mail carries no text extra.
        assertMailToDeveloper(tapTile(startDashboard(), R.string.str_feedback), null);
    }

    /**
     * Registers the three update values as remote config defaults for the check to read.
     */
    private static void remoteConfig(boolean required, String version) {
        Map<String, Object> values = new HashMap<>();
        values.put(ForceUpdateChecker.KEY_UPDATE_REQUIRED, required);
        values.put(ForceUpdateChecker.KEY_CURRENT_VERSION, version);
        values.put(ForceUpdateChecker.KEY_UPDATE_URL, "https://store.example/norvaro");
        FirebaseRemoteConfig.getInstance().setDefaults(values);
    }

    @Test
    public void requiredUpdateShowsAnUncancelableDialogWhoseUpdateOpensTheStore() {
        // Required, with version 2.0, against the app's own version. The dialog is found by its
        // message prefix and cannot be cancelled. Its positive button opens the configured URL
        // with ACTION_VIEW.
        remoteConfig(true, "2.0");
        DashboardActivity dashboard = startDashboard();
        AlertDialog update = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (dialog.isShowing() && message != null && message.getText().toString().startsWith("Please, update")) {
                update = (AlertDialog) dialog;
            }
        }
        assertNotNull(update);
        assertFalse(shadowOf(update).isCancelable());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/norvaro", store.getDataString());
    }

    @Test
    public void updateCheckAsksOnlyWhenRequiredAndTheVersionDiffers() {
        String[] asked = new String[1];
        ForceUpdateChecker.OnUpdateNeededListener listener = url -> asked[0] = url;
        startDashboard();
        remoteConfig(false, "2.0");
        ForceUpdateChecker.with(RuntimeEnvironment.getApplication()).onUpdateNeeded(listener).check();
        assertNull(asked[0]);
        remoteConfig(true, "1.0");
        ForceUpdateChecker.with(RuntimeEnvironment.getApplication()).onUpdateNeeded(listener).check();
        assertNull(asked[0]);
        remoteConfig(true, "2.0");
        ForceUpdateChecker.with(RuntimeEnvironment.getApplication()).onUpdateNeeded(listener).check();
        assertEquals("https://store.example/norvaro", asked[0]);
    }

    @Test
    public void shareAppScreenSharesTheStoreLink() {
        ShareAppActivity share = start(ShareAppActivity.class, tapTile(startDashboard(), R.string.str_share_app));
        assertEquals(share.getString(R.string.share_app_text), share.textView5.getText().toString());
        share.findViewById(R.id.btnShare).performClick();
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=androing.norvaro"));
    }

    @Test
    public void aboutScreensShowTheirText() {
        AboutActivity app = start(AboutActivity.class, tapTile(startDashboard(), R.string.str_about_app));
        assertEquals(app.getString(R.string.about_app_text),
                ((TextView) app.findViewById(R.id.txtAbout)).getText().toString());
        Intent linux = tapTile(startDashboard(), R.string.str_about_linux);
        assertEquals(AboutLinuxActivity.class.getName(), linux.getComponent().getClassName());
        AboutActivity about = start(AboutLinuxActivity.class, linux);
        assertEquals(about.getString(R.string.about_linux_text),
                ((TextView) about.findViewById(R.id.txtAbout)).getText().toString());
    }
}
