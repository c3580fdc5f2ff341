/*
 * Prepares a user's photo, sends it to a remote service that returns a masked photo, and saves
 * that result locally. getMask and getCustomMask follow the same path. They reject an empty path,
 * normalize the image with handleOriginImage (EXIF rotation and mirroring, pixel-size limits,
 * file-size limit), and pack credentials, sizes and the photo into multipart parts with
 * buildMultipartRequest. They then call the service inside safeCall and fetch the returned image
 * URL with handlerDownload. Intermediate images get random .jpeg names in the temp directory, and
 * each is deleted when a later resize, conversion or compression step replaces it; the caller's
 * original file is never deleted.
 */
package com.solnero.androidpdfchanger.model.repository.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.solnero.androidpdfchanger.model.bean.SpecResp
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.model.local.BitmapUtils
import com.solnero.androidpdfchanger.model.repository.BaseRepository
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.mediakits.fftools.FFmpegCmd
import com.solnero.androidpdfchanger.model.local.impl.saveImageToFile
import com.solnero.androidpdfchanger.model.repository.impl.toRequestBody
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.IdPhotoService
import com.solnero.androidpdfchanger.model.repository.UserRepository2
import com.solnero.androidpdfchanger.model.repository.IdPhotoRepository
import com.solnero.androidpdfchanger.model.local.impl.ImageProcessor
import com.solnero.androidpdfchanger.model.repository.impl.ExifReader
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URLEncoder
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Combines the remote service with local file storage; timeService is only handed to
 * BaseRepository.
 */
