// Stand-in for Android's media provider (authority "media"), which Robolectric lacks: answers the query for the _ID
// whose DATA is a path (files that exist, one stable id per path) and deletes the file on delete(.../<id>).
// Register it: Robolectric.setupContentProvider(MediaStoreStandIn.class, "media").
package com.zenvodex.profilepictureborderframes.standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MediaStoreStandIn extends ContentProvider {
    private final Map<String, Long> idByPath = new HashMap<>();
    private final Map<Long, String> pathById = new HashMap<>();
    private long lastId;

    @Override
    public boolean onCreate() { return true; }

    /** The id of this path, the same each time it is asked. */
    public synchronized long idOf(String path) {
        Long id = idByPath.get(path);
        if (id == null) {
            id = ++lastId;
            idByPath.put(path, id);
            pathById.put(id, path);
        }
        return id;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        MatrixCursor cursor = new MatrixCursor(columns);
        if (selectionArgs == null || selectionArgs.length == 0 || !new File(selectionArgs[0]).exists()) return cursor;
        String path = selectionArgs[0]; // selection is "_data = ?"
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            if (MediaStore.Images.Media._ID.equals(columns[i])) row[i] = idOf(path);
            else if (MediaStore.Images.Media.DATA.equals(columns[i])) row[i] = path;
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        long id;
        try {
            id = ContentUris.parseId(uri);
        } catch (RuntimeException e) {
            return 0;
        }
        String path = pathById.get(id);
        if (path == null || !new File(path).delete()) return 0;
        pathById.remove(id);
        idByPath.remove(path);
        return 1;
    }

    @Override
    public String getType(Uri uri) { return null; }

    @Override
    public Uri insert(Uri uri, ContentValues values) { return null; }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
}
