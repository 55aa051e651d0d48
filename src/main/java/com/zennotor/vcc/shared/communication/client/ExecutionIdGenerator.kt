/*
 * Produces an identifier for each outgoing call, given the call's method name. Once the
 * interaction object reports its encryption info ready, the id is the formatted current time plus
 * an incremented counter. That text is encrypted and hashed through EncryptionHandler, then
 * Base64-encoded and prefixed. Before that point, a prefixed Base64 random UUID is returned
 * instead. The counter is shared by every encrypted id, and createExecutionId is synchronized, so
 * concurrent callers never reuse a counter value or touch the date formatter at the same time.
 */
package com.zennotor.vcc.shared.communication.client

import android.util.Base64
import com.zennotor.util.RandomUtil
import com.zennotor.util.serializationstream.SerializationStream
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.rest.EncryptionIntializationInfo
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.security.EncryptionHandler
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.UUID
import javax.inject.Singleton
import strings2.StringDecoder

@Singleton
class ExecutionIdGenerator(private val interactionObject: IInteractionObject) {

  /**
   * Starts at a random value and is pre-incremented on each encrypted id, so the first id uses the
   * starting value plus one.
   */
  private var number: Long

  /**
   * SimpleDateFormat is not thread-safe; it is only used inside the synchronized
   * createExecutionId.
   */
  private val sdf = SimpleDateFormat(StringDecoder.decode(19500), Locale.getDefault())
  private val random = Random(System.currentTimeMillis())

  init {
    number = RandomUtil.nextLong(random, 4611686018427387903L)
  }

  @Synchronized
  private fun createExecutionId(
    encryptionInitializationInfo: EncryptionIntializationInfo,
    method: String
  ): String {
    // Two ids created within the same formatted time still differ, because the counter suffix
    // changes on every call.
    val executionId = StringBuilder().append(sdf.format(Date(System.currentTimeMillis()))).append(++number).toString()
    val bytes =
      executionId.toByteArray(charset = Charsets.UTF_8)
    val encryptionHandler = EncryptionHandler(encryptionInitializationInfo, false)

    val inputBuffer = SerializationStream.allocateDefault(StringDecoder.decode(19502))

    inputBuffer.put(bytes, 0, bytes.size)
    val outputBuffer = SerializationStream.allocateDefault(StringDecoder.decode(19503))


    // The encrypted and hashed result lands in outputBuffer, and its remaining bytes are what gets
    // Base64-encoded below.
    encryptionHandler.encryptAndHash(inputBuffer, outputBuffer)

    val execId = StringBuilder().append(StringDecoder.decode(19504)).append(
      Base64.encodeToString(outputBuffer.remaining, Base64.NO_WRAP)
    ).toString()

    TraceLog.trace(
      StringBuilder().append(StringDecoder.decode(19506))
        .append(number).append(StringDecoder.decode(19507)).append(executionId)
        .append(StringDecoder.decode(19508)).append(execId)
        .append(StringDecoder.decode(19509)).append(method)
        .append(StringDecoder.decode(19510))
        .toString()
    )

    return execId
  }

  /**
   * Uses neither the counter nor encryption, so ids from this path never advance number.
   */
  private fun getRandomExecutionIdBeforeEncryptionInfoReady(): String {
    val executionId = UUID.randomUUID().toString()
    return StringBuilder().append(StringDecoder.decode(19512)).append(Base64.encodeToString(executionId.toByteArray(), Base64.NO_WRAP)).toString()
  }

  fun generateExecutionId(method: String): String =
    if (interactionObject.encryptionInitializationInfoReady) {
      // The ready flag and the info are read separately; if the flag is true while the info is
      // null, the assertion throws.
      createExecutionId(interactionObject.encryptionInitializationInfo!!, method)
    } else {
      getRandomExecutionIdBeforeEncryptionInfoReady()
    }

}

private val ID_PREFIX: String? = null
