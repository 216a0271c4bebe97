package androidx;

import android.content.Context;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the MultiDex library's internals, which the real library keeps private.
 */
public final class MultiDexInstaller {

    /** APKs whose secondary dex files are installed. */
    public static final Set<File> installedApks = new HashSet<>();

    /** Whether the VM loads multidex itself: ART, VM version 2.1 and up. */
    public static final boolean IS_VM_MULTIDEX_CAPABLE = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private static boolean isVmMultidexCapable(String version) {
        String[] parts = version == null ? new String[0] : version.split("[.+-]");
        try {
            int major = Integer.parseInt(parts[0]);
            return major > 2 || (major == 2 && Integer.parseInt(parts[1]) >= 1);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Installs the secondary dex files of sourceApk; this stand-in has none to extract. */
    public static void install(Context context, File sourceApk, File dataDir, String secondaryFolderName,
            String prefsKeyPrefix, boolean reinstallOnPatchRecoverableException) {
        synchronized (installedApks) {
            installedApks.add(sourceApk);
        }
    }
}
