package net.sqlcipher.database;

import android.content.Context;

/**
 * Stand-in for SQLCipher, whose served AAR has no native library for the JVM: nothing to load,
 * and releaseMemory is handed on to the framework's SQLiteDatabase.
 */
public class SQLiteDatabase {

    public static synchronized void loadLibs(Context context) {
    }

    public static void releaseMemory() {
        android.database.sqlite.SQLiteDatabase.releaseMemory();
    }
}
