/*
 * Under Robolectric, checks that the generated resource ids are consistent with the resources they
 * point to. It also checks that the platform cell background switches between the separate
 * selected and normal colour drawables depending on whether it is pressed.
 */
package com.garrator.dydsmj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  /**
   * Robolectric's application for the current test. Every resource lookup below goes through it.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdOfRNamesItsOwnResource() throws Exception {
    Resources res = context.getResources();
    // Each nested class of R, such as R.string or R.drawable, is one resource type, and its public
    // fields are that type's ids.
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // The ids are static fields, so the receiver is null.
        int id = field.getInt(null);
        // The nested class's simple name must equal the resource type, e.g. "drawable". The field
        // name is the failure message, so a failure names the broken id.
        assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
        assertEquals(field.getName(), res.getResourceEntryName(id));
        if (type == R.string.class) {
          assertFalse(field.getName(), context.getString(id).isEmpty());
        } else if (type == R.drawable.class) {
          assertNotNull(field.getName(), context.getDrawable(id));
        }
      }
    }
  }

  @Test
  public void platformCellShowsSelectedColourOnlyWhenPressed() {
    // This drawable is expected to be a state list whose children are all ColorDrawables.
    // Otherwise the casts below throw ClassCastException.
    Drawable cell = context.getDrawable(R.drawable.ssdk_oks_classic_platform_cell_back);
    cell.setState(new int[] {android.R.attr.state_pressed});
    assertEquals(colour(R.drawable.ssdk_oks_classic_platfrom_cell_back_sel), ((ColorDrawable) cell.getCurrent()).getColor());
    // An empty state matches no pressed item, so the default child is chosen.
    cell.setState(new int[0]);
    assertEquals(colour(R.drawable.ssdk_oks_classic_platfrom_cell_back_nor), ((ColorDrawable) cell.getCurrent()).getColor());
  }

  private int colour(int id) {
    return ((ColorDrawable) context.getDrawable(id)).getColor();
  }
}
