/*
 * Reflection-driven Robolectric tests check every public field of the generated drawable and raw
 * resource classes: each field's int must equal the id that a by-name lookup finds in the package,
 * and then the resource must load, with a non-null drawable or a raw stream that yields at least
 * one byte.
 */
package com.brirelin.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    private int id(Field field, String type) throws Exception {
        // Null receiver works because resource id fields are static.
        int value = field.getInt(null);
        // A name the lookup can't find returns 0, so it fails here, with the field name as the
        // message.
        assertEquals(field.getName(), value, resources.getIdentifier(field.getName(), type, "com.brirelin.me"));
        return value;
    }

    @Test
    public void drawablesResolve() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(field.getName(), resources.getDrawable(id(field, "drawable"), null));
        }
    }

    @Test
    public void rawFilesResolve() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            try (InputStream in = resources.openRawResource(id(field, "raw"))) {
                // read() returns -1 at end of stream, so an empty raw file fails.
                assertTrue(field.getName(), in.read() >= 0);
            }
        }
    }
}
