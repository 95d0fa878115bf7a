/*
 * Launches the system camera to capture a full-size photo into a temp file in the activity's cache
 * directory. It first checks that some activity can handle the capture intent, then creates the
 * file. It reports the file, or null if creation failed, to the callback. It then passes a
 * FileProvider URI as EXTRA_OUTPUT and starts the camera for a result under requestCode. The file
 * from the callback is where the image is written.
 */
package cards.baranka.presentation.screens.registration

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.core.content.FileProvider

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import java.io.File
import java.io.IOException

import timber.log.Timber

const val IMAGE_FILE_EXTENSION = ".jpg"
private const val FILE_NAME_PATTERN = "YY.MM.dd-HH:mm:ss"

private const val TAG = "CameraExt"

fun Activity.showCamera(
    requestCode: Int,
    title: String = "",
    imageFileCreatedListener: (file: File?) -> Unit
) {
    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

    // When no activity resolves the intent, nothing happens and the callback is never called.
    if (cameraIntent.resolveActivity(packageManager) != null) {

        val photoFile = try {
            // Spaces in the title become underscores, so "front side" gives "front_side". An empty
            // title falls back to the current local time formatted with the pattern.
            // createTempFile adds random characters and the ".jpg" suffix.
            val fileName = if (title.isEmpty()) {
                LocalDateTime.now().format(DateTimeFormatter.ofPattern(FILE_NAME_PATTERN))
            } else {
                title.replace(" ", "_")
            }
            Timber.tag(TAG).e(fileName)
            File.createTempFile(
                fileName,
                IMAGE_FILE_EXTENSION,
                cacheDir
            )
        } catch (ex: IOException) {
            Timber.tag(TAG).e(ex)
            null
        }
        // The callback runs before the camera starts, and it also runs with null when the file
        // could not be created. In that case no activity is started.
        imageFileCreatedListener(photoFile)

        Timber.tag(TAG).e("start activity")
        photoFile?.also {
            // A content URI lets the camera app write into the app's private cache. The authority
            // must match a FileProvider declared in the manifest.
            val photoURI: Uri = FileProvider.getUriForFile(
                this,
                "taxi.omtaxi.provider",
                it
            )
            Timber.tag(TAG).e("start activity $photoURI $requestCode")
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startActivityForResult(cameraIntent, requestCode)
        }
    }
}
