/*
 * Encrypts and decrypts with AES in CBC mode with PKCS5 padding, using one fixed key and IV
 * string. Each call builds a fresh SecretKeySpec, IvParameterSpec and Cipher, so calls share no
 * cipher state. The string variants pair up: encryptstring turns text into bytes and returns the
 * ciphertext as hex, and decryptstring reverses that. Only hex made with the same key and IV
 * decodes back.
 */
package com.privatra.utils

import com.blankj.utilcode.util.ConvertUtils
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AdvancedEncryptionStandard(private val key: ByteArray, private val initVector: String) {
    // 加密
    @Throws(java.lang.Exception::class)
    fun encrypt(plainText: ByteArray): ByteArray {
        val skeySpec = SecretKeySpec(key, ALGORITHM)
        val cipher = Cipher.getInstance(FULL_ALGORITHM)
        // The IV is the UTF-8 bytes of initVector, so it must come to 16 bytes, or init throws.
        val iv = IvParameterSpec(initVector.toByteArray())
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)
        return cipher.doFinal(plainText)
    }

    @Throws(java.lang.Exception::class)
    fun encryptstring(plainText: String): String {
        val skeySpec = SecretKeySpec(key, ALGORITHM)
        val cipher = Cipher.getInstance(FULL_ALGORITHM)
        val iv = IvParameterSpec(initVector.toByteArray())
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)
        return ConvertUtils.bytes2HexString(cipher.doFinal(ConvertUtils.string2Bytes(plainText)))
    }

    // 解密
    @Throws(java.lang.Exception::class)
    @JvmOverloads
    fun decrypt(cipherText: ByteArray, start: Int = 0, end: Int = cipherText.size): ByteArray {
        val skeySpec = SecretKeySpec(key, ALGORITHM)
        val iv = IvParameterSpec(initVector.toByteArray())
        val cipher = Cipher.getInstance(FULL_ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv)
        // doFinal takes an offset and a length, hence end - start; start 16 and end 48 decrypt 32
        // bytes from offset 16.
        return cipher.doFinal(cipherText, start, end - start)
    }

    @Throws(java.lang.Exception::class)
    fun decryptstring(cipherText: String): String {
        val keyBytes = ConvertUtils.hexString2Bytes(cipherText)
        val skeySpec = SecretKeySpec(key, ALGORITHM)
        val iv = IvParameterSpec(initVector.toByteArray())
        val cipher = Cipher.getInstance(FULL_ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv)
        return ConvertUtils.bytes2String(cipher.doFinal(keyBytes))
    }

    companion object {
        private const val ALGORITHM = "AES"
        private const val FULL_ALGORITHM = "AES/CBC/PKCS5Padding"
    }
}
