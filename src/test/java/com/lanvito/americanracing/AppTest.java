/*
 * Robolectric tests check the packaged app against its generated R class: the manifest's label,
 * icon and theme, that every R constant resolves back to its own name, and that inflating every
 * layout yields a view for every declared id. All tests share the one Application that Robolectric
 * provides.
 */
package com.lanvito.americanracing;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.view.LayoutInflater;
import android.widget.GridLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsWithLabelIconAndTheme() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("Program", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void everyResourceKeepsItsId() throws Exception {
        // Each nested type (drawable, layout, id…) is walked, and getInt(null) reads its static
        // constant, so the expected name is package:type/field.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                assertEquals("com.lanvito.americanracing:" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void layoutsHoldTheirViews() throws Exception {
        GridLayout screen = new GridLayout(app);
        for (Field layout : R.layout.class.getFields()) {
            // Passing the grid as root attaches each inflated layout, so every layout's views pile
            // up in one tree.
            LayoutInflater.from(app).inflate(layout.getInt(null), screen);
        }
        for (Field id : R.id.class.getFields()) {
            // The field name is the failure message, naming whichever id no layout supplied.
            assertNotNull(id.getName(), screen.findViewById(id.getInt(null)));
        }
    }
}
