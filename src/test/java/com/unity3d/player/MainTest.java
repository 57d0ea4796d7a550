/*
 * Checks the plug-in activity under Robolectric, launching a fresh Main for each test and reading
 * it back through getInstance. The tests cover document listing in the blaa folder, the
 * external-storage permission flow and the default text.
 */
package com.unity3d.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import java.io.File;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private Main launch() {
        Robolectric.buildActivity(Main.class).setup();
        return Main.getInstance();
    }

    @Test
    public void listsDocuments() throws Exception {
        assertEquals(0, launch().getFiles("").length);
        File dir = new File(Environment.getExternalStorageDirectory(), "blaa");
        dir.mkdirs();
        for (String name : new String[] {"Notes.ODT", "plan.v2.odt", "a.txt"}) new File(dir, name).createNewFile();
        String[] files = launch().getFiles("");
        Arrays.sort(files);
        // The expected names show that .odt is matched regardless of case, only the final
        // extension is cut, and other file types are dropped.
        assertArrayEquals(new String[] {"Notes", "plan.v2"}, files);
    }

    @Test
    public void permissions() {
        Main main = launch();
        // assertFalse on the || needs both calls to return false, so requestForPermission still
        // runs and its request is recorded.
        assertFalse(main.canAccessExternalSd() || main.requestForPermission());
        assertArrayEquals(main.EXTERNAL_PERMS, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        assertEquals(138, shadowOf(main).getLastRequestedPermission().requestCode);
        // Once granted, both calls must report true.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(main.EXTERNAL_PERMS);
        assertTrue(main.canAccessExternalSd() && main.requestForPermission());
    }

    @Test
    public void defaultText() {
        assertEquals(",kiag", new app.text.TextProvider().getDefaultString());
    }
}
