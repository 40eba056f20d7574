/*
 * Runs under Robolectric: builds a Material-themed app bar, marks it as a keyboard navigation
 * cluster through ApiModelHelper, then prints the flag read back from the view and a loop
 * exception made for a sample path.
 */
package androidx.tracing;

import android.view.ContextThemeWrapper;

import com.google.android.material.R;
import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's example of a caller: mvn test -Dtest=ApiModelHelperExample */
@RunWith(RobolectricTestRunner.class)
public class ApiModelHelperExample {
  @Test
  public void run() {
    // The Material Components theme is wrapped around the application because Material views read
    // their default styles from their context's theme.
    AppBarLayout appBar = new AppBarLayout(new ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light));
    ApiModelHelper.setAppBarKeyboardNavigationCluster(appBar, true);
    System.out.println("app bar is a navigation cluster: " + appBar.isKeyboardNavigationCluster());
    System.out.println(ApiModelHelper.newFileSystemLoopException("/sdcard/loop"));
  }
}
