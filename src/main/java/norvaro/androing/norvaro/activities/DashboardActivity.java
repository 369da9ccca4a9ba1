/*
 * Runs the home screen: onCreate builds a full-screen layout, tints its background from the theme
 * value, starts the update check and the pager in initData, and may show the rating and pro
 * dialogs. The public methods that take a View each store a key in the shared data field and go
 * through showInterstitial to moveToNextWithAd, which opens CommandListActivity with that key as
 * an extra. Several of those methods first require isSubAdRemovePurchased and otherwise call
 * showDialog. ForceUpdateChecker reports back through onUpdateNeeded, which shows a dialog that
 * sends the user to the given URL.
 */
package norvaro.androing.norvaro.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androing.norvaro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import norvaro.androing.norvaro.adapter.CustomPagerAdapter;
import norvaro.androing.norvaro.model.ForceUpdateChecker;

public class DashboardActivity extends BaseActivity implements ForceUpdateChecker.OnUpdateNeededListener {

    /**
     * Extra key chosen by the last button handler and read by showInterstitial, so each handler
     * must set it before calling showInterstitial; the empty default is also the key
     * openCommandsList uses.
     */
    String data = "";
    private String TAG = DashboardActivity.class.getSimpleName();
    @BindView(R.id.layoutDashboardMain)
    ConstraintLayout layoutDashboardMain;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.view_pager_indicator)
    ViewPagerIndicator viewPagerIndicator;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isSubAdRemovePurchased()) {
            Log.d(TAG, "onCreate: SUBSCRIBED");
        }
        // requestWindowFeature must run before setContentView, since Android rejects window
        // features once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dashboard);
        // Binding has to follow setContentView so the three annotated views can be found in the
        // inflated layout.
        ButterKnife.bind(this);
        // Values 0 and 1 pick the two background colours; any other value leaves the layout's own
        // background.
        if (getThemeColors() == 0) {
            layoutDashboardMain.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else if (getThemeColors() == 1) {
            layoutDashboardMain.setBackgroundColor(getResources().getColor(R.color.colorPrimaryD));
        }
        ActionBar actionBar = getSupportActionBar();
        if(actionBar!=null)
        {
            actionBar.hide();
        }
        initData();
        RatingDialog ratingDialog = new RatingDialog.Builder(this)
                .threshold(3)
                .session(25)
                .onRatingBarFormSumbit(feedback -> {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto", FirebaseRemoteConfig.getInstance().getString("developer_mail"), null));
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                    intent.putExtra(Intent.EXTRA_TEXT, feedback);
                    try {
                        startActivity(Intent.createChooser(intent, "Send Feedback..."));
                    } catch (ActivityNotFoundException ex) {
                    }
                })
                .build();

        ratingDialog.show();
        // The pro dialog appears at launch only for users without the purchase, and only when
        // isProDialogShowToUser allows it.
        if (!isSubAdRemovePurchased()) {
            if (isProDialogShowToUser()) {
                showDialog();
            }
        }
    }

    public void openAboutLinuxActivity(View view) {
        startActivity(new Intent(this, AboutLinuxActivity.class));
    }

    private void showInterstitial() {
        moveToNextWithAd(data);
    }

    public void openCommandsList(View view) {
        data = "";
        showInterstitial();
    }

    public void openHandyCommands(View view) {
        data = "data";
        showInterstitial();

    }

    /**
     * The update check runs only while a network is active, and its answer arrives later through
     * onUpdateNeeded. The pager gets its adapter before the indicator is set up with it, so the
     * indicator is bound to a pager that already has content.
     */
    private void initData() {
        if (isInternetAvailable()) {
            ForceUpdateChecker.with(this).onUpdateNeeded(this).check();
        }
        if (isGuidelineShowToUser()) {
            new ShowcaseView.Builder(this)
                    .setTarget(new ViewTarget(R.id.imgTheme, DashboardActivity.this))
                    .withMaterialShowcase()
                    .setContentTitle("Dark Mode")
                    .setContentText(getString(R.string.dark_mode_content))
                    .setStyle(R.style.CustomShowcaseTheme2)
                    .build();
        }
        viewPager.setAdapter(new CustomPagerAdapter(this));
        viewPagerIndicator.setupWithViewPager(viewPager);
    }

    /**
     * True when an active network exists, even if that network cannot reach the internet; a
     * missing service or any exception counts as offline.
     */
    public boolean isInternetAvailable() {
        try {
            final ConnectivityManager connectivityManager = ((ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE));
            return connectivityManager.getActiveNetworkInfo() != null;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onUpdateNeeded(final String updateUrl) {
        // A null or empty URL shows nothing. The dialog cannot be cancelled by back or by an
        // outside touch, so its only way out is the Update button.
        if (!TextUtils.isEmpty(updateUrl)) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("New version available")
                    .setMessage("Please, update app to new version for enjoying new features.")
                    .setCancelable(false)
                    .setPositiveButton("Update",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    redirectStore(updateUrl);
                                }
                            }).create();
            dialog.show();
        }
    }

    private void redirectStore(String updateUrl) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        // NEW_TASK opens the target of the update URL in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        isSubAdRemovePurchased();
        super.onBackPressed();
    }

    public void shareApp(View view) {
        logEvent("Share App");
        startActivity(new Intent(this, ShareAppActivity.class));
    }

    public void openAboutApp(View view) {
        logEvent("About App");
        startActivity(new Intent(this, AboutActivity.class));
    }

    public void openProDialog(View view) {
        showDialog();
    }

    /**
     * With the purchase this opens the list under key data1, otherwise it shows the pro dialog;
     * openHackList, openGameList, openGitCommands, openVideoCommandsList and openSysInfoCommands
     * follow the same pattern with their own keys.
     */
    public void openSysCommandsList(View view) {
        if (isSubAdRemovePurchased()) {
            data = "data1";
            showInterstitial();
        } else {
            showDialog();
        }
    }

    public void openHackList(View view) {
        if (isSubAdRemovePurchased()) {
            data = "data2";
            showInterstitial();
        } else {
            showDialog();
        }
    }

    public void openGameList(View view) {
        if (isSubAdRemovePurchased()) {
            data = "data3";
            showInterstitial();
        } else {
            showDialog();
        }


    }

    public void openGitCommands(View view) {
        if (isSubAdRemovePurchased()) {
            data = "data4";
            showInterstitial();
        } else {
            showDialog();
        }

    }

    public void openSSHCommands(View view) {
        data = "data5";
        showInterstitial();
    }

    public void openSysControlCommands(View view) {
        data = "data6";
        showInterstitial();
    }

    public void changeTheme(View view) {
        logEvent("Dark Theme");
        changeAppTheme();
    }

    public void openNetworkCommands(View view) {
        data = "data10";
        showInterstitial();
    }

    public void openFilesFolderCommands(View view) {
        data = "data11";
        showInterstitial();
    }

    public void openUsersGroups(View view) {
        data = "data12";
        showInterstitial();
    }

    public void openSearchCommands(View view) {
        data = "data13";
        showInterstitial();
    }

    public void openVideoCommandsList(View view) {
        if (isSubAdRemovePurchased()) {
            data = "data14";
            showInterstitial();
        } else {
            showDialog();
        }


    }

    public void openSysInfoCommands(View view) {
        if (isSubAdRemovePurchased()) {
            data = "data16";
            showInterstitial();
        } else {
            showDialog();
        }
    }

    public void openPackagemanger(View view) {
        data = "data15";
        showInterstitial();
    }

    public void openFeedback(View view) {
        mailToDev();
    }


    /**
     * The argument becomes the extra's key, not its value: openNetworkCommands passes data10, so
     * CommandListActivity receives extra data10 with value "1", while openCommandsList uses an
     * empty key.
     */
    public void moveToNextWithAd(String data) {
        Intent intent = new Intent(this, CommandListActivity.class);
        intent.putExtra(data, "1");
        startActivity(intent);

    }
}
