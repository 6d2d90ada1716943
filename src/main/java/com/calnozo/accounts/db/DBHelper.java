/*
 * Opens the local SQLite database holding one table of bookkeeping records, creates the table on
 * first use and answers month queries for the list screen.
 */
package com.calnozo.accounts.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBHelper extends SQLiteOpenHelper {


    private final String TAG = "ActivityName:DB";

    private static final int DATABASE_VERSION = 1;
    //数据库文件名称
    private static final String DATABASE_NAME = "pocketKeep.db";

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // id INTEGER PRIMARY KEY makes id an alias of the SQLite rowid, so an insert that omits it
        // gets a new id.
        db.execSQL("CREATE TABLE pocketKeep (id INTEGER PRIMARY KEY,time DATE, name text, type text, money real)");
        Log.w(TAG, "onCreate:DB Create succeeded");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading discards every stored row: the table is dropped and then recreated empty
        // through onCreate.
        db.execSQL("DROP TABLE IF EXISTS pocketKeep");
        onCreate(db);
    }

    public Cursor queryDataForYearAndMonth(String date) {
        SQLiteDatabase db = this.getReadableDatabase();
        String whereClause = "time LIKE ?";
        // The appended '%' makes this a prefix match, so a year-month string such as the one
        // MainActivity passes returns every row whose time text starts with it; the caller must
        // close the returned Cursor.
        String[] whereArgs = {date + '%'};
        return db.query("pocketKeep", null, whereClause, whereArgs, null, null, null);
    }
}
