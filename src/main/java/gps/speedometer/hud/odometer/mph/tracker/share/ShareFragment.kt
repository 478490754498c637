/*
 * Shows the route-info and map bitmaps held by RouteDrawer, and exports the composed flShare
 * layout as a PNG to the shared pictures collection. Below Android 13, the download button first
 * checks the storage permission, then reports the save result in a toast. Six share buttons each
 * get a listener built with this fragment. saveScreenshot renders the layout, writes it through
 * MediaStore on Android 10 and later or to a plain file before that, and caches the path in
 * imagePath. The return button and the system back press both navigate up and log the same event.
 */
package gps.speedometer.hud.odometer.mph.tracker.share

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateUtils
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import gps.speedometer.hud.odometer.mph.tracker.Analytics
import gps.speedometer.hud.odometer.mph.tracker.FacebookClickListener
import gps.speedometer.hud.odometer.mph.tracker.InstagramClickListener
import gps.speedometer.hud.odometer.mph.tracker.MoreClickListener
import gps.speedometer.hud.odometer.mph.tracker.R
import gps.speedometer.hud.odometer.mph.tracker.ShareWhatsAppListener
import gps.speedometer.hud.odometer.mph.tracker.SnapClickListener
import gps.speedometer.hud.odometer.mph.tracker.TwitterShareClickListener
import gps.speedometer.hud.odometer.mph.tracker.FilePathUtils.getFilePath
import gps.speedometer.hud.odometer.mph.tracker.setOnClick
import gps.speedometer.hud.odometer.mph.tracker.base.FragmentViewBindingDelegate
import gps.speedometer.hud.odometer.mph.tracker.base.NavigationFragment
import gps.speedometer.hud.odometer.mph.tracker.databinding.FragmentShareBinding
import gps.speedometer.hud.odometer.mph.tracker.utils.RouteDrawer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ShareFragment : NavigationFragment(R.layout.fragment_share) {

    val binding by FragmentViewBindingDelegate(FragmentShareBinding::class.java, this)

    override fun clearViews() {
    }

    /**
     * Path of the image already saved. Once it is set, later calls return it without writing
     * another file. It stays null after a failed save, so the next tap tries again.
     */
    private var imagePath: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logEvent("share_page_display")

        // Both bitmaps are read from RouteDrawer's shared fields only when the view is created, so
        // they must be set before navigating here.
        binding.ivRoute.setImageBitmap(RouteDrawer.shareInfoBm)
        binding.ivRouteBg.setImageBitmap(RouteDrawer.shareMapBm)

        binding.ibDownload.setOnClick {
            // Permission is requested only when it is missing and the SDK is below 13. From 13 on,
            // the condition is always false and saving goes ahead. A tap that triggers the request
            // does not save.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            ) {
                ActivityCompat.requestPermissions(
                    requireActivity(), arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 11
                )
            } else {
                Analytics.logEvent("share_page_click", "download")
                val path = saveScreenshot()
                // A null path shows the error toast. A non-null path with an attached context
                // shows the success text with the path appended.
                if (path == null) {
                    Toast.makeText(
                        context, getString(R.string.error_happen), Toast.LENGTH_LONG
                    ).show()
                }
                if (context != null && path != null) {
                    Toast.makeText(
                        context,
                        getString(R.string.successfully_saved) + path,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        binding.ibReturn.setOnClick {
            navController.navigateUp()
            Analytics.logEvent("share_page_click", "back")
        }

        binding.ibFb.setOnClickListener(FacebookClickListener(this))
        binding.ibIg.setOnClickListener(InstagramClickListener(this))
        binding.ibTwitter.setOnClickListener(TwitterShareClickListener(this))
        binding.ibWhat.setOnClickListener(ShareWhatsAppListener(this))
        binding.ibSnap.setOnClickListener(SnapClickListener(this))
        binding.ibMore.setOnClickListener(MoreClickListener(this))

        // The callback is tied to viewLifecycleOwner, so it goes away with the view. remove()
        // makes it fire once.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            Analytics.logEvent("share_page_click", "back")
            navController.navigateUp()
            this.remove()
        }
    }


    /**
     * Returns the saved path, or null on failure. flShare must already be laid out, because
     * Bitmap.createBitmap throws for a zero width or height. The layout is drawn into a new
     * ARGB_8888 bitmap on every call, even when imagePath is already set.
     */
    fun saveScreenshot(): String? {
        // Render the share layout into a bitmap
        val bitmap = Bitmap.createBitmap(
            binding.flShare.width,
            binding.flShare.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        binding.flShare.draw(canvas)
        // Save the bitmap to a file
        if (imagePath == null) {
            val context = requireContext()
            // Android 10 and later write through MediaStore under a relative path. Earlier
            // versions write a File directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val picturesDir =
                    context.applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
                if (!picturesDir.exists()) {
                    picturesDir.mkdirs()
                }

                val currentTime = System.currentTimeMillis()
                val filename = currentTime.toString()
                // 定义媒体文件的 metadata
                val values = ContentValues().apply {
                    put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + File.separator + "speedometer"
                    )
                    put(MediaStore.Images.Media.DISPLAY_NAME, filename)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    // These columns are in seconds, so milliseconds are divided by 1000. For
                    // currentTime 5,000, both dates are 5, and DATE_EXPIRES is (5,000 +
                    // 86,400,000) / 1000 = 86,405, one day later.
                    put(MediaStore.Images.Media.DATE_ADDED, currentTime / 1000)
                    put(MediaStore.Images.Media.DATE_MODIFIED, currentTime / 1000)
                    put(MediaStore.Images.Media.DATE_EXPIRES, (currentTime + DateUtils.DAY_IN_MILLIS) / 1000)
                    // IS_PENDING = 1 hides the entry from other apps while it is written. Together
                    // with DATE_EXPIRES, it lets the system discard an entry that is never
                    // finished.
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }
                val resolver = context.contentResolver
                // insert must yield a Uri; the !! throws on null.
                val uri = resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )!!

                try {
                    // use closes the stream whether or not compress succeeds. A false return from
                    // compress becomes an IOException, so the catch below treats it like a write
                    // error.
                    resolver.openOutputStream(uri).use { outputStream ->
                        if (!bitmap.compress(
                                Bitmap.CompressFormat.PNG,
                                100,
                                outputStream!!
                            )
                        ) {
                            throw IOException("Failed to compress")
                        }
                    }
                    // Clearing values first means the update sends only the two publishing fields.
                    // IS_PENDING 0 makes the image visible, and a null DATE_EXPIRES keeps it from
                    // expiring.
                    values.clear()
                    values.put(MediaStore.Images.Media.IS_PENDING, 0)
                    values.putNull(MediaStore.Images.Media.DATE_EXPIRES)
                    resolver.update(uri, values, null, null)
                } catch (e: IOException) {
                    // Don't leave an orphan entry in the MediaStore
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        resolver.delete(uri, null)
                    }
                    return null
                } finally {
                    // finally runs after both the success path and the failure return, so the
                    // bitmap is released either way.
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                }
                // If getFilePath yields null, imagePath stays null and the check below returns
                // null.
                imagePath = getFilePath(context, uri)
            } else {
                // Before Android 10, the PNG goes to a Speedometer folder at the root of external
                // storage. It is named by the current time in milliseconds, e.g. 5000.png.
                val folderPath =
                    Environment.getExternalStorageDirectory().absolutePath + "/" + "Speedometer"
                val dir = File(folderPath)
                val currentTime = System.currentTimeMillis()
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val dirPath = dir.absolutePath
                val filename = currentTime.toString()
                val fileName = filename + ".png"
                val folder =
                    File(dirPath)
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(folder)
                    )
                )
                // Make sure the directory exists.
                if (!(folder.exists())) {
                    folder.mkdir()
                }
                val filePath = dirPath + "/" + fileName
                val imageFile =
                    File(filePath)
                try {
                    if (!imageFile.exists()) {
                        imageFile.createNewFile()
                    }
                    val output =
                        FileOutputStream(imageFile)
                    // Any exception while creating, writing or registering the file is caught
                    // below, logged, and turned into a null result.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
                    output.close()
                    // insertImage adds the bitmap to MediaStore as a separate entry with empty
                    // title and description. The following broadcast asks the media scanner to
                    // index the written file.
                    MediaStore.Images.Media.insertImage(
                        context.contentResolver,
                        bitmap,
                        "",
                        ""
                    )
                    context.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + imageFile.absolutePath)
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
                imagePath = getFilePath(context, Uri.fromFile(imageFile))
            }
            // No path from getFilePath means the save failed.
            val path = imagePath ?: return null
            val file =
                File(
                    path
                )
            Uri.fromFile(file).also { uri ->
                requireContext().sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        uri
                    )
                )
            }
        }
        return imagePath
    }


}
