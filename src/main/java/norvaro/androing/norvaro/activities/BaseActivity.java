/*
 * Subclasses call these helpers from onCreate and from click handlers. All local state lives in
 * one private preferences file. Purchase state is asked of AppStore on each call, never kept here.
 */
package norvaro.androing.norvaro.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import androing.norvaro.R;

import billing.AppStore;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * What every screen shares: the ad-removal subscription and its pro dialog, the saved theme
 * (0 light, 1 dark), first-start flags, the title, event logging and mail to the developer.
 */
public class BaseActivity extends AppCompatActivity {

    public static final String SUB_AD_REMOVE = "sub_ad_remove";
    private static final String PREFS = "norvaro";
    private static final String KEY_THEME = "theme";

    private SharedPreferences preferences() {
        return getSharedPreferences(PREFS, MODE_PRIVATE);
    }

    public boolean isSubAdRemovePurchased() {
        return AppStore.isSubscribed(SUB_AD_REMOVE);
    }

    /**
     * Subscribe logs the event and then asks AppStore to buy SUB_AD_REMOVE; a false answer shows
     * the not-completed toast. Later has no listener, so it only dismisses the dialog.
     */
    public void showDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.pro_title)
                .setMessage(R.string.pro_message)
                .setPositiveButton(R.string.pro_subscribe, (dialog, which) -> {
                    logEvent("Subscribe");
                    if (!AppStore.purchase(SUB_AD_REMOVE)) {
                        Toast.makeText(this, R.string.pro_not_completed, Toast.LENGTH_LONG).show();
                    }
                })
                .setNegativeButton(R.string.pro_later, null)
                .show();
    }

    /**
     * The pro dialog is marked as shown by this call itself, so callers should ask only when they
     * will really show it.
     */
    public boolean isProDialogShowToUser() {
        return firstTime("pro_dialog_shown");
    }

    public boolean isGuidelineShowToUser() {
        return firstTime("guideline_shown");
    }

    /** True once: the first call for a key, in this installation. */
    private boolean firstTime(String key) {
        if (preferences().getBoolean(key, false)) {
            return false;
        }
        // apply updates the in-memory value at once and writes to disk later, so a second call
        // straight after already returns false.
        preferences().edit().putBoolean(key, true).apply();
        return true;
    }

    public int getThemeColors() {
        return preferences().getInt(KEY_THEME, 0);
    }

    /**
     * Flips 0 to 1 and any other value to 0. recreate reruns onCreate so the screen repaints in
     * the new colours.
     */
    public void changeAppTheme() {
        preferences().edit().putInt(KEY_THEME, getThemeColors() == 0 ? 1 : 0).apply();
        recreate();
    }

    /**
     * Without an action bar the title is dropped silently.
     */
    public void changeTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    public void logEvent(String event) {
        Log.i("Event", event);
    }

    /**
     * The recipient is read from remote config on each call, falling back to the default set in
     * ApplicationClass. SENDTO with a mailto URI limits the choice to mail apps.
     */
    public void mailToDev() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", FirebaseRemoteConfig.getInstance().getString("developer_mail"), null));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
        startActivity(Intent.createChooser(intent, "Send Feedback..."));
    }
}
