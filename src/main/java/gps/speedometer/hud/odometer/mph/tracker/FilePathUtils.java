/*
 * Turns a Uri into a filesystem path string and shares files or text through a chooser.
 * getFilePath picks its approach by API level and Uri authority. Before Android Q, document Uris
 * from the external storage, downloads and media providers are mapped to paths, mostly by reading
 * the _data column through getDataColumn. From Q on, content Uris are copied into the external
 * cache and the copy's path is returned. shareFile builds an ACTION_SEND intent whose stream Uri
 * comes from the app's FileProvider.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FilePathUtils {
    /**
     * Queries uri for its _data column and returns the value from the first row. It returns null
     * when the query gives no cursor or no rows, and the cursor is closed on both the normal and
     * the exception path.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data"};
        Cursor cursor = null;
        String path;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor == null || !cursor.moveToFirst()) {
                path = null;
            } else {
                // getColumnIndexOrThrow throws IllegalArgumentException when the result has no
                // _data column.
                path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        if (cursor != null) {
            cursor.close();
        }
        return path;
    }

    /**
     * Returns null for a null uri or when no branch yields a path.
     */
    public static String getFilePath(Context context, Uri uri) {
        String[] parts;
        File file = null;
        Uri contentUri = null;
        if (uri == null) {
            return null;
        }
        // Document ids take the form type:rest, so splitting on ':' puts the volume or media type
        // in parts[0] and the rest in parts[1].
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && DocumentsContract.isDocumentUri(context, uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                parts = DocumentsContract.getDocumentId(uri).split(":");
                // For example, "primary:Download/a.txt" gives the external storage directory
                // followed by "/Download/a.txt". Other volumes fall through to the scheme checks
                // further down.
                if ("primary".equalsIgnoreCase(parts[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + parts[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String id = DocumentsContract.getDocumentId(uri);
                // The downloads id is parsed as a long and appended to the public downloads
                // content Uri; a non-numeric id throws NumberFormatException.
                return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id)), null, null);
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                parts = DocumentsContract.getDocumentId(uri).split(":");
                String type = parts[0];
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // parts[1] is the row _id within the chosen media table.
                return getDataColumn(context, contentUri, "_id=?", new String[]{parts[1]});
            }
        }
        // From Q on, file Uris give their path directly and content Uris are copied into a real
        // file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (uri.getScheme().equals("file")) {
                file = new File(uri.getPath());
            } else if (uri.getScheme().equals("content")) {
                ContentResolver contentResolver = context.getContentResolver();
                Cursor query = contentResolver.query(uri, null, null, null, null);
                if (query.moveToFirst()) {
                    String displayName = query.getString(query.getColumnIndex("_display_name"));
                    if (displayName != null) {
                        // Only the last path component of the display name is kept, so the copy
                        // lands directly inside the cache directory.
                        displayName = new File(displayName).getName();
                    }
                    // Copy the content into the external cache so a real file path can be returned
                    try {
                        InputStream input = contentResolver.openInputStream(uri);
                        // The copy's name is round((random + 1) * 1000), a number from 1000 to
                        // 2000, followed by the display name. For example, random 0.25 gives 1250,
                        // so photo.jpg becomes 1250photo.jpg.
                        File copy = new File(context.getExternalCacheDir().getAbsolutePath(), Math.round((Math.random() + 1.0d) * 1000.0d) + displayName);
                        FileOutputStream output = new FileOutputStream(copy);
                        FileUtils.copy(input, output);
                        file = copy;
                        output.close();
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                query.close();
            }
            // file stays null for other schemes, for an empty query, or when the copy fails, and
            // then there is no path.
            return file == null ? null : file.getAbsolutePath();
        }
        // Covers pre-Q Uris that are not documents, or that no document branch resolved.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                // For this Photos authority, the last path segment is returned as the path.
                return uri.getLastPathSegment();
            }
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * type selects the payload: 1 image, 2 video, 3 text where path is the text. packageName
     * "download" does nothing, while "" or "more" leaves the chooser open to any app.
     */
    public static void shareFile(Context context, int type, String path, String packageName) {
        if (packageName.equals("download")) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        // A specific package restricts the intent to that one app.
        if (!"".equals(packageName) && !packageName.equals("more")) {
            intent.setPackage(packageName);
        }
        try {
            // The authority must match the FileProvider declared as "<applicationId>.provider".
            // A text share has no file, so it gets no URI.
            Uri uri = type == 3 ? null : FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", new File(path));
            boolean fileExists = false;
            if (type == 1) {
                if (path != null && new File(path).exists()) {
                    fileExists = true;
                }
                // If the file is missing, no type or stream is set, but the chooser still opens
                // with the bare intent.
                if (fileExists) {
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                }
            } else if (type == 2) {
                if (path != null && new File(path).exists()) {
                    fileExists = true;
                }
                if (fileExists) {
                    intent.setType("video/*");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                }
            } else if (type == 3) {
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, path);
            }
            // Lets the receiving app read the shared URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, "share to friend"));
        } catch (Exception e) {
            // Any exception shows this toast instead, including the IllegalArgumentException that
            // FileProvider throws for a file outside its configured roots.
            Toast.makeText(context, R.string.error_happen, Toast.LENGTH_LONG).show();
        }
    }
}
