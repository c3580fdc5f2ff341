// Stand-in for CameraX (androidx.camera:camera-view): the viewfinder view; it shows no frames on the JVM.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    val surfaceProvider: Preview.SurfaceProvider = Preview.SurfaceProvider { }
    val meteringPointFactory: MeteringPointFactory = MeteringPointFactory()
}
