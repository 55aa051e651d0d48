/*
 * Holds the logger's settings in a singleton whose initializer reads the application from
 * AppContext, so AppContext must already hold one when this object is first touched;
 * Logger.initialize is where that is set. Defaults are computed once: level from the debuggable
 * flag, errorLevel as ERROR, and device, Android ID and app strings built from Build,
 * Settings.Secure and the package manager. The setters overwrite those defaults and return the
 * object itself for chaining. configure stores the tag and extras and sets enabled to true.
 * setLevel and setErrorLevel also run applyLevel, which collects the levels at or after the given
 * one.
 */
package com.sc.core_logger

import android.content.pm.ApplicationInfo
import android.os.Build
import android.provider.Settings

import com.sc.core_logger.enums.LogLevel
import com.sc.core_logger.util.AppContext
import com.sc.core_logger.util.LogUtil

import strings2.StringDecoder

/**
 * 日志组件配置文件
 *
 * @desc 日志组件的相关配置信息
 */
object LoggerConfig {

    /** The callers reach the settings through this name. */
    @JvmStatic
    val instance: LoggerConfig get() = this

    /**
     * Set by configure; public, so it can also be assigned directly.
     */
    var logTag: String? = null

    /**
     * 自定义附加的其他扩展信息值
     *
     * @note 可通过 [com.sc.core_logger.LoggerConfig.configure] 进行设置
     */
    var extraInfo: Map<String, List<String>>? = null
        private set

    var serverUrl: String? = null

    var userToken: String? = null

    /**
     * 通过 [setCallback] 设置的回调
     */
    var callback: (() -> String?)? = null
        private set

    /**
     * 用户ID
     */
    var userId: String? = null
        private set

    /**
     * 调用 [configure] 后置为 true
     */
    var enabled: Boolean? = false

    /**
     * 日志级别值
     */
    var level: LogLevel? = null
        private set

    /**
     * 记录错误日志的最小级别
     */
    var errorLevel: LogLevel? = null
        private set

    /**
     * 设备信息
     */
    var deviceInfo: String? = null
        private set

    var androidId: String? = null

    /**
     * App 的应用信息
     */
    var appInfo: String? = null
        private set

    var fallbackValue: String? = null

    init {
        // 检获取APP应用包相关信息
        val context = AppContext.application

        // The flags of this package's ApplicationInfo choose the default level: with
        // FLAG_DEBUGGABLE set it is VERBOSE, otherwise CLOSE.
        val flags = AppContext.getApplicationInfo(
            context.packageManager,
            context.packageName,
            0
        ).flags

        // 如果不为Debug标识则默认关闭所有的日志打印级别，否则开启所有日志显示级别
        level = if (flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) LogLevel.VERBOSE else LogLevel.CLOSE

        // 设置记录错误日志的默认最小级别
        errorLevel = LogLevel.ERROR
        /* 设备型号 */
        val deviceModel = Build.MODEL
        /* 设备生产商 */
        val deviceBrand = Build.MANUFACTURER
        /* 系统版本号 */
        val systemVersion = Build.VERSION.RELEASE
        /* 系统 API 等级 */
        val systemApi = Build.VERSION.SDK_INT

        // deviceInfo joins model, manufacturer, release and SDK level, with a decoded separator
        // between each pair and a decoded suffix at the end.
        deviceInfo = deviceModel + StringDecoder.decode(35684) + deviceBrand + StringDecoder.decode(35685) +
            systemVersion + StringDecoder.decode(35686) + systemApi + StringDecoder.decode(35687)

        // Any exception from the settings lookup is caught, and a decoded constant is used
        // instead, so the initializer does not fail here.
        androidId = try {
            Settings.Secure.getString(
                AppContext.application.getContentResolver(),
                StringDecoder.decode(35688)
            )
        } catch (e: Exception) {
            StringDecoder.decode(35690)
        }

        // The label comes from the package manager, so it is the app's display name rather than
        // its package.
        val appName = AppContext.application.applicationInfo
            .loadLabel(AppContext.application.packageManager).toString()

        val appPackage = AppContext.application.packageName
        // appInfo is the display name and the package name, joined by decoded text.
        appInfo = appName + StringDecoder.decode(35692) + appPackage + StringDecoder.decode(35693)

        fallbackValue = StringDecoder.decode(35694)
    }

    @JvmStatic
    fun setDeviceInfo(deviceInfo: String): LoggerConfig? {
        // Replaces the string the initializer built; there is no way back to the computed value.
        this.deviceInfo = deviceInfo
        return this
    }

    @JvmStatic
    fun setAppInfo(appInfo: String): LoggerConfig? {
        this.appInfo = appInfo
        return this
    }

    @JvmStatic
    fun setLevel(level: LogLevel): LoggerConfig? {
        // The level is stored before applyLevel runs, so it holds even when applyLevel returns
        // early for CLOSE.
        this.level = level
        applyLevel(level, StringDecoder.decode(35698))
        return this
    }

    /**
     * 设置记录错误日志的最小等级
     *
     * @param errorLevel 错误日志级别, 默认为 [com.sc.core_logger.enums.LogLevel.ERROR]
     * @return 日志配置信息
     */
    @JvmStatic
    fun setErrorLevel(errorLevel: LogLevel): LoggerConfig? {
        // Stored the same way as level, then passed to applyLevel with its own decoded label.
        this.errorLevel = errorLevel
        applyLevel(errorLevel, StringDecoder.decode(35700))
        return this
    }

    @JvmStatic
    fun configure(logTag: String, extra: Map<String, List<String>>?): LoggerConfig {
        // configure is the only place that sets extraInfo and turns enabled on; passing null
        // clears the extras.
        this.logTag = logTag
        extraInfo = extra
        enabled = true
        return this
    }

    @JvmStatic
    fun setUserId(userId: String): LoggerConfig? {
        this.userId = userId
        return this
    }

    /**
     * 设置回调
     *
     * @param callback 回调
     * @return 日志配置信息
     */
    @JvmStatic
    fun setCallback(callback: () -> String?): LoggerConfig? {
        // The callback is kept as given and is not invoked here.
        this.callback = callback
        return this
    }

    private fun applyLevel(level: LogLevel, desc: String) {
        // CLOSE returns early, before any list of levels is built.
        if (level == LogLevel.CLOSE) {
            LogUtil.tagFor(this)
            level.name
            return
        }
        // Enum compareTo follows declaration order, so the list keeps the given level and every
        // constant declared after it; with constants A, B, C in that order and level B, the list
        // is [B, C].
        val whitelist = ArrayList<LogLevel>()
        for (filter in LogLevel.values()) {
            if (filter.compareTo(level) < 0) continue
            whitelist += filter
        }
        LogUtil.tagFor(this)
        level.name
        whitelist.toString()
    }
}
