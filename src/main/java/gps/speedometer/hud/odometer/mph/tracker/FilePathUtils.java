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
    public static String getDataColumn(Context context, Uri uri, String str, String[] strArr) {
        String[] strArr2 = {"_data"};
        Cursor query2 = null;
        String string;
        try {
            query2 = context.getContentResolver().query(uri, strArr2, str, strArr, null);
            // A null cursor or an empty result both yield null rather than an error.
            if (query2 == null || !query2.moveToFirst()) {
                string = null;
            } else {
                string = query2.getString(query2.getColumnIndexOrThrow("_data"));
            }
        } catch (Throwable th) {
            if (query2 != null) {
                query2.close();
            }
            throw th;
        }
        if (query2 != null) {
            query2.close();
        }
        return string;
    }

    public static String getFilePath(Context context, Uri uri) {
        String[] strArr;
        String id2;
        File file = null;
        String encodedPath;
        Uri uri2 = null;
        if (uri == null) {
            return null;
        }
        // Below API 29 document URIs are resolved to a filesystem path from the provider's
        // document id.
        if (Build.VERSION.SDK_INT < 29 && DocumentsContract.isDocumentUri(context, uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // Document ids here look like "primary:Download/a.txt"; the part after the colon
                // is relative to external storage. Other volumes fall through to the generic
                // handling.
                strArr = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(strArr[0])) {
                    encodedPath = Environment.getExternalStorageDirectory() + "/" + strArr[1];
                    return encodedPath;
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                id2 = DocumentsContract.getDocumentId(uri);
                // The downloads document id must be numeric; otherwise Long.valueOf throws
                // NumberFormatException.
                return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id2)), null, null);
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                strArr = DocumentsContract.getDocumentId(uri).split(":");
                id2 = strArr[0];
                if ("image".equals(id2)) {
                    uri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(id2)) {
                    uri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(id2)) {
                    uri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // Media ids look like "image:42"; only the numeric part is passed as the _id
                // selection argument.
                strArr = new String[]{strArr[1]};
                return getDataColumn(context, uri2, "_id=?", strArr);
            }
        }
        // From API 29 content is copied into the external cache and the copy's path is returned.
        if (Build.VERSION.SDK_INT >= 29) {
            if (uri.getScheme().equals("file")) {
                file = new File(uri.getPath());
            } else if (uri.getScheme().equals("content")) {
                ContentResolver contentResolver = context.getContentResolver();
                Cursor query = contentResolver.query(uri, (String[]) null, (String) null, (String[]) null, (String) null);
                if (query.moveToFirst()) {
                    String string = query.getString(query.getColumnIndex("_display_name"));
                    if (string != null) {
                        string = new File(string).getName();
                    }
                    // Copy the content into the external cache so a real file path can be returned
                    try {
                        InputStream openInputStream = contentResolver.openInputStream(uri);
                        // The prefix is a random number from 1000 to 2000, so repeated copies of
                        // the same display name rarely collide. For example, 0.5 gives round(1.5 ×
                        // 1000) = 1500, producing "1500photo.jpg".
                        File file2 = new File(context.getExternalCacheDir().getAbsolutePath(), Math.round((Math.random() + 1.0d) * 1000.0d) + string);
                        FileOutputStream fileOutputStream = new FileOutputStream(file2);
                        FileUtils.copy(openInputStream, fileOutputStream);
                        file = file2;
                        fileOutputStream.close();
                        openInputStream.close();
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
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // For this authority the last path segment is returned as the path itself.
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                encodedPath = uri.getLastPathSegment();
                return encodedPath;
            }
            encodedPath = getDataColumn(context, uri, null, null);
            return encodedPath;
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            encodedPath = uri.getPath();
            return encodedPath;
        }
        return null;
    }

    /**
     * n selects the payload: 1 image, 2 video, 3 text where path is the text. packageName
     * "download" does nothing, while "" or "more" leaves the chooser open to any app.
     */
    public static void shareFile(Context context, int n, String path, String packageName) {
        if (packageName.equals("download")) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (!"".equals(packageName) && !packageName.equals("more")) {
            intent.setPackage(packageName);
        }
        try {
            // The authority must match the FileProvider declared as "<applicationId>.provider".
            // A text share has no file, so it gets no URI.
            Uri uri = n == 3 ? null : FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", new File(path));
            boolean fileExists = false;
            if (n == 1) {
                if (path != null && new File(path).exists()) {
                    fileExists = true;
                }
                if (fileExists) {
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                }
            } else if (n == 2) {
                if (path != null && new File(path).exists()) {
                    fileExists = true;
                }
                if (fileExists) {
                    intent.setType("video/*");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                }
            } else if (n == 3) {
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, path);
            }
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
            // shared URI.
            intent.addFlags(1);
            context.startActivity(Intent.createChooser(intent, "share to friend"));
        } catch (Exception e) {
            Toast.makeText(context, R.string.error_happen, Toast.LENGTH_LONG).show();
        }
    }
}
