/*
 * Stateless static helpers that each forward their arguments unchanged to exactly one view method,
 * or build one new object, returning any result directly. The class holds no state, so the methods
 * can be called in any order and independently of one another. Null checks and argument validation
 * are left to the views and constructors being called.
 */
package androidx.tracing;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.loader.ResourcesLoader;
import android.util.AttributeSet;
import android.view.ViewStructure;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.textfield.TextInputLayout;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;

/**
 * Static wrappers that call newer platform APIs on views and create API-level specific objects.
 */
@SuppressWarnings("unused")
public final class ApiModelHelper {

  @SuppressWarnings("unused")
  public static void saveRecyclerViewAttributeData(
      RecyclerView recyclerView,
      Context context,
      int[] viewStyleableArray,
      AttributeSet attrs,
      TypedArray t,
      int styleAttrId,
      int styleDefResId) {
    // All six arguments are passed on in the same order they arrive. The TypedArray is only handed
    // through and is not recycled here, so the caller still owns it and must release it.
    recyclerView.saveAttributeDataForStyleable(
        context, viewStyleableArray, attrs, t, styleAttrId, styleDefResId);
  }

  @SuppressWarnings("unused")
  public static void saveViewPagerAttributeData(
      ViewPager2 viewPager2,
      Context context,
      int[] viewStyleableArray,
      AttributeSet attrs,
      TypedArray t,
      int styleAttrId,
      int styleDefResId) {
    // Mirrors the RecyclerView variant above argument for argument, targeting a ViewPager2
    // instead.
    viewPager2.saveAttributeDataForStyleable(
        context, viewStyleableArray, attrs, t, styleAttrId, styleDefResId);
  }

  @SuppressWarnings("unused")
  public static void setAppBarKeyboardNavigationCluster(AppBarLayout appBarLayout, boolean isCluster) {
    appBarLayout.setKeyboardNavigationCluster(isCluster);
  }

  @SuppressWarnings("unused")
  public static void setBottomAppBarOutlineAmbientShadowColor(BottomAppBar bottomAppBar, int color) {
    // Ambient and spot shadow colors are set through separate helpers, and the int color is
    // forwarded without any conversion.
    bottomAppBar.setOutlineAmbientShadowColor(color);
  }

  @SuppressWarnings("unused")
  public static void setBottomAppBarOutlineSpotShadowColor(BottomAppBar bottomAppBar, int color) {
    bottomAppBar.setOutlineSpotShadowColor(color);
  }

  @SuppressWarnings("unused")
  public static void setNavigationBarItemDefaultFocusHighlightEnabled(NavigationBarItemView navigationBarItemView, boolean isEnabled) {
    navigationBarItemView.setDefaultFocusHighlightEnabled(isEnabled);
  }

  @SuppressWarnings("unused")
  public static WindowInsets getRootWindowInsets(FrameLayout snackbarBaseLayout) {
    // Any FrameLayout is accepted despite the parameter name, and the insets are returned as the
    // layout reports them, with no null check.
    return snackbarBaseLayout.getRootWindowInsets();
  }

  @SuppressWarnings("unused")
  public static AutofillId getAutofillId(TextInputLayout textInputLayout) {
    return textInputLayout.getAutofillId();
  }

  @SuppressWarnings("unused")
  public static void provideTextInputAutofillStructure(TextInputLayout textInputLayout, ViewStructure structure, int flags) {
    // The structure and flags go straight to the layout, which fills the given ViewStructure in
    // place.
    textInputLayout.onProvideAutofillStructure(structure, flags);
  }

  @SuppressWarnings("unused")
  public static void provideTextInputAutofillVirtualStructure(
          TextInputLayout textInputLayout, ViewStructure structure, int flags) {
    // Virtual counterpart of the autofill structure helper above, with identical argument
    // handling.
    textInputLayout.onProvideAutofillVirtualStructure(structure, flags);
  }

  @SuppressWarnings("unused")
  public static void noop() {}

  @SuppressWarnings("unused")
  public static void noop2() {}

  @SuppressWarnings("unused")
  public static void noop3() {}

  public static ResourcesLoader createResourcesLoader() {
    // A fresh loader is created on every call, because nothing is cached.
    return new ResourcesLoader();
  }

  public static FileSystemException newFileSystemException(String path) {
    // The exception is only constructed and returned, not thrown, so the caller decides whether to
    // throw it.
    return new FileSystemException(path);
  }

  public static FileSystemLoopException newFileSystemLoopException(String path) {
    return new FileSystemLoopException(path);
  }
}
