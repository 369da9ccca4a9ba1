/*
 * Connects ShareAppActivity to its views: the constructor finds the main layout and textView5 in
 * the decor view or in a given root, assigns them to the activity, and routes clicks on btnShare
 * to onViewClicked. The button is kept in a field so that unbind can detach its listener after
 * clearing the activity's fields; a second unbind throws.
 */
package norvaro.androing.norvaro.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import androing.norvaro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareAppActivity_ViewBinding implements Unbinder {
  private ShareAppActivity target;

  private View btnShare;

  @UiThread
  public ShareAppActivity_ViewBinding(ShareAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareAppActivity_ViewBinding(final ShareAppActivity target, View source) {
    this.target = target;

    View view;
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", ConstraintLayout.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'onViewClicked'");
    btnShare = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset has posted back on the
    // main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.textView5 = null;

    btnShare.setOnClickListener(null);
    btnShare = null;
  }
}
