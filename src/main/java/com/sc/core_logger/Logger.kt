/*
 * Static facade that forwards error and debug log calls to a LogFacade created by initialize.
 * Until initialize has run, facade is null and every log, flush and stop call does nothing. The
 * log and initialize methods are synchronized on this object, while flush and onStop are not.
 * onStop hands the facade's stop to runRecordBlock instead of calling it directly.
 */
package com.sc.core_logger

import android.app.Application

import com.sc.core_logger.enums.LogLevel
import com.sc.core_logger.initializer.LogFacade
import com.sc.core_logger.util.AppContext
import com.sc.core_logger.util.LogUtil
import com.sc.core_logger.util.runRecordBlock

/**
 * 客户端日志组件门面类
 *
 * @desc 客户端日志组件使用封装类
 */
object Logger {
    var facade: LogFacade? = null
        private set

    /**
     * 打印 Error 日志信息
     *
     * @param e 异常信息
     * @param obj 日志信息
     * @param args obj 后续的其他配参数，延续打印日志信息
     * @param tag 日志标签信息，默认为自动获取
     * @param stackTrace 调用方的堆栈信息，附在日志信息之后
     * @param isForceSend 是否立即上传
     */
    @JvmStatic
    @Synchronized
    fun logError(
        e: Throwable? = null,
        obj: Any?,
        args: Array<Any?> = arrayOf(),
        tag: String? = LogUtil.tagFor(this),
        stackTrace: String? = null,
        isForceSend: Boolean = false
    ) {
        // A non-null stackTrace is appended after a newline, e.g. obj "boom" with stackTrace "at
        // X" gives the message "boom\nat X"; isForceSend is passed on as isUrgent.
        facade?.recordLog(
            throwable = e,
            level = LogLevel.ERROR,
            message = if (stackTrace == null) obj else "$obj\n$stackTrace",
            args = args,
            tag = tag,
            isUrgent = isForceSend
        )
    }

    /**
     * 打印异常信息
     *
     * @param msg 异常信息
     * @param throwable 异常对象
     * @param isJsonFormat 是否需要格式化日志信息
     */
    @JvmStatic
    @Synchronized
    fun logException(msg: Any?, throwable: Throwable?, isJsonFormat: Boolean) {
        // Delegates to logError with an empty args array and the default tag; isJsonFormat is
        // forwarded as isForceSend, which logError passes on as the urgency flag.
        logError(throwable, msg, arrayOf(), isForceSend = isJsonFormat)
    }

    @JvmStatic
    @Synchronized
    fun logDebug(
        obj: Any?,
        args: Array<Any?> = arrayOf(),
        tag: String? = LogUtil.tagFor(this),
        isJsonFormat: Boolean = false
    ) {
        // Unlike logError there is no throwable or stack trace here, and isJsonFormat is passed
        // straight through as isUrgent.
        facade?.recordLog(
            level = LogLevel.DEBUG,
            message = obj,
            args = args,
            tag = tag,
            isUrgent = isJsonFormat
        )
    }

    /**
     * 初始化组件
     *
     * @note 注意使用的过程中先调用此函数进行初始化才可使用
     */
    @JvmStatic
    @Synchronized
    fun initialize(application: Application) {
        // The application is stored on every call, before the facade check, so a repeated call
        // replaces it.
        AppContext.setApplication(application)
        // Only the first call creates a facade; later calls keep the existing instance.
        if (facade == null) facade = LogFacade()
        else {
            LogUtil.tagFor(this)
        }
    }

    /**
     * 公开的flush方法
     */
    @JvmStatic
    fun flush() {
        // flush is carried out by the facade's onStart.
        facade?.onStart()
    }

    /**
     * 在记录协程中停止日志组件
     */
    @JvmStatic
    fun onStop() {
        // Stopping goes through runRecordBlock rather than being called on the current thread
        // directly.
        runRecordBlock {
            facade?.onStop()
        }
    }


}
