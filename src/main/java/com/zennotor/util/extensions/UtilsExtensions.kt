/*
 * Extension helpers used across the app. They cover date and HTML formatting, running blocks once
 * or repeatedly on the main thread through reactive timers, gating calls on arguments that are
 * neither null nor invalid, and readable debug strings for Bundle, Bitmap, Intent and Camera.Size.
 * They also convert between dp and px. Face detection start and stop share the file-level flag
 * faceRecognitionStarted, so every start must be paired with safeStopFaceRecognition before
 * detection can be started again.
 */
package com.zennotor.util.extensions

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.Disposable
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.HtmlHelper
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.rest.CompletedSurveyDTO
import com.zennotor.vcc.android.rest.CompletedSurveyQuestionDTO

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.reflect.KClass

import org.webrtc.CameraEnumerator

import zq.StringLookup

/**
 * The flag is process-wide, not tied to one Camera, so a start on any camera blocks further starts
 * until safeStopFaceRecognition clears it.
 */
private var faceRecognitionStarted = false

fun Date.format(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

fun String.fromHtml(): Spanned = HtmlHelper.fromHtml(this)

fun CharSequence.fromHtml(): Spanned = HtmlHelper.fromHtml(toString())

fun String.getFileName(): String = substring(lastIndexOf('/') + 1)

const val ONE_SECOND = 0L
const val ONE_MINUTE = 0L
const val ONE_BYTE = 0L

/**
 * Fires once after the delay and runs the block on the main thread; the subscription is not
 * returned, so the caller cannot cancel it.
 */
fun <T : () -> Unit> T.performAfter(milliseconds: Long) {
    Observable
            .timer(milliseconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults { this.invoke() }
}

/**
 * Runs the block on the main thread every interval until the caller disposes the returned
 * subscription.
 */
fun <T : () -> Unit> T.performRepeatedly(milliseconds: Long): Disposable {
    return Observable
            .interval(milliseconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults { this.invoke() }
}

fun toast(context: Context, text: String, duration: Int = Toast.LENGTH_SHORT) {
    // The toast is shown only in debug builds; otherwise the call does nothing.
    if (DeviceInfoHelper.isApplicationInDebug()) {
        Toast.makeText(context, text, duration).show()
    }
}

fun Resources.getString(stringId: Int): String = this.getString(stringId)

val Number?.isNotNullOrInvalid: Boolean
    get() = this != null && this.toDouble() != 0.0 && this.toDouble() != -1.0

/**
 * succeededBlock runs only when all five arguments pass, so the !! calls cannot throw; otherwise
 * the result is null.
 */
fun <A: Number, B: String?, R> checkNotNullOrInvalid(arg1: A?, arg2: A?, arg3: A?, arg4: B?, arg5: B?, succeededBlock: (A, A, A, B, B) -> R): R? {
    return if (arg1.isNotNullOrInvalid && arg2.isNotNullOrInvalid && arg3.isNotNullOrInvalid && arg4.isNotNullOrInvalid() && arg5.isNotNullOrInvalid()) {
        succeededBlock(arg1!!, arg2!!, arg3!!, arg4!!, arg5!!)
    } else null
}

/**
 * Valid means non-null, non-empty and not equal to one looked-up sentinel text.
 */
fun String?.isNotNullOrInvalid() = this != null && this != StringLookup.get(3666) && this.isNotEmpty()

/**
 * Same gate as the five-argument version, for four strings; any failing argument yields null
 * without calling the block.
 */
fun <R> checkNotNullOrInvalid(arg1: String?, arg2: String?, arg3: String?, arg4: String?, succeededBlock: (String, String, String, String) -> R) =
        if (arg1.isNotNullOrInvalid()
                && arg2.isNotNullOrInvalid()
                && arg3.isNotNullOrInvalid()
                && arg4.isNotNullOrInvalid()) {
            succeededBlock(arg1!!, arg2!!, arg3!!, arg4!!)
        } else null

/**
 * Builds a new list; an atIndex outside the range replaces nothing and yields a plain copy.
 */
fun <T> Iterable<T>.copyWithReplace(atIndex: Int, replacement: T): List<T> =
        this.mapIndexed { index, it -> if (index == atIndex) replacement else it }

/**
 * A null Bundle yields a fixed looked-up text instead of throwing.
 */
fun Bundle?.asString(): String {
    if (this == null) {
        return StringLookup.get(3631)
    }

    val builder = StringBuilder(1024)
    // The mapped list is appended through its toString, so the output is a bracketed,
    // comma-separated list of key, separator, value entries.
    builder.append(this.keySet().map { "$it${StringLookup.get(3633)}${this[it]}" })
    return builder.toString()
}

/**
 * allocationByteCount is read only on the post-KitKat branch; the older branch prints the same
 * fields without it.
 */
fun Bitmap.asString(): String =
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
        this.asStringPostKitkat()
    } else {
        this.asStringPreKitkat()
    }

@TargetApi(Build.VERSION_CODES.KITKAT)
private fun Bitmap.asStringPostKitkat(): String {
    val separator = StringLookup.get(3635)
    return height.toString() +
            separator +
            width +
            separator +
            byteCount +
            separator +
            allocationByteCount +
            separator +
            density +
            separator +
            config +
            separator +
            isMutable +
            separator +
            isRecycled
}

private fun Bitmap.asStringPreKitkat(): String {
    val separator = StringLookup.get(3636)
    return height.toString() +
            separator +
            width +
            separator +
            byteCount +
            separator +
            density +
            separator +
            config +
            separator +
            isMutable +
            separator +
            isRecycled
}

fun Camera.Size.asString(): Any = StringLookup.get(3621) + this.width + StringLookup.get(3622) + this.height + "]"

fun contextCompatGetColorSafe(context: Context, @ColorRes resId: Int): Int {
    // On failure it falls back to R.color.safe_color, and if that also fails, to a fixed int, so
    // the call does not throw.
    return try {
        ContextCompat.getColor(context, resId)
    } catch (e: Exception) {
        try {
            ContextCompat.getColor(context, R.color.safe_color)
        } catch (e: Exception) {
            -1827318
        }
    }
}

/**
 * Extras go through Bundle.asString, so a null extras bundle prints the fixed null text.
 */
fun Intent.asString(): String {
    return StringLookup.get(3624) +
            hashCode() +
            StringLookup.get(3625) +
            action +
            StringLookup.get(3626) +
            component +
            StringLookup.get(3627) +
            `package` +
            StringLookup.get(3628) +
            type +
            StringLookup.get(3629) +
            extras.asString() +
            "}"
}

fun Context.inflate(layoutResourceId: Int, rootView: ViewGroup, attachToRootView: Boolean) =
        LayoutInflater.from(this).inflate(layoutResourceId, rootView, attachToRootView)

// Takes the first characters of a random UUID; the receiver's items are not used.
fun <T> Iterable<T>.randomItemsFromIterable(count: Int) =
        UUID.randomUUID().toString().substring(0, count)

private val alphabetRange = 'a'..'z'

/**
 * Yields the first five characters of a random UUID string, which are hex digits, so the result
 * need not be letters a to z.
 */
fun getRandomString() = alphabetRange.randomItemsFromIterable(5)

fun randomUUIDString() = UUID.randomUUID()?.toString() ?: StringLookup.get(3674)

/**
 * The receiver is not used; a fresh DTO is built, surveyId is set only when non-null, while
 * answers and partyId are assigned even when null.
 */
fun CompletedSurveyDTO.create(surveyId: Long?, answers: Array<CompletedSurveyQuestionDTO>?, partyId: String?) = CompletedSurveyDTO()
        .also { if (surveyId != null) it.surveyId = surveyId }
        .also { it.answeredQuestions = answers }
        .also { it.partyId = partyId }

/**
 * Reading this on a when expression makes it a value, so the compiler checks that the when is
 * exhaustive.
 */
val Any?.exhaustive get() = Unit

/**
 * ofType only fixes T through inference; its value is never read.
 */
inline fun <reified T : Any> Any?.isNot(ofType: KClass<T>) = this !is T

const val NAN = 0L

fun <E> emptyMutableList(): MutableList<E> = mutableListOf()

fun <A, B> emptyPairListOf(): MutableList<Pair<A, B>> = mutableListOf<Pair<A, B>>()

/**
 * Prints the full stack trace into a StringWriter; a null receiver gives a fixed looked-up text.
 */
fun Throwable?.getThrowableInfo(): String = if (this == null) StringLookup.get(3658) else java.io.StringWriter().also { this.printStackTrace(java.io.PrintWriter(it)) }.toString()

fun Camera.Size.sizesToString(): String = StringLookup.get(3681) + this.height + StringLookup.get(3682) + this.width + "]"

/**
 * Example: with density 2.0, 100 px gives 50 dp; toInt truncates, so 3 px gives 1.
 */
fun Int.getDp() = (this / Resources.getSystem().displayMetrics.density).toInt()

fun Int.getPx() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Returns true only when this call started detection; if the flag is already set, nothing is
 * called and false is returned.
 */
fun Camera.safeStartFaceRecognition() = if (!faceRecognitionStarted) {
    startFaceDetection().also {
        faceRecognitionStarted = true
    }
    true
} else false

/**
 * A maximum of zero detected faces means the camera does not support face detection.
 */
fun Camera.isFaceRecognitionAvailable() = parameters.maxNumDetectedFaces > 0

fun CameraEnumerator.isFacingCameraSelectedMode(deviceName: String, usingFrontCamera: Boolean) =
        if (usingFrontCamera) this.isFrontFacing(deviceName)
        else this.isBackFacing(deviceName)

/**
 * Stops only when the flag is set, then clears it so the next safeStartFaceRecognition can
 * proceed; otherwise returns Unit.
 */
fun safeStopFaceRecognition(camera: Camera) = if (faceRecognitionStarted) {
    camera.stopFaceDetection().also {
        faceRecognitionStarted = false
    }
} else Unit

/**
 * Compares the element count with the set size: [1, 2, 2] gives 3 versus 2, so false; an empty
 * iterable gives true.
 */
fun <T> Iterable<T>.areDistinct(): Boolean = count() == toSet().size

fun String.Companion.empty() = StringLookup.get(3645)

val Throwable.safeMessage: String get() = message ?: StringLookup.get(3655)

/**
 * Lookup order is the map value, then the default block, then a fixed looked-up text, so the
 * result is never null.
 */
fun safeGet(
    passedMap: Map<String, String>,
    forKey: String,
    default: (() -> String)? = null
): String = passedMap.get(forKey) ?: default?.invoke() ?: StringLookup.get(3677)

fun emptyString() = StringLookup.get(3646)

fun unknownString() = StringLookup.get(3685)
