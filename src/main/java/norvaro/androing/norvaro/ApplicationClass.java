/*
 * Runs once per process before any screen starts. It registers fallback values for the remote
 * config keys that the update check and the feedback mail read. Then it builds the Room database
 * that every list reaches through the static getter.
 */
package norvaro.androing.norvaro;

import android.app.Application;

import androidx.room.Room;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

import norvaro.androing.norvaro.model.ForceUpdateChecker;
import norvaro.androing.norvaro.room.AppDatabase;

/**
 * Sets the remote config defaults and opens the command database shipped in assets once per
 * process. The lists query it on the main thread.
 */
public class ApplicationClass extends Application {

    private static AppDatabase appDatabase;

    public static AppDatabase getAppDatabase() {
        return appDatabase;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("developer_mail", "feedback@norvaro.example");
        // The update keys are ForceUpdateChecker's own constants, so defaults and reads share
        // names. With false here, no update is asked for until a different value is active.
        defaults.put(ForceUpdateChecker.KEY_UPDATE_REQUIRED, false);
        defaults.put(ForceUpdateChecker.KEY_CURRENT_VERSION, "1.0");
        defaults.put(ForceUpdateChecker.KEY_UPDATE_URL,
                "https://play.google.com/store/apps/details?id=" + getPackageName());
        FirebaseRemoteConfig.getInstance().setDefaults(defaults);

        // Room copies the asset into commands.db only when that file does not exist yet.
        // getAppDatabase returns null until this assignment has run.
        appDatabase = Room.databaseBuilder(this, AppDatabase.class, "commands.db")
                .createFromAsset("databases/commands.db")
                .allowMainThreadQueries()
                .build();
    }
}
