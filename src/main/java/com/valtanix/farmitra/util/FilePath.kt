package com.valtanix.farmitra.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream

/**
 * Turns a picked document (content:// or file:// URI) into a file path the app can read.
 */
object FilePath {

    /**
     * Copies the content of uri into the app's cache dir under its display name and returns that
     * file's absolute path; "" for a null uri or when the copy fails.
     */
    fun getFilePathForN(uri: Uri?, context: Context): String {
        if (uri == null) return ""
        return try {
            val resolver = context.contentResolver
            val target = File(context.cacheDir, fileName(uri, context))
            val input = resolver.openInputStream(uri) ?: return ""
            input.use { source ->
                FileOutputStream(target).use { sink -> source.copyTo(sink) }
            }
            target.absolutePath
        } catch (e: Exception) {
            AppLogger.d("Could not copy $uri: $e")
            ""
        }
    }

    /** The display name of uri reduced to a plain file name, or a generated one. */
    private fun fileName(uri: Uri, context: Context): String {
        var name: String? = null
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index >= 0 && cursor.moveToFirst()) name = cursor.getString(index)
                }
        } else {
            name = uri.lastPathSegment
        }
        // No directory parts, so the copy stays inside the cache dir.
        val safe = name?.substringAfterLast('/')?.substringAfterLast('\\')?.trim()
        if (!safe.isNullOrEmpty() && safe != "." && safe != "..") return safe
        val extension = context.contentResolver.getType(uri)
            ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
        return "file_" + System.currentTimeMillis() + (extension?.let { ".$it" } ?: "")
    }
}
