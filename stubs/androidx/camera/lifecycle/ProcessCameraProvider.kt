// Stand-in for CameraX (androidx.camera:camera-lifecycle): binds use cases to the one device camera of the
// stand-in (see androidx/camera/core/CameraXStandIn.kt). The device has a back camera only; its picture is the
// file `deviceImage` (default: system property `app.camera.image`), which the test or the start command supplies.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.DeviceLink
import androidx.camera.core.DoneFuture
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.io.File

class ProcessCameraProvider private constructor() {
    private val bound = ArrayList<UseCase>()

    fun hasCamera(cameraSelector: CameraSelector): Boolean = cameraSelector.lensFacing == CameraSelector.LENS_FACING_BACK

    fun bindToLifecycle(owner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase?): Camera {
        require(hasCamera(cameraSelector)) { "No camera for lens facing ${cameraSelector.lensFacing}" }
        val camera = DeviceLink.newCamera()
        useCases.filterNotNull().forEach {
            DeviceLink.attach(it) { deviceImage }
            bound.add(it)
        }
        return camera
    }

    fun unbindAll() {
        bound.clear()
    }

    companion object {
        private val instance = ProcessCameraProvider()

        /** The picture the device camera sees. */
        @JvmStatic
        var deviceImage: File? = null
            get() = field ?: System.getProperty("app.camera.image")?.let { File(it) }

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = DoneFuture(instance)
    }
}
