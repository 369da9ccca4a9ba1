/* Stand-in for the page indicator library (not served here): a row of dots, one per page of the
 * pager, the current page's dot marked (selected, white) as pages change. */
package com.github.vivchar.viewpagerindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerIndicator extends LinearLayout {

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        removeAllViews();
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            View view = new View(getContext());
            view.setBackground(dot);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(view, params);
        }
        select(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            view.setSelected(i == position);
            ((GradientDrawable) view.getBackground()).setColor(i == position ? Color.WHITE : Color.GRAY);
        }
    }
}
