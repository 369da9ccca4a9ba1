/*
 * The ViewPager asks for pages by position, and each position maps to one fixed layout. The
 * inflated view is both the page and the key that identifies it when the pager later checks or
 * removes it.
 */
package norvaro.androing.norvaro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import androing.norvaro.R;

/**
 * The dashboard's pages of tiles. Pages are inflated with the dashboard as context, so each
 * tile's android:onClick calls the dashboard's method of that name.
 */
public class CustomPagerAdapter extends PagerAdapter {

    /**
     * Array order is page order, and the array's length is the page count.
     */
    private static final int[] PAGES = {R.layout.page_commands, R.layout.page_categories, R.layout.page_app};
    private final Context mContext;

    public CustomPagerAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching and then added by hand, because PagerAdapter expects
        // instantiateItem to put the view into the container itself.
        View page = LayoutInflater.from(mContext).inflate(PAGES[position], container, false);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works because instantiateItem returns the view itself as its key.
        return view == object;
    }
}
