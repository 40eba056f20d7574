/*
 * Checks ApiModelHelper wrappers under Robolectric. Each test calls a wrapper on a real Material
 * or AndroidX view and reads the effect back through that view's own getters. The exception and
 * loader factories are checked through the objects they return instead. All view tests share one
 * context, which wraps the application in a Material Components theme so the Material views can
 * resolve their styles.
 */
package androidx.tracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.loader.ResourcesLoader;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.contentcapture.ViewNode.ViewStructureImpl;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ApiModelHelperTest {
  /**
   * Built once per test instance; every Material view in these tests takes its default styles from
   * this theme.
   */
  private final Context context = new ContextThemeWrapper(
      RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light);

  @Test
  public void saveAttributeDataRecordsTheSetsAttributes() {
    RecyclerView recyclerView = new RecyclerView(context);
    ViewPager2 viewPager = new ViewPager2(context);
    // A one-entry styleable plus an attribute set giving minHeight as 10dp, so the TypedArray t
    // holds exactly the attribute the assertions look for.
    int[] styleable = {android.R.attr.minHeight};
    AttributeSet attrs =
        Robolectric.buildAttributeSet().addAttribute(android.R.attr.minHeight, "10dp").build();
    TypedArray t = context.obtainStyledAttributes(attrs, styleable);
    View.sDebugViewAttributes = true; // the platform keeps the data only while on
    try {
      // Default style attribute and resource are both 0; the test only checks that minHeight lands
      // in each view's attribute source map.
      ApiModelHelper.saveRecyclerViewAttributeData(recyclerView, context, styleable, attrs, t, 0, 0);
      ApiModelHelper.saveViewPagerAttributeData(viewPager, context, styleable, attrs, t, 0, 0);
      assertTrue(recyclerView.getAttributeSourceResourceMap().containsKey(android.R.attr.minHeight));
      assertTrue(viewPager.getAttributeSourceResourceMap().containsKey(android.R.attr.minHeight));
    } finally {
      // Cleared in finally so the static flag cannot leak into later tests in the same process,
      // even when an assertion fails.
      View.sDebugViewAttributes = false;
    }
  }

  @Test
  public void appBarKeyboardNavigationClusterFollowsTheFlag() {
    AppBarLayout appBar = new AppBarLayout(context);
    // Switched on and then off, so the test shows the flag is passed through rather than only ever
    // set.
    ApiModelHelper.setAppBarKeyboardNavigationCluster(appBar, true);
    assertTrue(appBar.isKeyboardNavigationCluster());
    ApiModelHelper.setAppBarKeyboardNavigationCluster(appBar, false);
    assertFalse(appBar.isKeyboardNavigationCluster());
  }

  @Test
  public void navigationBarItemFocusHighlightFollowsTheFlag() {
    BottomNavigationItemView item = new BottomNavigationItemView(context);
    // False comes first because views start with the default focus highlight enabled, so setting
    // true first would not show the call had any effect.
    ApiModelHelper.setNavigationBarItemDefaultFocusHighlightEnabled(item, false);
    assertFalse(item.getDefaultFocusHighlightEnabled());
    ApiModelHelper.setNavigationBarItemDefaultFocusHighlightEnabled(item, true);
    assertTrue(item.getDefaultFocusHighlightEnabled());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void bottomAppBarKeepsBothOutlineShadowColors() {
    BottomAppBar bar = new BottomAppBar(context);
    // Two distinct colours, one opaque and one with 0x80 alpha, show the ambient and spot setters
    // each keep their own value without overwriting the other.
    ApiModelHelper.setBottomAppBarOutlineAmbientShadowColor(bar, 0xFF112233);
    ApiModelHelper.setBottomAppBarOutlineSpotShadowColor(bar, 0x80445566);
    assertEquals(0xFF112233, bar.getOutlineAmbientShadowColor());
    assertEquals(0x80445566, bar.getOutlineSpotShadowColor());
  }

  @Test
  public void snackbarInsetsAreNullUntilItIsShown() {
    // The parent FrameLayout is never attached to a window, so the snackbar view has no root
    // insets to report.
    Snackbar detached = Snackbar.make(new FrameLayout(context), "", Snackbar.LENGTH_LONG);
    assertNull(ApiModelHelper.getRootWindowInsets((FrameLayout) detached.getView()));

    ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
    // The theme is set before setup() runs onCreate, so the content view and the snackbar built on
    // it get Material styles.
    controller.get().setTheme(R.style.Theme_MaterialComponents_Light);
    Activity activity = controller.setup().get();
    Snackbar shown = Snackbar.make(activity.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG);
    shown.show();
    // show() posts its work to the main looper, so the looper is drained before the insets are
    // read.
    ShadowLooper.idleMainLooper();
    assertNotNull(ApiModelHelper.getRootWindowInsets((FrameLayout) shown.getView()));
  }

  @Test
  public void textInputLayoutProvidesItsAutofillStructure() {
    TextInputLayout layout = new TextInputLayout(context);
    // The id text1 gives the autofill node the id entry name text1, which is checked below.
    layout.setId(android.R.id.text1);
    ViewStructureImpl structure = new ViewStructureImpl(layout);
    ApiModelHelper.provideTextInputAutofillStructure(layout, structure, 0);
    // The node's autofill id must equal the layout's own id as returned by the helper.
    assertEquals(ApiModelHelper.getAutofillId(layout), structure.getNode().getAutofillId());
    assertEquals("text1", structure.getNode().getIdEntry());
    ApiModelHelper.provideTextInputAutofillVirtualStructure(layout, structure, 0);
    // The virtual structure pass must add no children to the structure for this empty layout.
    assertEquals(0, structure.getChildCount());
  }

  @Test
  public void createdResourcesLoaderCanBeAdded() {
    ResourcesLoader loader = ApiModelHelper.createResourcesLoader();
    // Adding the loader to a real Resources object shows the factory returns a loader the platform
    // accepts, not just a non-null object.
    context.getResources().addLoaders(loader);
    assertTrue(context.getResources().getLoaders().contains(loader));
  }

  @Test
  public void fileSystemExceptionsKeepThePathOrNull() {
    assertEquals("/data/a", ApiModelHelper.newFileSystemException("/data/a").getFile());
    assertEquals("/data/b", ApiModelHelper.newFileSystemLoopException("/data/b").getFile());
    // Both factories accept a null path and report it back as null from getFile() rather than
    // rejecting it.
    assertNull(ApiModelHelper.newFileSystemException(null).getFile());
    assertNull(ApiModelHelper.newFileSystemLoopException(null).getFile());
  }
}
