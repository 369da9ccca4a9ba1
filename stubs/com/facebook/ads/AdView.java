/* Stand-in for the ad network's banner view: it calls no network; once loaded it shows a plain
 * banner of the asked height that names its placement ID. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdView extends TextView {

    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        int height = Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setVisibility(GONE);
    }

    public void loadAd() {
        setText("Ad: " + placementId);
        setVisibility(VISIBLE);
    }

    public void destroy() {
        setText(null);
        setVisibility(GONE);
    }
}
