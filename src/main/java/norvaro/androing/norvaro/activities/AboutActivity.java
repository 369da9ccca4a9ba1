package norvaro.androing.norvaro.activities;

import android.os.Bundle;
import android.widget.TextView;

import androing.norvaro.R;

/**
 * Shows a page of text, about the app here and about Linux in the subclass, in the saved theme.
 */
public class AboutActivity extends BaseActivity {

    protected int layout = R.layout.activity_about;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        if (getThemeColors() == 1) {
            findViewById(R.id.layoutMain).setBackgroundColor(getResources().getColor(R.color.colorPrimaryD));
            ((TextView) findViewById(R.id.txtAbout)).setTextColor(getResources().getColor(R.color.white));
        }
    }
}
