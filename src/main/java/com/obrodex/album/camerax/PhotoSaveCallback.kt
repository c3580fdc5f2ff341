/*
 * Finishes a CameraX capture. It reads the saved JPEG back at full pixel size, rotates it by the
 * fragment's targetRotation, and writes it over the same file. It then reports the path and URI to
 * the fragment's photoListener. CameraX errors and IOExceptions from rewriting the file reach that
 * listener through onError.
 */
package com.obrodex.album.camerax

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Log

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.solnero.androidpdfchanger.AppHelper

class PhotoSaveCallback(
    private val photoFile: File,
    private val fragment: CameraFragment,
    file: File,
) : ImageCapture.OnImageSavedCallback {

    override fun onError(exc: ImageCaptureException) {
        Log.e("CameraXBasic", "Photo capture failed: ${exc.message}", exc)
        fragment.photoListener?.onPhotoError(exc)
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {

        // Only 90, 180 and 270 cause a turn. 270 is applied as -90, which ends in the same
        // orientation, and any other value leaves the image unrotated.
        var rotation =
            when (fragment.targetRotation) {
                90 -> 90
                180 -> 180
                270 -> -90
                else -> 0
            }

        var options: BitmapFactory.Options = BitmapFactory.Options()
        // Decodes only the header, giving the stored size without allocating pixels, so Glide
        // loads the image at full resolution.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoFile.absolutePath, options);
        val imageWidth = options.outWidth
        val imageHeight = options.outHeight

        // get() blocks until decoding finishes. Both caches are skipped so an older image at this
        // path is not reused.
        var bitmap = Glide.with(AppHelper.context)
            .asBitmap()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .load(photoFile.absolutePath)
            .submit(imageWidth, imageHeight)
            .get()

        if (rotation != 0) {
            val matrix = Matrix()
            matrix.postRotate(rotation.toFloat())
            // A 90 degree turn swaps the sides: 4000x3000 becomes 3000x4000.
            bitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
        }
        //保存
        val file = File(photoFile.absolutePath);
        // Overwrites the CameraX file with the rotated JPEG at quality 100; an IOException is
        // reported as a capture error.
        try {
            if (!file.exists()) {
                file.parentFile?.mkdirs()
                file.createNewFile();
            }
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
        } catch (e: IOException) {
            e.printStackTrace();
            onError(ImageCaptureException(ImageCapture.ERROR_FILE_IO, "Saving rotated photo failed", e))
            return
        }

        // Uses a file URI when CameraX returned no savedUri.
        val savedUri = output.savedUri ?: Uri.fromFile(photoFile)

        Log.d("CameraXBasic", "Photo capture succeeded: $savedUri")
        fragment.photoListener?.onPhotoSaved(
            photoFile.absolutePath, savedUri
        )
    }
}
