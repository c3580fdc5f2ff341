package com.solnero.androidpdfchanger

import android.media.MediaRecorder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import java.io.File

/**
 * The host's microphone (registered in robolectric.properties): MediaRecorder as the program uses it (source, format,
 * output file, prepare, start, stop), whose recording is the file the system property app.microphone.audio names, as
 * app.camera.image names the camera's picture; the test or the start command supplies it. Stopping writes it to the
 * output file; with nothing named, the recording is empty.
 */
@Implements(MediaRecorder::class)
class HostMicrophone : ShadowMediaRecorder() {
    @Implementation
    override fun stop() {
        super.stop()
        val out = File(outputPath ?: return)
        System.getProperty("app.microphone.audio")?.let { File(it).copyTo(out, overwrite = true) } ?: out.writeBytes(ByteArray(0))
    }
}
