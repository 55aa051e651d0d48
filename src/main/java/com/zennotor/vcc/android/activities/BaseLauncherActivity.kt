package com.zennotor.vcc.android.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gartenix.dagger.Lazy
import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.plugins.RxJavaPlugins
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.LivebankKeyStore
import com.zennotor.util.extensions.asString
import com.zennotor.util.extensions.safeGet
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.VccLibVersion
import com.zennotor.vcc.android.activities.initializing.VccInitializingActivity
import com.zennotor.vcc.android.components.initializing.applaunchflow.AppLaunchFlow
import com.zennotor.vcc.android.errorHandling.LivebankUncaughtExceptionHandler
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.DeviceTokenHelper
import com.zennotor.vcc.android.helpers.LivebankNotificationConfiguration
import com.zennotor.vcc.android.helpers.NativeLibsLoader
import com.zennotor.vcc.android.launcher.LivebankConfiguration
import com.zennotor.vcc.android.launcher.NotificationConfiguration
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider
import com.zennotor.vcc.shared.logging.ILoggingManager
import java.io.IOException
import java.net.SocketException
import strings.StringLookup

/**
 * Launcher base class. It reads the launch extras, builds a LivebankConfiguration, wires
 * dependencies, and then either routes to an existing screen or starts a new interaction. Each
 * routing path ends by calling finish() on this activity.
 */
abstract class BaseLauncherActivity : AppCompatActivity() {

    @Inject
    lateinit var clientSystemInfoProvider: Lazy<IClientSystemInfoProvider>

    @Inject
    lateinit var loggingManager: Lazy<ILoggingManager>

    @Inject
    lateinit var uncaughtExceptionHandler: Lazy<LivebankUncaughtExceptionHandler>

    @Inject
    @JvmField
    var appLaunchFlow: AppLaunchFlow? = null

    private var entryTypeCheckOnlyFlag: Boolean? = null
    private var overrideServerLogFlag: Boolean = false
    private var isBackButtonVisibleFlag: Boolean = false
    private var overridePdfSigningEnabled: Boolean = false
    private var overrideToolbarTextValue: String? = null
    private var logTraceEnabledFlag: Boolean = false
    private var brokenWebrtcUdp: Boolean = false
    private var brokenWebrtcTls: Boolean = false
    private var brokenWebrtcTcp: Boolean = false
    private var brokenWss: Boolean = false
    private var brokenHttp: Boolean = false
    private var onlyTests = false
    private var disableFlavorVerification: Boolean = false
    private var protectedBroadcasts: Boolean = false
    private var enableNoWaitingChat: Boolean = false
    private var enableContinuousChat: Boolean = false
    private var askMicrophonePermissionDuringVerification = false
    private var askCameraPermissionDuringVerification = false
    private lateinit var livebankConfigurationData: LivebankConfiguration
    private lateinit var initParamsMap: Map<String, String>
    private lateinit var initParamsString: String
    private var libVersion: String = VccLibVersion.getVersion()
    private var notificationConfiguration: NotificationConfiguration? = null

    private val compositeDisposable = CompositeDisposable()

    private fun collect(disposable: Disposable): Boolean = compositeDisposable.add(disposable)

    /**
     * Used when the medium-type parameter is missing or matches none of the known values.
     * Subclasses can override it to change the default medium.
     */
    protected open val MEDIUM_TYPE_FALLBACK_VALUE: InteractionType = InteractionType.Video

    private fun continueLivebankInitialization() {
        Timber.d(StringLookup.get(8663))
        InjectionContext.constructDependencies(this, livebankConfigurationData)
        InjectionContext.uiComponent.inject(this)

        initLoggingAndExceptionHandling()

        preLaunchLiveBank()
    }

    private fun continueToMainActivity() {
        LiveBankMainActivity.setBeforeTransfer(true)
        Timber.d(StringLookup.get(8665))
        startActivity(Intent(this@BaseLauncherActivity, LauncherActivity.getMainActivityClass()))
        finish()
    }

