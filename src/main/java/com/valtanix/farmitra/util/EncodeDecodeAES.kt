package com.valtanix.farmitra.util

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC/PKCS5Padding with a random 256-bit key and IV made for each instance. The key never
 * leaves the instance, so the output only serves to log values without showing them.
 */
class EncodeDecodeAES {

    private val key: SecretKeySpec
    private val iv: IvParameterSpec

    init {
        val random = SecureRandom()
        val keyBytes = ByteArray(32).also { random.nextBytes(it) }
        val ivBytes = ByteArray(16).also { random.nextBytes(it) }
        key = SecretKeySpec(keyBytes, "AES")
        iv = IvParameterSpec(ivBytes)
    }

    /** The Base64 (no line breaks) of the encrypted UTF-8 text; "" for null. */
    fun encrypt(text: String?): String {
        if (text == null) return ""
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, iv)
        val encrypted = cipher.doFinal(text.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    private companion object {
        const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    }
}
