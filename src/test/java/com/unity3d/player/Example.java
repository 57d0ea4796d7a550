/*
 * Points the emulated external storage at the directory named by the dir system property. It then
 * starts the activity and prints the access check, the permission request result, the document
 * list and the default text.
 */
package com.unity3d.player;

import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowEnvironment;

// The start: does Unity's part, then calls the plug-in as a C# script would.
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(System.getProperty("dir")).toAbsolutePath());
        // setup drives the activity through its launch lifecycle before getInstance is read.
        Robolectric.buildActivity(Main.class).setup();
        Main main = Main.getInstance();
        System.out.println(main.canAccessExternalSd());
        System.out.println(main.requestForPermission());
        System.out.println(String.join(" ", main.getFiles("")));
        System.out.println(new app.text.TextProvider().getDefaultString());
    }
}
