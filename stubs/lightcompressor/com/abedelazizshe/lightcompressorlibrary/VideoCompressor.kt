// Stand-in for the LightCompressor library (com.abedelazizshe.lightcompressorlibrary), which no
// registry here serves. It keeps the members WebActivity calls. Transcoding needs the device's
// media codecs, so the "compressed" output is a copy of the source; the listener is called on the
// main thread as the library does.
package com.abedelazizshe.lightcompressorlibrary

import android.os.Handler
import android.os.Looper
import java.io.File

interface CompressionListener {
    fun onStart()
    fun onSuccess()
    fun onFailure(failureMessage: String)
    fun onProgress(percent: Float)
    fun onCancelled()
}

enum class VideoQuality { VERY_HIGH, HIGH, MEDIUM, LOW, VERY_LOW }

object VideoCompressor {
    fun start(
        srcPath: String?,
        destPath: String,
        listener: CompressionListener,
        quality: VideoQuality = VideoQuality.MEDIUM,
        isMinBitRateEnabled: Boolean = true,
        keepOriginalResolution: Boolean = false,
    ) {
        val main = Handler(Looper.getMainLooper())
        main.post { listener.onStart() }
        Thread {
            try {
                val source = File(requireNotNull(srcPath) { "The source path is null" })
                val dest = File(destPath)
                if (source.canonicalPath != dest.canonicalPath) source.copyTo(dest, overwrite = true)
                main.post { listener.onProgress(100f); listener.onSuccess() }
            } catch (e: Exception) {
                main.post { listener.onFailure(e.message ?: e.toString()) }
            }
        }.start()
    }
}
