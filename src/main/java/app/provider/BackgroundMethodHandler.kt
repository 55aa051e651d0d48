/*
 * Base class that runs method-channel calls on an executor and delivers replies on the main
 * looper. onMethodCall hands each call to the executor, where the subclass's handle does the work
 * and replies through postSuccess or postError. A Throwable from handle becomes an error reply:
 * its code is decoded, and its message joins decoded text with the method name and the failure
 * message.
 */
package app.provider

import android.content.Context
import android.content.OperationApplicationException
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.IOException
import java.util.concurrent.ExecutorService
import strings2.StringDecoder

abstract class BackgroundMethodHandler(
    protected val context: Context,
    private val executor: ExecutorService
) : HandlerTarget {

    /**
     * Every reply is posted through this Handler, because Flutter expects channel results to be
     * answered on the platform main thread.
     */
    protected val mainHandler = Handler(Looper.getMainLooper())

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Returns at once; the call's reply arrives later from the posted runnable.
        executor.execute { runAndReply(this, call, result) }
    }

    /**
     * Implementations reply through postSuccess or postError. If they throw instead, runAndReply
     * sends the error reply, so a call gets exactly one reply only when handle either replies or
     * throws, not both.
     */
    @Throws(OperationApplicationException::class, RemoteException::class, IOException::class)
    protected abstract fun handle(call: MethodCall, result: MethodChannel.Result)

    protected fun postSuccess(result: MethodChannel.Result, value: Any?) {
        mainHandler.post { replySuccess(result, value) }
    }

    protected fun postError(result: MethodChannel.Result, message: String) {
        mainHandler.post { replyError(result, message) }
    }

    private companion object {
        fun runAndReply(
            handler: BackgroundMethodHandler,
            call: MethodCall,
            result: MethodChannel.Result
        ) {
            try {
                handler.handle(call, result)
            } catch (failure: Throwable) {
                handler.mainHandler.post { replyFailure(result, call, failure) }
            }
        }

        fun replySuccess(result: MethodChannel.Result, value: Any?) {
            result.success(value)
        }

        fun replyError(result: MethodChannel.Result, message: String) {
            result.error(StringDecoder.decode(29621), message, null)
        }

        fun replyFailure(result: MethodChannel.Result, call: MethodCall, failure: Throwable) {
            result.error(
                StringDecoder.decode(29618),
                StringDecoder.decode(29616) + call.method + StringDecoder.decode(29617) + failure.message,
                null
            )
        }
    }
}
