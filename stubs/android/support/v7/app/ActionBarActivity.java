// Stand-in for appcompat-v7's ActionBarActivity, which no registry here serves: the support
// action bar calls hand on to the framework's own Activity action bar.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class ActionBarActivity extends Activity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Returns the framework ActionBar, unlike appcompat, whose getSupportActionBar returns its own
     * ActionBar type.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
