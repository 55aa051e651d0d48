/*
 * Builds the Completable that starts a session. It creates a backend session when none exists or
 * one is forced. It then downloads settings and text resources, checks the customer ban, and
 * initialises media and survey components in parallel, and finally starts the session callback
 * component. Settings and text resources reach registered VccResourcesListener objects through
 * side subscriptions kept in a CompositeDisposable, which close() clears. Settings listeners are
 * called on the main thread and text listeners on an io thread.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.session

import com.gartenix.dagger.Lazy
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.flowcontrol.LivebankInitializingFlowController
import com.zennotor.vcc.android.components.initializing.networking.SessionInitializationNetworking
import com.zennotor.vcc.android.components.interaction.customerban.CustomerBan
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanned
import com.zennotor.vcc.android.components.survey.ending.SurveyManagementComponent
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider
import com.zennotor.vcc.android.rest.CreateSessionErrorCode
import com.zennotor.vcc.android.rest.ResourcesDTO
import com.zennotor.vcc.android.rest.VccSessionDTO
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.ISessionObject
import strings.StringLookup
import java.util.concurrent.CopyOnWriteArraySet

@Singleton
class LivebankSessionInitializer @Inject constructor(
    private val sessionObject: ISessionObject,
    private val sessionInitializationNetworking: SessionInitializationNetworking,
    private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val textResourcesProvider: ITextResourcesProvider,
    private val webRtcController: Lazy<WebRtcController>,
    private val vp8ConfigurationProvider: IVp8ConfigurationProvider,
    private val screenDebugManager: ScreenDebugManager,
    private val customerBan: CustomerBan,
    private val surveyManagementComponent: SurveyManagementComponent,
    private val sessionCallbackComponent: SessionCallbackComponent
) : SessionInitializer {

    /**
     * Copy-on-write set: a duplicate registration is ignored, and listeners can be added or
     * removed while a notification loop iterates over its snapshot.
     */
    private val resourcesListener: MutableSet<VccResourcesListener> = CopyOnWriteArraySet()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun addResourcesDownloadedListener(listener: VccResourcesListener) {
        resourcesListener.add(listener)
    }

    override fun removeResourcesDownloadedListener(listener: VccResourcesListener) {
        resourcesListener.remove(listener)
    }

    /**
     * Cancels pending listener notification and text-resource subscriptions, but not the
     * Completable returned by createSession, which belongs to its subscriber. A cleared
     * CompositeDisposable stays usable, so later notifications can still be added.
     */
    override fun close() {
        compositeDisposable.clear()
    }

    override fun createSession(
        forceNewSession: Boolean, flowStream: Completable
    ): Completable {
        // initializeSessionIfNeeded is called right here, so whether a session is created is
        // decided when createSession is called, not when the result is subscribed. Inside the
        // merge, settings must finish before flowStream starts, and text resources before the ban
        // check. The four branches run in parallel, and the first error, such as
        // CustomerBannedException, fails the chain and disposes the others.
        // sessionCallbackComponent.start runs only after all four complete.
        return initializeSessionIfNeeded(forceNewSession)
            .andThen(Completable.mergeArray(
                downloadingAppSettings(sessionInitializationNetworking, applicationConfigurationProvider)
                    .subscribeOn(Schedulers.io())
                    .andThen(flowStream.subscribeOn(Schedulers.io())),
                downloadingTextResources(sessionInitializationNetworking)
                    .subscribeOn(Schedulers.io())
                    .andThen(performBanCheck().subscribeOn(Schedulers.io())),
                Completable.fromCallable { initializeMediaControllers() }
                    .subscribeOn(Schedulers.io()),
                Completable.fromCallable { initializeSurveyComponent() }
                    .subscribeOn(Schedulers.io())
            ))
            .andThen(Completable.fromCallable { sessionCallbackComponent.start() }
                .subscribeOn(Schedulers.io()))
            .subscribeOn(Schedulers.io())
    }

    private fun initializeMediaControllers() {
        // Dagger Lazy builds the WebRtcController on the first get() and returns the same instance
        // afterwards, so the first build happens here on an io thread.
        webRtcController.get().initialize()
        vp8ConfigurationProvider.initialize()
        screenDebugManager.initialize()
    }

    private fun initializeSurveyComponent() {
        surveyManagementComponent.initialize()
    }

    private fun downloadingTextResources(sessionInitializationNetworking: SessionInitializationNetworking): Completable {
        return sessionInitializationNetworking.getTextResources()
            .doOnSuccess {
                processTextResources(it)
            }
            .ignoreElement()
    }

    private fun downloadingAppSettings(
        sessionInitializationNetworking: SessionInitializationNetworking,
        applicationConfigurationProvider: IClientApplicationConfigurationProvider
    ): Completable =
        sessionInitializationNetworking.getSettings()
            .flatMapCompletable {
                // Listeners are notified only once setRemoteSettings completes, never before the
                // remote settings are applied or when applying them fails.
                Timber.d(StringLookup.lookup(12503))
                applicationConfigurationProvider.setRemoteSettings(it)
                    .doOnComplete { notifyResourceListener() }
            }

    private fun notifyResourceListener() {
        // Runs as its own subscription on the main thread, so listener callbacks happen on the UI
        // thread and do not hold back flowStream, which starts as soon as setRemoteSettings
        // completes.
        val disposable = Completable.fromAction {
            resourcesListener.forEach {
                it.onSettingsResourcesDownloaded(
                    applicationConfigurationProvider.fastCustomizationConfig
                )
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults()

        compositeDisposable.add(disposable)
    }

    private fun processTextResources(it: ResourcesDTO) {
        // Stores, prints and announces the text resources on an io thread outside the
        // createSession chain; keeping the disposable lets close() cancel it if it has not run
        // yet.
        val disposable = Completable.fromAction {
            textResourcesProvider.setTextResources(it)
            textResourcesProvider.printTextResources()
            resourcesListener.forEach {
                it.onTextResourcesDownloaded()
            }
        }.subscribeOn(Schedulers.io())
            .subscribeWithDefaults()

        compositeDisposable.add(disposable)
    }

    private fun initializeSessionIfNeeded(forceRecreateSession: Boolean): Completable {
        // Example: with forceRecreateSession false and sessionId "abc", no request is made and the
        // already-complete Completable below is returned; with sessionId null, a session is
        // requested.
        if (isNewSession(forceRecreateSession)) {
            return sessionInitializationNetworking.createSession()
                .doOnSuccess {
                    Timber.d(StringLookup.lookup(12511) + it)
                    // Throwing inside doOnSuccess turns the result into an error, so a code other
                    // than None skips sessionObject.init and the merge in createSession is never
                    // subscribed.
                    checkAndHandleCreateSessionReturnedErrorCode(it)
                    sessionObject.init(it)
                }
                .subscribeOn(Schedulers.io())
                .ignoreElement()
        }
        return Completable.complete()
    }

    private fun checkAndHandleCreateSessionReturnedErrorCode(dto: VccSessionDTO) {
        if (dto.errorCode != CreateSessionErrorCode.None) {
            handleCreateSessionErrorCode(dto.errorCode)
        }
    }

    private fun handleCreateSessionErrorCode(code: CreateSessionErrorCode) {
        throw LivebankInitializingFlowController.CreateSessionErrorCodeException(code)
    }

    private fun isNewSession(forceCreating: Boolean): Boolean {
        // True when forced, or when the session object holds no id yet (null or empty).
        return forceCreating || sessionObject.sessionId.isNullOrEmpty()
    }

    private fun performBanCheck(): Completable {
        // Any status other than CustomerBanned completes; a ban becomes CustomerBannedException,
        // which fails the merge in createSession.
        return customerBan.checkIfCustomerAllowed().flatMapCompletable { status ->
            when (status) {
                is CustomerBanned -> Completable.error(LivebankInitializingFlowController.CustomerBannedException())
                else -> Completable.complete()
            }
        }
    }
}
