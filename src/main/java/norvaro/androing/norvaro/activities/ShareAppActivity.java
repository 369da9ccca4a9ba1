/*
 * Lays out the invite text in the saved theme. onViewClicked hands a plain-text message to the
 * system share chooser, with the app name as subject and the store link for this package as text.
 */
package norvaro.androing.norvaro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androing.norvaro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Invites friends: btnShare sends the app's store link through the share sheet.
 */
public class ShareAppActivity extends BaseActivity {

    @BindView(R.id.layoutMain)
    ConstraintLayout layoutMain;
    @BindView(R.id.textView5)
    TextView textView5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_app);
        // Binding must follow setContentView; before it, the annotated views cannot be found.
        ButterKnife.bind(this);
        if (getThemeColors() == 1) {
            layoutMain.setBackgroundColor(getResources().getColor(R.color.colorPrimaryD));
            textView5.setTextColor(getResources().getColor(R.color.white));
        }
    }

    void onViewClicked() {
        logEvent("Share Link");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The link is built from getPackageName, so it follows the installed package id rather
        // than a fixed string.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text)
                + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, "Share App"));
    }
}
