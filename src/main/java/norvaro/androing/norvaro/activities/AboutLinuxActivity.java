/*
 * Reuses AboutActivity, setting the Linux layout before onCreate inflates it.
 */
package norvaro.androing.norvaro.activities;

import androing.norvaro.R;

public class AboutLinuxActivity extends AboutActivity {

    public AboutLinuxActivity() {
        layout = R.layout.activity_about_linux;
    }
}
