/*
 * Keeps inserted media rows in memory, keyed by ids counted from 1. Each row's image is a PNG file
 * in the context's cache directory, named after the id. Tests set failingMode to make openFile
 * throw for one open mode, which is how a failed image save is produced.
 */
package gps.speedometer.hud.odometer.mph.tracker

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException

/**
 * The host's MediaStore (Android's media provider, which Robolectric does not run): inserted images
 * are files whose display name a query returns.
 */
class HostMediaStore : ContentProvider() {
    /**
     * Rows by id. insert stores a copy of the values it is given.
     */
    private val rows = mutableMapOf<Long, ContentValues>()

    /** The open mode ("w" or "r") that fails, as on a full or failing storage. */
    var failingMode: String? = null

    /**
     * The file name carries only the id, so an id of 5 maps to media-5.png.
     */
    private fun file(uri: Uri) = File(context!!.cacheDir, "media-${ContentUris.parseId(uri)}.png")

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Ids follow the number of stored rows: the first insert gets 1 and the second gets 2.
        val id = rows.size + 1L
        rows[id] = ContentValues(values)
        return ContentUris.withAppendedId(uri, id)
    }

    /**
     * A mode equal to failingMode throws FileNotFoundException. Any other mode opens the id's file
     * with the mode parsed by ParcelFileDescriptor.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        if (mode == failingMode) throw FileNotFoundException(mode) else ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.Images.Media.DISPLAY_NAME)).apply {
            // Returns one row whose only column is the display name. An unknown id gives a null
            // name.
            addRow(arrayOf(rows[ContentUris.parseId(uri)]?.getAsString(MediaStore.Images.Media.DISPLAY_NAME)))
        }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
        // Merges the new values into the stored row and reports 1 whether or not the id was found.
        rows[ContentUris.parseId(uri)]?.putAll(values)
        return 1
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = if (rows.remove(ContentUris.parseId(uri)) != null) 1 else 0

    override fun getType(uri: Uri) = "image/png"
}
