package com.base.lib_im.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * The chat store of one user: an SQLite file named after the user id in the given folder.
 */
public class CoreDBManager {

    private SQLiteDatabase db;

    public void initCoreDB(String dir, String userId) {
        close();
        new File(dir).mkdirs();
        db = SQLiteDatabase.openOrCreateDatabase(new File(dir, "im_" + userId + ".db"), null);
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return db.rawQuery(sql, selectionArgs);
    }

    public void close() {
        if (db != null) {
            db.close();
            db = null;
        }
    }
}
