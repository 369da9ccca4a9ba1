/*
 * Looks up the two annotated views by id and stores them in CommandListActivity's fields, failing
 * with a message naming the field if one is missing or has the wrong type, and clears them again
 * on unbind.
 */
package norvaro.androing.norvaro.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androing.norvaro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CommandListActivity_ViewBinding implements Unbinder {
  private CommandListActivity target;

  public CommandListActivity_ViewBinding(CommandListActivity target) {
    // Uses the window's decor view as the root, so both ids must be present in the content set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CommandListActivity_ViewBinding(CommandListActivity target, View source) {
    this.target = target;

    target.lnrAdBanner = Utils.findRequiredViewAsType(source, R.id.lnrAdBanner, "field 'lnrAdBanner'", LinearLayout.class);
    target.relMain = Utils.findRequiredViewAsType(source, R.id.relMain, "field 'relMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommandListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnrAdBanner = null;
    target.relMain = null;
  }
}
