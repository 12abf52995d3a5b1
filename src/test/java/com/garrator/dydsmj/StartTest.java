/*
 * Launches the app the way a launcher would, from the package's launch intent, and checks what
 * first appears: the title, the manifest theme, a window with no title bar in fullscreen, and the
 * icon and banner.
 */
package com.garrator.dydsmj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void launchIntentOpensTheGameWithItsNameThemeAndArt() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // This returns null when the manifest declares no launcher activity, and the next line then
    // throws NullPointerException.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // The entry class is taken from the intent rather than named here. asSubclass fails with
    // ClassCastException if it is not an Activity.
    Class<? extends Activity> entry = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() drives the activity through create, start, resume and visible, with the launch
    // intent attached.
    Activity activity = Robolectric.buildActivity(entry, launch).setup().get();

    assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
    // Read from the manifest's ActivityInfo, not from the running activity.
    assertEquals(R.style.UnityThemeSelector, context.getPackageManager().getActivityInfo(launch.getComponent(), 0).getThemeResource());
    assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
    // Only the FLAG_FULLSCREEN bit is tested. Other window flags do not affect the result.
    assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    assertEquals(R.drawable.app_icon, activity.getApplicationInfo().icon);
    assertEquals(R.drawable.app_banner, activity.getApplicationInfo().banner);
  }
}
