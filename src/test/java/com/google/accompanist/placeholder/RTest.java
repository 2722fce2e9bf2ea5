/*
 * Checks under Robolectric that every id in the generated R classes resolves back through
 * Resources to its own type and entry name, that strings are non-empty and colors load, and that
 * the floating dialog window theme points its dialogTheme at a theme whose windows float.
 */
package com.google.accompanist.placeholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void eachIdResolvesToItsTypeAndName() throws Exception {
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        assertEquals(field.getName(), res.getResourceEntryName(id));
        if (type == R.string.class) {
          assertFalse(res.getString(id).isEmpty());
        } else if (type == R.color.class) {
          res.getColor(id, null);
        }
        count++;
      }
    }
    // The total of 60 fields across all nested R classes pins the resource set, so adding or
    // removing any resource must update this count.
    assertEquals(60, count);
    assertTrue(res.getString(R.string.template_percent, 42).contains("42"));
  }

  @Test
  public void floatingDialogWindowThemeGivesAFloatingDialogTheme() {
    Resources.Theme theme = res.newTheme();
    theme.applyStyle(R.style.FloatingDialogWindowTheme, true);
    TypedValue value = new TypedValue();
    // With resolveRefs false, value.data keeps the referenced style id itself, which is what the
    // next assertion compares against.
    assertTrue(theme.resolveAttribute(android.R.attr.dialogTheme, value, false));
    assertEquals(R.style.FloatingDialogTheme, value.data);
    Resources.Theme dialog = res.newTheme();
    dialog.applyStyle(value.data, true);
    assertTrue(dialog.obtainStyledAttributes(new int[] {android.R.attr.windowIsFloating}).getBoolean(0, false));
  }
}
