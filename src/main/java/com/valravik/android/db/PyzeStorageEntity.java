/*
 * Keeps payloads as rows of one SQLite table so they can be read back and removed later. Each
 * static method opens a fresh helper and database, and closes it when done, so no connection is
 * held between calls. A caller saves an entity it filled through the setters, later walks through
 * getAll in order, and deletes each row by the id that getAll filled in.
 */
package com.valravik.android.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A payload stored in SQLite because it could not be sent, to be sent when the SDK next starts.
 */
public class PyzeStorageEntity {

    private static final String DATABASE = "pyze.db";
    private static final String TABLE = "pyze_storage";

    /**
     * Row key from _id. Only getAll assigns it, so an entity that was never read back keeps id 0.
     */
    private long id;
    private String className;
    private String jsonData;
    private long timestamp;
    private String type;

    public long getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static void save(Context context, PyzeStorageEntity entity) {
        ContentValues values = new ContentValues();
        values.put("className", entity.className);
        values.put("jsonData", entity.jsonData);
        values.put("timestamp", entity.timestamp);
        values.put("type", entity.type);
        // try-with-resources closes the database after the insert. On first use,
        // getWritableDatabase creates the table through Helper.onCreate. insert reports a failed
        // write by returning -1 rather than by throwing.
        try (SQLiteDatabase database = new Helper(context).getWritableDatabase()) {
            database.insert(TABLE, null, values);
        }
    }

    /**
     * Every stored payload, oldest first.
     */
    public static List<PyzeStorageEntity> getAll(Context context) {
        List<PyzeStorageEntity> entities = new ArrayList<>();
        try (SQLiteDatabase database = new Helper(context).getReadableDatabase();
             Cursor cursor = database.query(TABLE, null, null, null, null, null, "timestamp, _id")) {
            while (cursor.moveToNext()) {
                PyzeStorageEntity entity = new PyzeStorageEntity();
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column
                // rather than returning -1.
                entity.id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                entity.className = cursor.getString(cursor.getColumnIndexOrThrow("className"));
                entity.jsonData = cursor.getString(cursor.getColumnIndexOrThrow("jsonData"));
                entity.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"));
                entity.type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
                entities.add(entity);
            }
        }
        return entities;
    }

    public static void delete(Context context, long id) {
        try (SQLiteDatabase database = new Helper(context).getWritableDatabase()) {
            // The id goes in as a bound argument, and an id with no row deletes nothing.
            database.delete(TABLE, "_id = ?", new String[]{String.valueOf(id)});
        }
    }

    /**
     * Version 1 of pyze.db, holding one table; onCreate runs only when the database file does not
     * exist yet.
     */
    private static class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            super(context, DATABASE, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            database.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "className TEXT, jsonData TEXT, timestamp INTEGER, type TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        }
    }
}
