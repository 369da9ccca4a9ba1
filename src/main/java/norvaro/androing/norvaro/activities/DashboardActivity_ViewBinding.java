/*
 * Connects DashboardActivity to its views: the constructor looks up the main layout, the pager and
 * the pager indicator by id in a root view, by default the window's decor view, and assigns them
 * to the activity's fields, failing if any is missing or has the wrong type. unbind clears those
 * fields and the stored target.
 */
package norvaro.androing.norvaro.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androing.norvaro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;

public class DashboardActivity_ViewBinding implements Unbinder {
  private DashboardActivity target;

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target, View source) {
    this.target = target;

    target.layoutDashboardMain = Utils.findRequiredViewAsType(source, R.id.layoutDashboardMain, "field 'layoutDashboardMain'", ConstraintLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardActivity target = this.target;
    // A second unbind call throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutDashboardMain = null;
    target.viewPager = null;
    target.viewPagerIndicator = null;
  }
}
