/*
 * Used as with(context).onUpdateNeeded(listener).check(). check reads the currently active remote
 * config values synchronously and calls the listener at most once, on the calling thread. Nothing
 * here fetches new values.
 */
package norvaro.androing.norvaro.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Compares the version that remote config names as current with this app's versionName and asks
 * the listener to update when the update is required and the two differ.
 */
public class ForceUpdateChecker {

    /**
     * Key names shared with the defaults registered in ApplicationClass.
     */
    public static final String KEY_UPDATE_REQUIRED = "force_update_required";
    public static final String KEY_CURRENT_VERSION = "force_update_current_version";
    public static final String KEY_UPDATE_URL = "force_update_store_url";

    private final Context context;
    private OnUpdateNeededListener onUpdateNeededListener;

    public interface OnUpdateNeededListener {
        void onUpdateNeeded(String updateUrl);
    }

    private ForceUpdateChecker(Context context) {
        this.context = context;
    }

    public static ForceUpdateChecker with(Context context) {
        return new ForceUpdateChecker(context);
    }

    /**
     * Returns this for chaining. Without a listener, check can still find a needed update but
     * reports nothing.
     */
    public ForceUpdateChecker onUpdateNeeded(OnUpdateNeededListener onUpdateNeededListener) {
        this.onUpdateNeededListener = onUpdateNeededListener;
        return this;
    }

    public void check() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        if (remoteConfig.getBoolean(KEY_UPDATE_REQUIRED)) {
            String currentVersion = remoteConfig.getString(KEY_CURRENT_VERSION);
            String updateUrl = remoteConfig.getString(KEY_UPDATE_URL);
            // Example: required is true, the remote version is 2.0 and the app's versionName is
            // 1.0. The strings differ, so the listener receives the update URL. With 1.0 on both
            // sides nothing happens.
            if (!TextUtils.equals(currentVersion, getAppVersion()) && onUpdateNeededListener != null) {
                onUpdateNeededListener.onUpdateNeeded(updateUrl);
            }
        }
    }

    /**
     * Reads the versionName of this package. If the lookup fails, the error is logged and an empty
     * string is compared instead.
     */
    private String getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("ForceUpdateChecker", e.getMessage(), e);
            return "";
        }
    }
}
