/*
 * Sets up the application process. attachBaseContext, which runs before onCreate, loads the main
 * patch and the backup patch when each exists and passes PatchVerifier, and schedules a download
 * 10 seconds later when the main patch file is missing; onCreate then sets up crash handling.
 */
package com.ixratia.ucar.application;

import android.content.Context;

import com.lorvalix.base.application.PilotApp;
import com.lorvalix.singledex.SingleDex;

import java.io.File;

import unnamed.CrashHandler;
import unnamed.ImageLoader;
import unnamed.PatchDownloadTask;
import unnamed.PatchFiles;
import unnamed.PatchLoader;
import unnamed.PatchVerifier;

public class UCarNewApp extends PilotApp {

    @Override
    public void onCreate() {
        super.onCreate();
        // Crashes from here on are logged; those logged before are uploaded.
        CrashHandler.getInstance();
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Schedule a download when the patch is missing, otherwise load it once verified
        File patch = PatchFiles.getPatchFile(base);
        PatchVerifier patchVerifier = new PatchVerifier(base);
        boolean download = !patch.exists();
        if (download) {
            ImageLoader.getScheduler().postDelayed(new PatchDownloadTask(base, patch), 10000L);
        }
        // A missing main patch is neither verified nor loaded during this start, whatever the
        // delayed download does.
        boolean install = !download && patchVerifier.verify(patch);
        if (install) {
            PatchLoader.loadPatchesOnStart(base);
        }

        // The backup patch is checked with its own verifier, independently of the main patch's
        // result.
        File secondaryPatch = PatchFiles.getBackupPatchFile(base);
        PatchVerifier patchVerifier2 = new PatchVerifier(base);
        if (secondaryPatch.exists() && patchVerifier2.verify(secondaryPatch)) {
            PatchLoader.loadBackupPatches(base);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