    private fun continueToSummaryScreen() {
        Timber.d(StringLookup.get(8666))
        startActivity(Intent(this@BaseLauncherActivity, LauncherActivity.getSummaryActivityClass()))
        finish()
    }

    private fun continueToTransferScreen() {
        Timber.d(StringLookup.get(8667))
        startActivity(Intent(this@BaseLauncherActivity, LauncherActivity.getTransferActivityClass()))
        finish()
    }

    private fun createLivebankConfiguration(
        initParamsMap: Map<String, String>,
        initParamsString: String
    ): LivebankConfiguration {

        val remoteServerUrlFromIntent =
            safeGet(initParamsMap, StringLookup.get(8668))

        val remoteEntryPointFromIntentEntryType =
            safeGet(
                initParamsMap,
                StringLookup.get(8669)
            )

        // An empty entry-type value counts as absent, so the entry point falls back to the value
        // stored under the server-URL key.
        var remoteEntryPointFromIntent =
            if (remoteEntryPointFromIntentEntryType.isEmpty()) null else remoteEntryPointFromIntentEntryType

        if (remoteEntryPointFromIntent == null) {
            remoteEntryPointFromIntent =
                safeGet(
                    initParamsMap,
                    StringLookup.get(8668)
                )
        }

        val mediumTypeFromIntent =
            mapToInteractionType(
                safeGet(
                    initParamsMap,
                    StringLookup.get(8670)
                )
            )

        val customerId =
            safeGet(
                initParamsMap,
                StringLookup.get(8671)
            )

        val customParam1 =
            safeGet(
                initParamsMap,
                StringLookup.get(8672)
            )

        val remoteEntryPointSummary =
            safeGet(
                initParamsMap,
                StringLookup.get(8673)
            )

        // parseBoolean only returns true for a case-insensitive "true". Any other value, including
        // an empty string, gives false.
        val isTest =
            java.lang.Boolean.parseBoolean(
                safeGet(
                    initParamsMap,
                    StringLookup.get(8674)
                )
            )

        val applicationId =
            safeGet(
                initParamsMap,
                StringLookup.get(8675)
            )

        val additionalInitParam =
            safeGet(
                initParamsMap,
                StringLookup.get(8676)
            )

        val doNotCheckCertificatesEnabled: Boolean = DeviceInfoHelper.isModuleAllowTrustAllCerts(this)
        val forceTls12: Boolean = DeviceInfoHelper.isModuleForceTls12(this)
        val sslPinningEnabled: Boolean = DeviceInfoHelper.isSslPinningEnabled(this)
        // This is set when any one of the three WebRTC transport flags is set. The WSS and HTTP
        // flags do not affect it.
        val brokenTransports = brokenWebrtcUdp || brokenWebrtcTls || brokenWebrtcTcp
        val aliveSessionServiceActive: Boolean = aliveSessionServiceActive()
        // The arguments are positional, and many share a type (Boolean, String, null). Inserting
        // or reordering a field will shift values into the wrong slot without any compile error.
        val livebankConfiguration = LivebankConfiguration(
            libVersion,
            remoteServerUrlFromIntent,
            remoteEntryPointFromIntent,
            mediumTypeFromIntent,
            enableNoWaitingChat,
            enableContinuousChat,
            customerId,
            customParam1,
            initParamsString,
            onlyTests,
            isTest,
            applicationId,
            false,
            brokenWss,
            brokenHttp,
            brokenWebrtcUdp,
            brokenWebrtcTls,
            brokenWebrtcTcp,
            null,
            null,
            null,
            null,
            remoteEntryPointSummary,
            notificationConfiguration,
            additionalInitParam,
            doNotCheckCertificatesEnabled,
            forceTls12,
            sslPinningEnabled,
            0,
            false,
            brokenTransports,
            false,
            aliveSessionServiceActive,
            protectedBroadcasts,
            overrideServerLogFlag,
            logTraceEnabledFlag,
            isBackButtonVisibleFlag,
            overrideToolbarTextValue,
            overridePdfSigningEnabled,
            askMicrophonePermissionDuringVerification,
            askCameraPermissionDuringVerification,
            disableFlavorVerification
        )

        Timber.i(StringLookup.get(8681) + initParamsMap + StringLookup.get(8682) + livebankConfiguration)

        return livebankConfiguration
    }

