/*
 * Encrypts and decrypts strings with a secret key that getOrCreateKey looks up by alias in a
 * freshly loaded keystore, creating the key the first time it is absent. encrypt starts a cipher
 * with a random 16-byte IV, puts that IV in front of the ciphertext and Base64-encodes the result.
 * decrypt reverses this by splitting the first 16 bytes off as the IV. sha256Hex stands apart and
 * only digests its input.
 */
package com.sc.core_logger.util

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import strings2.StringDecoder

object KeyStoreCrypto {

    /**
     * Built once, when the object is first used, from the application's package name plus a fixed
     * suffix, so the application context must already be available at that point.
     */
    private val keyAlias =
        AppContext.getApplication().packageName + StringDecoder.decode(23750)

    private fun loadKeyStore(): KeyStore =
        KeyStore.getInstance(StringDecoder.decode(23765)).also { it.load(null) }

    private fun hasKey(alias: String): Boolean {

        val key = loadKeyStore().getKey(alias, null)

        return key != null
    }

    fun sha256Hex(input: String): String {
        // The digest bytes go through Base64Utils and are trimmed of surrounding whitespace.
        val bytes = MessageDigest.getInstance(StringDecoder.decode(23775))
            .digest(input.toByteArray(StandardCharsets.UTF_8))
        return Base64Utils.encodeBase64(bytes).trim()
    }

    fun encrypt(input: String): String {
        val cipher = encryptCipher()
        val encrypted = cipher.doFinal(input.toByteArray(StandardCharsets.UTF_8))
        val iv = cipher.iv
        // Arguments are ciphertext first, IV second, but the output puts the IV first; a 32-byte
        // ciphertext gives 48 bytes.
        val ivAndEncrypted = concatIvAndData(encrypted, iv)
        return Base64.encodeToString(ivAndEncrypted, Base64.NO_WRAP)
    }

    fun decrypt(input: String): String {
        // If the decoded input is shorter than 16 bytes, splitIvAndData throws, because
        // copyOfRange cannot reach index 16.
        val ivAndData = Base64.decode(input, Base64.NO_WRAP)
        val (iv, data) = splitIvAndData(ivAndData)
        val spec = IvParameterSpec(iv)

        val output = decryptCipher(spec).doFinal(data)
        return String(output, StandardCharsets.UTF_8)
    }

    private fun getOrCreateKey(): SecretKey {
        val keyStore = loadKeyStore()
        // If the key is missing when decrypt runs, a new key is made here, and data encrypted
        // under the old key cannot be recovered with it.
        if (!hasKey(keyAlias)) {
            val keyGen = KeyGenerator.getInstance(StringDecoder.decode(23767), StringDecoder.decode(23768))
            keyGen.init(
                KeyGenParameterSpec
                    .Builder(
                        keyAlias,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                    .setBlockModes(
                        StringDecoder.decode(23770)
                    )
                    .setEncryptionPaddings(StringDecoder.decode(23771))
                    .setUserAuthenticationRequired(false)
                    .setRandomizedEncryptionRequired(false)
                    .build()
            )
            return keyGen.generateKey()
        }

        return (keyStore.getKey(keyAlias, null)) as SecretKey
    }

    private fun decryptCipher(spec: IvParameterSpec) =
        Cipher.getInstance(StringDecoder.decode(23761)).apply {
            init(
                Cipher.DECRYPT_MODE,
                getOrCreateKey(),
                spec
            )
        }

    private fun encryptCipher(): Cipher {
        return Cipher.getInstance(StringDecoder.decode(23763)).apply {
            // The IV is chosen here rather than by the provider, which fits
            // setRandomizedEncryptionRequired(false) on the key.
            val iv = ByteArray(16)
            SecureRandom().nextBytes(iv)
            init(
                Cipher.ENCRYPT_MODE,
                getOrCreateKey(),
                IvParameterSpec(iv)
            )
        }
    }

    // The first 16 bytes hold the IV, the rest is the ciphertext.
    private fun splitIvAndData(ivAndEncrypted: ByteArray): Pair<ByteArray, ByteArray> =
        ivAndEncrypted.copyOfRange(0, 16) to ivAndEncrypted.copyOfRange(
            16,
            ivAndEncrypted.size
        )

    private fun concatIvAndData(data: ByteArray, iv: ByteArray): ByteArray {
        val ivAndData = ByteArray(16 + data.size)
        // Copies exactly 16 IV bytes, so iv must hold at least 16.
        System.arraycopy(iv, 0, ivAndData, 0, 16)
        System.arraycopy(data, 0, ivAndData, 16, data.size)
        return ivAndData
    }
}