class IdPhotoRepoImpl(
    private val idPhotoService: IdPhotoService,
    private val localService: LocalRepository,
    timeService: UserRepository2
) : BaseRepository(timeService), IdPhotoRepository {

    /**
     * Leaves spec null, so photo_width and photo_height are sent whenever both are nonzero, plus
     * people_number when nonzero. Returns the local path of the downloaded image, or an empty
     * string when the response carries no image URL.
     */
    override suspend fun getCustomMask(
        account: String,
        userToken: String,
        photoPath: String,
        width: Int,
        height: Int,
        peopleNumber: Int
    ): String {
        if (photoPath.isEmpty()) {
            throw OcrException(20018)
        }

        // The upload uses the normalized copy, not the photo at photoPath.
        val handlePath = handleOriginImage(photoPath)
        val file = File(handlePath)
        val partPair =
            buildMultipartRequest(account, userToken, width, height, file, peopleNumber)
        val customMask = safeCall {
            idPhotoService.uploadCustomMask(
                partPair.first,
                partPair.second
            )
        }
        val downloadFile = handlerDownload(customMask.photo_image, "")
        return downloadFile
    }


    /**
     * Returns the path of a saved, upright copy of the photo. It throws OcrException(20019) when
     * the aspect ratio is too extreme or a scale or compress step fails. EXIF read errors are only
     * printed, which leaves degree at 0 and no flip.
     */
    suspend fun handleOriginImage(originPath: String): String {
        //校验照片的旋转角度和需不需要镜像
        var command = ""
        var degree = 0
        val exifReader = ExifReader()
        try {
            val stream =
                BufferedInputStream(FileInputStream(originPath))
            try {
                exifReader.parseExif(stream, 63)
            } catch (e: IOException) {
                try {
                    stream.close()
                } catch (ignored: Throwable) {
                }
                throw e
            }
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        var orientation: Int? = null
        val orientationTag = ExifReader.orientationTag
        // When no orientation entry is found, the image is neither rotated nor mirrored.
        val entry = exifReader.findExifEntry(
            orientationTag,
            if (exifReader.exifAttributes().get(orientationTag) == 0) -1 else orientationTag ushr 16
        )
        if (entry != null) {
            val tagId = entry.tagId.toInt()
            val valueEntry = exifReader.findExifEntry(
                tagId,
                if (exifReader.exifAttributes().get(tagId) != 0) tagId ushr 16 else -1
            )
            val rawValues = valueEntry?.values
            // Only LongArray values are read; any other type leaves orientation null, which maps
            // to degree 0.
            val values = if (rawValues is LongArray) {
                IntArray(rawValues.size) { rawValues[it].toInt() }
            } else {
                null
            }
            if (values != null && values.isNotEmpty()) {
                orientation = values[0]
            }
            // EXIF 方向值: 3/4 -> 180, 5/6 -> 90, 7/8 -> 270
            degree = when (orientation) {
                3, 4 -> 180
                5, 6 -> 90
                7, 8 -> 270
                else -> 0
            }
            // 2、4、5、7 为镜像方向
            when (orientation) {
                // The command's two %s placeholders are filled later with the input and output
                // paths. For example, orientation 5 yields degree 90 plus a horizontal flip.
                2, 4, 5, 7 -> {
                    command = "ffmpeg -i %s -vf hflip -y %s"
                }

                else -> {}
            }
        }

        //判断图片的像素
        var path = originPath
        val imageProcessor = ImageProcessor.instance
        val imgSize = imageProcessor.getImageSize(path)
        val w = imgSize.width
        val h = imgSize.height
        val maxSize = max(w, h)
        val minSize = min(w, h)
        // The shorter side must be at least 2.5% of the longer one: 40x2000 gives 0.02 and throws.
        val minRatio = 50f / 2000
        if (minSize.toFloat() / maxSize < minRatio) {
            throw OcrException(20019)
        }
        var scale = 1f
        // Because of the ratio check, a longer side above 2000 forces the shorter side above 50,
        // so at most one of these two branches applies. For example, 4000x3000 gets scale 0.5,
        // giving 2000x1500.
        if (maxSize > 2000) {
            scale = 2000f / maxSize
        }
        // For example, 45x1000 gets scale 50/45, about 1.11, giving roughly 50x1111.
        if (minSize < 50) {
            scale = 50f / minSize
        }
        if (scale != 1f) {
            //图片需要缩放
            val scaleTarget = generateTempImagePath()
            if (!imageProcessor.scaleImage(path, scaleTarget, scale)) {
                throw OcrException(20019)
            }
            // The previous file is deleted once replaced, unless it is the caller's original
            // photo.
            if (path != originPath) FileUtils.delete(path)
            path = scaleTarget
        }

        //判断图片的大小
        val maxFileSize = 3145728L
        if (File(path).length() > maxFileSize) {
            //先压成jpg格式

            if (path.lowercase(Locale.ROOT).endsWith(".png")) {
                val pngToJpeg = generateTempImagePath()
                if (!imageProcessor.scaleImage(path, pngToJpeg, 1.0f)) {
                    throw OcrException(20019)
                }
                if (path != originPath) FileUtils.delete(path)
                path = pngToJpeg
            }

            val compressed = generateTempImagePath()
            if (!imageProcessor.compressImage(path, maxFileSize, compressed)) {
                throw OcrException(20019)
            }
            if (path != originPath) FileUtils.delete(path)
            path = compressed
        }

        // Decodes whichever file the previous steps left in path, rotates it by degree and saves
        // it through localService. That saved file is the result unless a flip replaces it.
        val bitmap = BitmapFactory.decodeFile(path)
        //把图片旋转摆正
        val rotateBitmap: Bitmap = BitmapUtils.rotateBitmap(bitmap, degree)
        val target = localService.saveImageToFile(rotateBitmap)
        var targetPath = target.absolutePath
        if (!TextUtils.isEmpty(command)) {
            val sourcePath = target.absolutePath
            val flipTarget = generateTempImagePath()
            val cmd = String.format(command, sourcePath, flipTarget)
            // When the listener reports result 0, the rotated file is deleted and targetPath
            // switches to the flipped output. Any other result keeps the rotated file as the
            // result.
            FFmpegCmd.execute(cmd.split(" ").toTypedArray(), object : FFmpegCmd.OnCmdListener {
                override fun onProgress(progress: Int, progressTime: Int) {}
                override fun onFfmpegHandlerBegin() {}
                override fun onFfmpegHandlerEnd(result: Int, message: String?) {
                    if (result == 0) {
                        FileUtils.delete(sourcePath)
                        targetPath = flipTarget
                    }
                }
            })
        }
        return targetPath
    }


    override suspend fun getMask(
        account: String,
        userToken: String,
        photoPath: String,
        spec: String,
        width: Int,
        height: Int
    ): String {
        if (photoPath.isEmpty()) {
            throw OcrException(20018)
        }
        val handlePath = handleOriginImage(photoPath)
        val file = File(handlePath)
        // With a spec, width and height are sent only when spec is "0". peopleNumber keeps its
        // default of 0, so people_number is omitted.
        val partPair = buildMultipartRequest(account, userToken, width, height, file, spec = spec)
        val maskResp =
            safeCall { idPhotoService.uploadMask(partPair.first, partPair.second) }
        val downloadFile = handlerDownload(maskResp.photo_image, "")
        return downloadFile
    }

    override suspend fun getSpec(integer: Int?): SpecResp {
        // Passes the caller's number and an empty string straight to the service.
        return safeCall { idPhotoService.getSpec(integer, "") }
    }

    /**
     * Returns an empty string for a null or empty URL. The name given to saveResponseToFile is the
     * URL without its query string, so "a/b.jpg?t=1" becomes "a/b.jpg". Throws OcrException(20007)
     * when the saved file does not exist.
     */
    suspend fun handlerDownload(url: String?, suffix: String): String {
        if (url.isNullOrEmpty()) {
            return ""
        }
        val split = url.split("?")
        if (split.isEmpty()) {
            return ""
        }
        val response = idPhotoService.downloadFile(url)
        val save = localService.saveResponseToFile(response, split[0], suffix)
        if (!save.exists()) {
            throw OcrException(20007)
        }
        return save.absolutePath
    }

    override suspend fun downloadFile(path: String): String {
        return localService.downloadFile(path)
    }

    fun generateTempImagePath(): String {
        // Each call gives a new path, made unique by a random UUID and always ending in .jpeg.
        return FileUtils.getTempDir().absolutePath + "/" + UUID.randomUUID() + ".jpeg"
    }

    /**
     * Adds each text field only when its value is nonempty or nonzero. photo_spec is sent whenever
     * spec is non-null, even when it is "0". Returns the text fields together with the file part
     * named photo_image.
     */
    fun buildMultipartRequest(
        account: String,
        userToken: String,
        width: Int = 0,
        height: Int = 0,
        file: File,
        peopleNumber: Int = 0,
        spec: String? = null
    ): Pair<Map<String, RequestBody>, MultipartBody.Part> {
        val hashMap = HashMap<String, RequestBody>()
        if (!TextUtils.isEmpty(account)) {
            hashMap["account"] = toRequestBody(account)
        }
        if (!TextUtils.isEmpty(userToken)) {
            hashMap["usertoken"] = toRequestBody(userToken)
        }
        if (width != 0 && height != 0) {
            if (spec == null || "0".equals(spec)) {
                hashMap["photo_width"] = toRequestBody(width.toString())
                hashMap["photo_height"] = toRequestBody(height.toString())
            }
        }
        if (peopleNumber != 0) {
            hashMap["people_number"] = toRequestBody(peopleNumber.toString())
        }
        if (spec != null) {
            hashMap["photo_spec"] = toRequestBody(spec)
        }
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        var fileName = file.name
        // If URL-encoding the file name fails, the raw name is kept and the error is only printed.
        try {
            fileName = URLEncoder.encode(file.name, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val part =
            MultipartBody.Part.createFormData("photo_image", fileName, requestBody)
        return hashMap to part
    }
}
