/*
 * Unity activity subclass that keeps a static handle to itself, checks and requests external
 * storage permission, and lists .odt files in a fixed folder on external storage. Callers reach it
 * through getInstance.
 */
package com.unity3d.player;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FilenameFilter;

public class Main extends UnityPlayerActivity {
    private static final String LOGTAG = "DocPlugin";
    public final String[] EXTERNAL_PERMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public final int EXTERNAL_REQUEST = 138;

    private static Main ourInstance;

    public static Main getInstance() {
        return ourInstance;
    }

    public Main() {
        Log.i(LOGTAG, "create MyPlugin");
        // Each new instance overwrites the shared handle, so getInstance returns the last one
        // built, or null before any.
        ourInstance = this;
    }

    private boolean hasPermission(String permission) {
        return (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED);
    }

    public boolean canAccessExternalSd() {
        // Only write permission is checked; read permission is not tested.
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }


    public String[] getFiles(String s) {
        String path = Environment.getExternalStorageDirectory().getPath() + "/blaa";
        Log.i(">>>>>>>>", path);
        final File f = new File(path);
        final String[] exts = {".odt"};

        File[] files = f.listFiles(new FilenameFilter() {
            public boolean accept(File dir, String name) {
                String lowercaseName = name.toLowerCase();
                for (String ext : exts) {
                    // Matching is case-insensitive, so "Report.ODT" passes.
                    if (lowercaseName.endsWith(ext)) {
                        return true;
                    }
                }
                return false;
            }
        });
        // listFiles returns null when the folder is missing or not a directory.
        if (files == null) {
            return new String[0];
        }
        String[] fileName = new String[files.length];

        for (int i = 0; i < files.length; i++) {
            // The regex drops only the last dot and what follows: "notes.v2.odt" becomes
            // "notes.v2".
            String name = files[i].getName();
            // strip the file extension
            fileName[i] = name.replaceFirst("[.][^.]+$", "");
        }
        return fileName;
    }

    public boolean requestForPermission() {
        boolean rt = true;
        // Runtime permissions exist only from Android M. A false result means a request was just
        // shown, not that it was denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (!canAccessExternalSd())) {
            ActivityCompat.requestPermissions(this, EXTERNAL_PERMS, EXTERNAL_REQUEST);
            rt = false;
        }

        return rt;
    }


}
