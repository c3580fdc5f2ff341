// Stand-in for CameraX (androidx.camera:camera-core): the use cases, selector and controls the program calls.
// There is no camera device on the JVM: the "device" is one still image, a file named by the system property
// `app.camera.image` (or set through ProcessCameraProvider.deviceImage); capture writes that image out as a JPEG.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/** A future that is already complete. */
class DoneFuture<V>(private val value: V?, private val error: Throwable? = null) : ListenableFuture<V> {
    override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
    override fun cancel(mayInterruptIfRunning: Boolean) = false
    override fun isCancelled() = false
    override fun isDone() = true
    @Suppress("UNCHECKED_CAST")
    override fun get(): V {
        if (error != null) throw java.util.concurrent.ExecutionException(error)
        return value as V
    }
    override fun get(timeout: Long, unit: TimeUnit): V = get()
}

class CameraSelector private constructor(val lensFacing: Int) {
    class Builder {
        private var facing = LENS_FACING_BACK
        fun requireLensFacing(lensFacing: Int) = apply { facing = lensFacing }
        fun build() = CameraSelector(facing)
    }

    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
        @JvmField val DEFAULT_FRONT_CAMERA = CameraSelector(LENS_FACING_FRONT)
    }
}

abstract class UseCase

class Preview private constructor() : UseCase() {
    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: Any)
    }

    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    class Builder {
        fun setTargetRotation(rotation: Int) = this
        fun setTargetResolution(size: Size) = this
        fun build() = Preview()
    }
}

class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)

class ImageCapture private constructor(var targetRotation: Int) : UseCase() {
    var flashMode: Int = FLASH_MODE_OFF

    /** The still image of the device this use case is bound to (null while unbound). */
    internal var device: (() -> File?)? = null

    class Metadata {
        var isReversedHorizontal: Boolean = false
    }

    class OutputFileOptions private constructor(val file: File, val metadata: Metadata) {
        class Builder(private val file: File) {
            private var metadata = Metadata()
            fun setMetadata(metadata: Metadata) = apply { this.metadata = metadata }
            fun build() = OutputFileOptions(file, metadata)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    class Builder {
        private var rotation = 0
        fun setCaptureMode(mode: Int) = this
        fun setTargetRotation(rotation: Int) = apply { this.rotation = rotation }
        fun setTargetResolution(size: Size) = this
        fun build() = ImageCapture(rotation)
    }

    /** Writes the device's image to the output file as a JPEG, mirrored when the metadata asks. */
    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        executor.execute {
            val source = device?.invoke()
            var bitmap = source?.takeIf { it.isFile }?.let { it.inputStream().use { s -> BitmapFactory.decodeStream(s) } }
            if (bitmap == null) {
                callback.onError(ImageCaptureException(ERROR_CAPTURE_FAILED, "Camera gave no image", null))
                return@execute
            }
            if (options.metadata.isReversedHorizontal) {
                val m = android.graphics.Matrix().apply { postScale(-1f, 1f) }
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
            }
            try {
                options.file.parentFile?.mkdirs()
                FileOutputStream(options.file).use { bitmap!!.compress(Bitmap.CompressFormat.JPEG, 95, it) }
                callback.onImageSaved(OutputFileResults(Uri.fromFile(options.file)))
            } catch (e: Exception) {
                callback.onError(ImageCaptureException(ERROR_FILE_IO, e.message ?: "write failed", e))
            }
        }
    }

    companion object {
        const val CAPTURE_MODE_MAXIMIZE_QUALITY = 0
        const val CAPTURE_MODE_MINIMIZE_LATENCY = 1
        const val FLASH_MODE_AUTO = 0
        const val FLASH_MODE_ON = 1
        const val FLASH_MODE_OFF = 2
        const val ERROR_FILE_IO = 1
        const val ERROR_CAPTURE_FAILED = 2
    }
}

open class MeteringPoint(val x: Float, val y: Float)

open class MeteringPointFactory {
    fun createPoint(x: Float, y: Float): MeteringPoint = MeteringPoint(x, y)
}

class FocusMeteringAction private constructor(val point: MeteringPoint) {
    class Builder(private val point: MeteringPoint, flags: Int) {
        fun setAutoCancelDuration(duration: Long, unit: TimeUnit) = this
        fun build() = FocusMeteringAction(point)
    }

    companion object {
        const val FLAG_AF = 1
        const val FLAG_AE = 2
        const val FLAG_AWB = 4
    }
}

class FocusMeteringResult(val isFocusSuccessful: Boolean)

interface ZoomState {
    val zoomRatio: Float
    val maxZoomRatio: Float
    val minZoomRatio: Float
    val linearZoom: Float
}

interface CameraInfo {
    val zoomState: LiveData<ZoomState>
}

interface CameraControl {
    fun enableTorch(torch: Boolean): ListenableFuture<Void?>
    fun setZoomRatio(ratio: Float): ListenableFuture<Void?>
    fun setLinearZoom(linearZoom: Float): ListenableFuture<Void?>
    fun startFocusAndMetering(action: FocusMeteringAction): ListenableFuture<FocusMeteringResult>
}

interface Camera {
    val cameraControl: CameraControl
    val cameraInfo: CameraInfo
}

/** The one device camera: zoom from 1x to 4x, a torch, focus that always succeeds. */
internal class StillCamera : Camera, CameraControl, CameraInfo {
    var torch = false
    private class Zoom(override val zoomRatio: Float) : ZoomState {
        override val maxZoomRatio = 4f
        override val minZoomRatio = 1f
        override val linearZoom = (zoomRatio - 1f) / 3f
    }
    private val zoom = MutableLiveData<ZoomState>(Zoom(1f))
    override val cameraControl: CameraControl get() = this
    override val cameraInfo: CameraInfo get() = this
    override val zoomState: LiveData<ZoomState> get() = zoom
    override fun enableTorch(torch: Boolean): ListenableFuture<Void?> { this.torch = torch; return DoneFuture(null) }
    override fun setZoomRatio(ratio: Float): ListenableFuture<Void?> {
        zoom.postValue(Zoom(ratio.coerceIn(1f, 4f))); return DoneFuture(null)
    }
    override fun setLinearZoom(linearZoom: Float) = setZoomRatio(1f + 3f * linearZoom.coerceIn(0f, 1f))
    override fun startFocusAndMetering(action: FocusMeteringAction): ListenableFuture<FocusMeteringResult> =
        DoneFuture(FocusMeteringResult(true))
}

/** Used by ProcessCameraProvider to hand its device image to the capture use case. */
object DeviceLink {
    @JvmStatic fun newCamera(): Camera = StillCamera()
    @JvmStatic fun attach(useCase: UseCase, device: () -> File?) {
        if (useCase is ImageCapture) useCase.device = device
    }
}