    private fun initLoggingAndExceptionHandling() {

        // Dependencies are constructed a second time here, after onCreate has already constructed
        // them when needed and injected this activity.
        InjectionContext.constructDependencies(this, livebankConfigurationData)
        val compDisposable =
            Completable.fromCallable {
                Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler.get())
                initRxErrorHandler()

                clientSystemInfoProvider.get().logSystemInfo()
            }
                .subscribeOn(Schedulers.computation())
                .subscribe()

        // Kept in compositeDisposable so that onDestroy can dispose it if the work has not
        // finished yet.
        collect(compDisposable)
    }

    @Suppress("ThrowableResultIgnored")
    private fun initRxErrorHandler() {
        // Replaces the global RxJava error handler for the whole process, not just for this
        // activity.
        RxJavaPlugins.setErrorHandler { error ->
            Timber.e(error, StringLookup.get(8686))
            // Only the cause is examined, not the error itself. When the cause is null, or is a
            // type not listed below, the error is only logged.
            val e = error.cause

            // I/O and interruption causes are ignored, the others are passed to the thread's handler
            when (e) {
                is IOException, is SocketException ->
                    return@setErrorHandler
                is InterruptedException ->
                    return@setErrorHandler
                is NullPointerException, is IllegalArgumentException ->
                    Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                        Thread.currentThread(),
                        e
                    )
                is IllegalStateException ->
                    Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                        Thread.currentThread(),
                        e
                    )
            }
        }
    }

    private fun logConfigParameters(livebankConfigurationData: LivebankConfiguration) {
        Timber.d(StringLookup.get(8687) + livebankConfigurationData.serverAddress + "|")
        Timber.d(StringLookup.get(8688) + livebankConfigurationData.interactionType + StringLookup.get(8689))
        Timber.d(StringLookup.get(8690) + livebankConfigurationData.entryType + "|")
        Timber.d(StringLookup.get(8691) + livebankConfigurationData.subjectId + "|")
        Timber.d(StringLookup.get(8692) + livebankConfigurationData.initParams + "|")
        Timber.d(StringLookup.get(8693))
    }

    /**
     * A null or unrecognised value maps to MEDIUM_TYPE_FALLBACK_VALUE. Two different strings map
     * to each type. Matching is exact and case-sensitive.
     */
    private fun mapToInteractionType(mediumTypeFromIntent: String?): InteractionType {
        val interactionType: InteractionType
        interactionType = when (mediumTypeFromIntent) {
            StringLookup.get(8694), StringLookup.get(8697) -> InteractionType.Video
            StringLookup.get(8696), StringLookup.get(8699) -> InteractionType.Audio
            StringLookup.get(8695), StringLookup.get(8698) -> InteractionType.Chat
            else -> MEDIUM_TYPE_FALLBACK_VALUE
        }
        Timber.d(StringLookup.get(8700) + mediumTypeFromIntent + StringLookup.get(8701) + interactionType)
        return interactionType
    }

    /**
     * Splits the input into pairs using one regex separator, then splits each pair into key and
     * value using another. Trailing empty pieces are dropped. If a key repeats, the later value
     * wins. A pair with no value gets a fixed default value. Only split[0] and split[1] are read,
     * so any further pieces of a pair are ignored. An empty input still yields one piece, which
     * gives a single entry keyed by the empty string.
     */
    private fun parseInitParamsToMap(initParams: String): Map<String, String> {
        Timber.d(StringLookup.get(8702) + initParams)

        val map = HashMap<String, String>()
        val pairs = initParams.split(StringLookup.get(8703).toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        for (pair in pairs) {
            val split = pair.split(StringLookup.get(8705).toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            map[split[0]] = if (split.size > 1) split[1] else StringLookup.get(8706)
        }
        Timber.d(StringLookup.get(8707) + map)
        return map
    }

    private fun preLaunchLiveBank() {
        // A null flag is treated as false. Note that processLivebankInitialParameters always
        // assigns it before this point.
        launchLivebank(entryTypeCheckOnlyFlag ?: false)
        finish()
    }

    private fun prepareResultIntent(): Intent {
        val returnIntent = Intent()
        val bundle = Bundle()
        bundle.putBoolean(StringLookup.get(8708), true)
        bundle.putBoolean(StringLookup.get(8709), true)
        bundle.putBoolean(StringLookup.get(8710), true)
        return returnIntent.putExtras(bundle)
    }

    /**
     * If the token is not already stored, it is put through putLivebankDeviceToken and the
     * returned value is used. Otherwise the token is used as given. The result is passed on as the
     * init-params string of the configuration.
     */
    private fun processLivebankConfigurationData(
        map: Map<String, String>,
        livebankDeviceToken: String
    ) {
        val deviceTokenHelper = DeviceTokenHelper(this)

        val parsedLivebankDeviceToken = if (!deviceTokenHelper.containsDeviceToken(livebankDeviceToken)) {
            deviceTokenHelper.putLivebankDeviceToken(livebankDeviceToken)
        } else {
            livebankDeviceToken
        }
        Timber.d(StringLookup.get(8712) + map + StringLookup.get(8713) + parsedLivebankDeviceToken)
        val livebankConfigurationData = createLivebankConfiguration(map, parsedLivebankDeviceToken)
        DeviceInfoHelper.setConfiguration(livebankConfigurationData)

        logConfigParameters(livebankConfigurationData)
        // The field is assigned last, so the lateinit livebankConfigurationData is only readable
        // once DeviceInfoHelper has the same configuration.
        this.livebankConfigurationData = livebankConfigurationData
    }

    /**
     * Every flag is read with an explicit default, so a missing extra never leaves a field unset.
     * This method must run before processLivebankConfigurationData, because that method reads the
     * flags and initParamsMap.
     */
    private fun processLivebankInitialParameters(bundle: Bundle) {
        Timber.d(StringLookup.get(8714) + bundle.asString())
        entryTypeCheckOnlyFlag = bundle.getBoolean(StringLookup.get(8715), false)

        initParamsString = bundle.getString(StringLookup.get(8716), StringLookup.get(8717))
        initParamsMap = parseInitParamsToMap(initParamsString)

        overrideServerLogFlag = bundle.getBoolean(StringLookup.get(8720), false)
        protectedBroadcasts = bundle.getBoolean(StringLookup.get(8721), false)
        isBackButtonVisibleFlag = bundle.getBoolean(
            StringLookup.get(8722),
            false
        )
        overridePdfSigningEnabled = bundle.getBoolean(StringLookup.get(8723), false)
        val regionId = bundle.getString(StringLookup.get(8724), StringLookup.get(8717))
        // The region ID is stored globally, before any dependency graph is built.
        LivebankKeyStore.regionID = regionId
        overrideToolbarTextValue = bundle.getString(StringLookup.get(8726))
        logTraceEnabledFlag = bundle.getBoolean(StringLookup.get(8727), false)
        brokenWebrtcUdp = bundle.getBoolean(StringLookup.get(8728), false)
        brokenWebrtcTls = bundle.getBoolean(StringLookup.get(8729), false)
        brokenWebrtcTcp = bundle.getBoolean(StringLookup.get(8730), false)
        brokenWss = bundle.getBoolean(StringLookup.get(8731), false)
        brokenHttp = bundle.getBoolean(StringLookup.get(8732), false)
        // When the extra is absent, the version falls back to the built-in library version.
        libVersion = bundle.getString(StringLookup.get(8733), VccLibVersion.getVersion())
        enableNoWaitingChat = bundle.getBoolean(StringLookup.get(8734), false)
        enableContinuousChat = bundle.getBoolean(StringLookup.get(8735), false)
        askMicrophonePermissionDuringVerification = bundle.getBoolean(StringLookup.get(8736), false)
        askCameraPermissionDuringVerification = bundle.getBoolean(StringLookup.get(8737), false)
        onlyTests = bundle.getBoolean(StringLookup.get(8738), false)
        disableFlavorVerification = bundle.getBoolean(StringLookup.get(8739), false)
        setNotifications(bundle)
        Timber.d(
            StringLookup.get(8740) + entryTypeCheckOnlyFlag +
                StringLookup.get(8741) + overrideServerLogFlag +
                StringLookup.get(8742) + isBackButtonVisibleFlag +
                StringLookup.get(8743) + overrideToolbarTextValue +
                StringLookup.get(8744) + logTraceEnabledFlag +
                StringLookup.get(8745) + overridePdfSigningEnabled +
                StringLookup.get(8746) + disableFlavorVerification +
                StringLookup.get(8747) + protectedBroadcasts
        )
    }

    /**
     * Nothing happens when the notifications extra is absent, and notificationConfiguration stays
     * null. If it is present, the three numeric fields must parse as integers; otherwise parseInt
     * throws here, inside onCreate.
     */
    private fun setNotifications(bundle: Bundle) {
        bundle.getString(StringLookup.get(8748))?.let { notificationsString ->
            val notificationParams = parseInitParamsToMap(notificationsString)
            val notificationLayout = Integer.parseInt(safeGet(notificationParams, StringLookup.get(8749)))
            val messageId = Integer.parseInt(safeGet(notificationParams, StringLookup.get(8750)))
            val notificationId = Integer.parseInt(safeGet(notificationParams, StringLookup.get(8751)))
            val notificationTitle = safeGet(notificationParams, StringLookup.get(8752))
            val notificationMessage = safeGet(notificationParams, StringLookup.get(8753))
            val notificationChannelId = safeGet(notificationParams, StringLookup.get(8754))
            val notificationChannelName = safeGet(notificationParams, StringLookup.get(8755))
            notificationConfiguration = LivebankNotificationConfiguration(
                messageId,
                notificationLayout,
                notificationId,
                notificationTitle,
                notificationMessage,
                notificationChannelId,
                notificationChannelName
            )
        }
    }

    /**
     * An unsupported interaction type throws before the native libraries are loaded. The callback
     * runs only after loadLibs completes successfully.
     */
    private fun startActivityPreparing(onActivityPrepared: () -> Unit) {
        Timber.d(StringLookup.get(8756))

        if (!isInteractionTypeSupported(livebankConfigurationData.interactionType)) {
            throw RuntimeException(StringLookup.get(8758) + livebankConfigurationData.interactionType.name + StringLookup.get(8759))
        }

        NativeLibsLoader.loadLibs().subscribeWithDefaults {
            Timber.d(StringLookup.get(21577) + VccLibVersion.getVersion())
            onActivityPrepared()
        }
    }

    /**
     * Always returns true, so the check in startActivityPreparing never throws.
     */
    protected fun isInteractionTypeSupported(interactionType: InteractionType): Boolean {
        return true
    }

    private fun startInteractionActivity() {
        startActivityPreparing {
            Timber.d(StringLookup.get(21568))
            val intent = VccInitializingActivity.prepareInitializingActivityIntent(this@BaseLauncherActivity)
            startActivity(intent)

            // Print memory stats.
            val printThreads = true
            DeviceInfoHelper.printCpuAndMemoryAndGcStatus(printThreads)
        }
    }

    /**
     * Returns RESULT_OK with three boolean extras set to true to the caller, then finishes without
     * starting an interaction.
     */
    protected open fun handleEntryTypeOnlyFlag() {
        Timber.d(StringLookup.get(8763))
        setResult(RESULT_OK, this.prepareResultIntent())
        finish()
    }

    protected open fun handleOnlyTestFlag() = Timber.d(StringLookup.get(8764) + livebankConfigurationData)

    /**
     * The order of checks matters: the entry-type-only flag wins over onlyTests, and
     * startInteractionActivity runs only when neither is set.
     */
    protected open fun launchLivebank(entryTypeCheckOnlyFlagInfo: Boolean) {
        Timber.d(StringLookup.get(8767) + livebankConfigurationData + StringLookup.get(8769) + entryTypeCheckOnlyFlagInfo)

        if (entryTypeCheckOnlyFlagInfo) {
            handleEntryTypeOnlyFlag()
            return
        }

        if (livebankConfigurationData.onlyTests) {
            handleOnlyTestFlag()
            return
        }

        startInteractionActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing intent or missing extras are treated as an empty bundle, so every parameter
        // falls back to its default.
        val bundle = intent?.extras ?: Bundle()
        processLivebankInitialParameters(bundle)
        // The raw init-params string is passed as the device token argument.
        processLivebankConfigurationData(initParamsMap, initParamsString)
        // The UI component is built only if it does not exist yet. An earlier build is reused as
        // it stands, even if its configuration came from a previous launch.
        if (!InjectionContext.isUiComponentBuilt) {
            InjectionContext.constructDependencies(this, livebankConfigurationData)
        }
        InjectionContext.uiComponent.inject(this)
        DeviceInfoHelper.setApplicationContext(applicationContext)
        // super.onCreate runs only after injection and configuration, so every field is ready
        // before the activity lifecycle continues.
        super.onCreate(savedInstanceState)

        // A null appLaunchFlow, or a flow value not listed here, falls through to a full
        // initialization.
        when (appLaunchFlow?.livebankInitialazingFlow) {
            AppLaunchFlow.InitializingFlow.RunInitializingFlow -> continueLivebankInitialization()
            AppLaunchFlow.InitializingFlow.GoToMainScreen -> continueToMainActivity()
            AppLaunchFlow.InitializingFlow.GoToSummaryScreen -> continueToSummaryScreen()
            AppLaunchFlow.InitializingFlow.GoToTransferScreen -> continueToTransferScreen()
            else -> continueLivebankInitialization()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes any pending work but leaves the container usable.
        compositeDisposable.clear()
    }

    open protected fun aliveSessionServiceActive(): Boolean {
        return true
    }
}

/**
 * Keys for the init-parameter bundle, resolved at file load through StringLookup; callers reading
 * or writing these params must use the same constants so both sides agree on the key text.
 */
@JvmField val INIT_PARAMS_CONTINUOUS_CHAT = StringLookup.get(6045)
@JvmField val INIT_PARAMS_NO_WAITING_CHAT = StringLookup.get(6046)
@JvmField val INIT_PARAMS_SERVERWEBSOCKET_KEY = StringLookup.get(6047)
@JvmField val INIT_PARAMS_INTERACTION_TOKEN = StringLookup.get(6048)
@JvmField val INIT_PARAMS_LIB_VERSION = StringLookup.get(6049)
@JvmField val INIT_PARAMS_WEBID_KEY = StringLookup.get(6050)
@JvmField val INIT_PARAMS_SESSIONKEY_KEY = StringLookup.get(6051)
@JvmField val INIT_PARAMS_ASKCAMERA_KEY = StringLookup.get(6052)
@JvmField val INIT_PARAMS_ASKMICROPHONE_KEY = StringLookup.get(6053)
@JvmField val INIT_PARAMS_MEDIUMTYPE_KEY = StringLookup.get(6054)
@JvmField val INIT_PARAMS_ENTRYTYPE_KEY = StringLookup.get(6055)
@JvmField val INIT_PARAMS_ENTRYDOCUMENTID_KEY = StringLookup.get(6056)
@JvmField val INIT_PARAMS_SERVERADDRESS_KEY = StringLookup.get(6057)
@JvmField val INIT_PARAMS_TRYTCP_KEY = StringLookup.get(6058)
@JvmField val INIT_PARAMS_BROKENTCP_KEY = StringLookup.get(6059)
@JvmField val INIT_PARAMS_BROKENHTTP_KEY = StringLookup.get(6060)
@JvmField val INIT_PARAMS_BROKENWSS_KEY = StringLookup.get(6061)
@JvmField val INIT_PARAMS_BROKENWEBRTCUDP_KEY = StringLookup.get(6062)
@JvmField val INIT_PARAMS_BROKENWEBRTCTLS_KEY = StringLookup.get(6063)
@JvmField val INIT_PARAMS_BROKENWEBRTCTCP_KEY = StringLookup.get(6064)
/**
 * Notification settings travel under their own keys; the two icon keys split by platform level so
 * each side can pick its own resource.
 */
@JvmField val INIT_PARAMS_NOTIFICATION = StringLookup.get(6065)
@JvmField val INIT_PARAMS_NOTIFICATION_TITLE = StringLookup.get(6066)
@JvmField val INIT_PARAMS_NOTIFICATION_MESSAGE = StringLookup.get(6067)
@JvmField val INIT_PARAMS_NOTIFICATION_BACKGROUND_COLOR = StringLookup.get(6068)
@JvmField val INIT_PARAMS_NOTIFICATION_PACKAGE_NAME = StringLookup.get(6069)
@JvmField val INIT_PARAMS_NOTIFICATION_ICON_HIGHER_LOLIPOP = StringLookup.get(6070)
@JvmField val INIT_PARAMS_NOTIFICATION_ICON_LOWER_LOLIPOP = StringLookup.get(6071)
@JvmField val INIT_PARAMS_NOTIFICATION_IDENTIFIER = StringLookup.get(6072)
@JvmField val INIT_PARAMS_SUBJECTID_KEY = StringLookup.get(6073)

/**
 * Intent extra keys private to this file, each looked up by its numeric id; changing an id changes
 * the key and breaks intents already built with the old one.
 */
private val EXTRA_ONLYTESTS_KEY = StringLookup.get(6030)
private val EXTRA_INITPARAMS_KEY = StringLookup.get(6031)
private val EXTRA_REGION_ID = StringLookup.get(6032)

/**
 * Looked up like the extra keys above, through its numeric id.
 */
private val DISABLE_FLAVOR_VERIFICATION = StringLookup.get(6033)

private val PROTECTED_BROADCASTS = StringLookup.get(6034)
private val EXTRA_AUDIO_ENABLED_KEY = StringLookup.get(6037)
private val EXTRA_VIDEO_ENABLED_KEY = StringLookup.get(6038)
private val EXTRA_CHAT_ENABLED_KEY = StringLookup.get(6039)
private val EXTRA_OVERRIDE_BACK_BUTTON_VISIBILITY = StringLookup.get(6040)

private val EXTRA_ENTRY_TYPE_CHECK_KEY = StringLookup.get(6041)
private val EXTRA_OVERRIDE_TOOLBAR_TEXT = StringLookup.get(6042)
private val EXTRA_OVERRIDE_PDF_SIGNING_ENABLED = StringLookup.get(6043)
private val EXTRA_OVERRIDE_LOG_FLAG = StringLookup.get(6044)
private val EXTRA_LOG_TRACE_ENABLED_FLAG = StringLookup.get(6074)
