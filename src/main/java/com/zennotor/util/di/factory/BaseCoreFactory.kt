/*
 * Supplies the default objects built during the creation phase, with one open method per
 * dependency, so a subclass can replace any single choice by overriding just that method. The four
 * media providers share one rule. Each reads `webRtcController.isWebRtcAvailable` when called and
 * builds the WebRTC implementation when it is true. Otherwise it builds the other implementation,
 * which takes the larger set of arguments. Callers must therefore pass every argument even though
 * only one branch uses each. The remaining methods return fixed default objects, and all three
 * boolean switches answer false here.
 */
package com.zennotor.util.di.factory

import android.content.Context
import android.media.AudioManager

import com.gartenix.reactivex.Observable
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionTerminator
import com.zennotor.vcc.android.components.interaction.closing.InteractionTerminator
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsProvider
import com.zennotor.vcc.android.components.navigation.exitActions.actionProviders.MinimizableExitActions
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.components.survey.LivebankThematicGroup
import com.zennotor.vcc.android.components.survey.ThematicGroup
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent
import com.zennotor.vcc.android.events.device.CameraChangedEvent
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter
import com.zennotor.vcc.android.helpers.LivebankPresentationArrowTranslator
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaTerminator
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.communication.service.IMediaService
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.configuration.TextResourcesProvider
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.zennotor.vcc.shared.media.audio.AudioPlayer
import com.zennotor.vcc.shared.media.audio.AudioStreamer
import com.zennotor.vcc.shared.media.audio.IAudioDecoderFactory
import com.zennotor.vcc.shared.media.audio.IAudioEncodingSettingsFactory
import com.zennotor.vcc.shared.media.audio.IAudioPlayer
import com.zennotor.vcc.shared.media.audio.IAudioStreamControlFactory
import com.zennotor.vcc.shared.media.audio.IAudioStreamer
import com.zennotor.vcc.shared.media.audio.WebrtcAudioPlayer
import com.zennotor.vcc.shared.media.audio.WebrtcAudioStreamer
import com.zennotor.vcc.shared.media.video.ICameraProvider
import com.zennotor.vcc.shared.media.video.IVideoPlayer
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer
import com.zennotor.vcc.shared.media.video.IVideoStreamer
import com.zennotor.vcc.shared.media.video.IVideoStreamingConfig
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic
import com.zennotor.vcc.shared.media.video.VideoPlayer
import com.zennotor.vcc.shared.media.video.VideoStreamer
import com.zennotor.vcc.shared.media.video.WebrtcVideoPlayer
import com.zennotor.vcc.shared.media.video.WebrtcVideoStreamer
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator

import java.util.concurrent.ThreadFactory

/**
 * Base class for core factory. Lists the default implementations of the objects created during the creation phase.
 * In order to switch to your own implementation add inheriting class.
 */
open class BaseCoreFactory {
    /**
     * Defaults to false. A subclass changes this behaviour only by overriding the method.
     */
    open fun isMultisessionCheckedInChat() = false

    /**
     * Each call builds a new config whose single constructor argument is true.
     */
    open fun provideFastCustomizationConfig(): FastCustomizationConfig = FastCustomizationConfig(true)

    /**
     * Creates a new provider per call, bound to whichever context the caller passes.
     */
    open fun provideTextResourcesProvider(context: Context): ITextResourcesProvider {
        return TextResourcesProvider(context)
    }

    /**
     * The WebRTC branch uses only `context`, `cameraProvider`, both event streams,
     * `webRtcController` and `permissionsComponent`. The other arguments matter only for the
     * non-WebRTC streamer.
     */
    open fun provideVideoStreamer(
        context: Context,
        mediaChannelsAggregator: MediaChannelsAggregator,
        videoStreamingConfig: IVideoStreamingConfig,
        dataContractSerializer: DataContractSerializer,
        statisticsAggregator: IVccStatisticsAggregator,
        cameraProvider: ICameraProvider,
        videoPreviewRenderer: IVideoPreviewRenderer,
        threadFactory: ThreadFactory,
        cameraChangedEventStream: Observable<CameraChangedEvent>,
        screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent>,
        vp8ConfigurationProvider: IVp8ConfigurationProvider,
        interactionObject: IInteractionObject,
        webRtcController: WebRtcController,
        clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
        permissionsComponent: PermissionsComponent
    ): IVideoStreamer {
        // The flag is read once per call, so a streamer already built keeps its type even if
        // WebRTC availability changes later.
        return if (webRtcController.isWebRtcAvailable) {
            WebrtcVideoStreamer(
                context,
                cameraProvider,
                cameraChangedEventStream,
                screenOrientationChangedEventStream,
                webRtcController,
                permissionsComponent
            )
        } else {
            // Arguments are positional and must follow the `VideoStreamer` constructor order
            // exactly. Unlike the WebRTC branch, this one does not receive `webRtcController`.
            VideoStreamer(
                context,
                mediaChannelsAggregator,
                videoStreamingConfig,
                dataContractSerializer,
                statisticsAggregator,
                cameraProvider,
                videoPreviewRenderer,
                threadFactory,
                cameraChangedEventStream,
                screenOrientationChangedEventStream,
                vp8ConfigurationProvider,
                interactionObject,
                clientApplicationConfigurationProvider,
                permissionsComponent
            )
        }
    }

    /**
     * Both branches receive `videoSynchronizationLogic`, `mediaServiceProxy`, `interactionObject`
     * and `agentDirectionId`. The remaining arguments serve only the non-WebRTC player.
     */
    open fun provideVideoPlayer(
        statisticsAggregator: IVccStatisticsAggregator,
        videoSynchronizationLogic: IVideoSynchronizationLogic,
        threadFactory: ThreadFactory,
        screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent>,
        mediaServiceProxy: IMediaService,
        interactionObject: IInteractionObject,
        webRtcController: WebRtcController,
        agentDirectionId: String
    ): IVideoPlayer {
        return if (webRtcController.isWebRtcAvailable) {
            // The WebRTC player is built without the controller itself, the statistics aggregator,
            // the thread factory or the orientation stream.
            WebrtcVideoPlayer(videoSynchronizationLogic, mediaServiceProxy, interactionObject, agentDirectionId)
        } else {
            VideoPlayer(
                statisticsAggregator,
                videoSynchronizationLogic,
                threadFactory,
                screenOrientationChangedEventStream,
                mediaServiceProxy,
                interactionObject,
                agentDirectionId
            )
        }
    }

    /**
     * Mirrors `provideVideoStreamer`. The WebRTC branch needs only `context`, the controller and
     * the permissions component.
     */
    open fun provideAudioStreamer(
        context: Context,
        mediaChannelsAggregator: MediaChannelsAggregator,
        threadFactory: ThreadFactory,
        audioEncodingSettingsFactory: IAudioEncodingSettingsFactory,
        audioStreamControlFactory: IAudioStreamControlFactory,
        dataContractSerializer: DataContractSerializer,
        interactionObject: IInteractionObject,
        webRtcController: WebRtcController,
        permissionsComponent: PermissionsComponent
    ): IAudioStreamer {
        return if (webRtcController.isWebRtcAvailable) {
            // The encoding, stream-control and serializer arguments are unused on this path.
            WebrtcAudioStreamer(context, webRtcController, permissionsComponent)
        } else {
            // The non-WebRTC streamer takes the channel aggregator, thread factory and both audio
            // factories, but not the controller.
            AudioStreamer(
                context,
                mediaChannelsAggregator,
                threadFactory,
                audioEncodingSettingsFactory,
                audioStreamControlFactory,
                dataContractSerializer,
                interactionObject,
                permissionsComponent
            )
        }
    }

    /**
     * `videoSynchronizationLogic` reaches both players.
     */
    open fun provideAudioPlayer(
        audioManager: AudioManager,
        audioDecoderFactory: IAudioDecoderFactory,
        mediaBufferingConfiguration: IMediaBufferingConfiguration,
        timeProvider: ITimeProvider,
        videoSynchronizationLogic: IVideoSynchronizationLogic,
        webRtcController: WebRtcController,
        agentDirectionId: String
    ): IAudioPlayer {
        return if (webRtcController.isWebRtcAvailable) {
            // The WebRTC player needs `agentDirectionId` and the controller, which the other
            // player never receives.
            WebrtcAudioPlayer(videoSynchronizationLogic, webRtcController, agentDirectionId)
        } else {
            // Here `audioManager`, the decoder factory, the buffering configuration and the time
            // provider are used, and `agentDirectionId` is ignored.
            AudioPlayer(
                audioManager,
                audioDecoderFactory,
                mediaBufferingConfiguration,
                timeProvider,
                videoSynchronizationLogic
            )
        }
    }

    /**
     * There is no WebRTC switch here: every call returns a `MinimizableExitActions`.
     */
    open fun provideUserExitActionsProvider(
        navigatorProvider: InteractionNavigatorProvider,
        applicationNavigatorGetter: ApplicationNavigatorGetter,
        interactionTerminator: InteractionTerminator,
        interactionObject: IInteractionObject,
        sessionTerminator: SessionTerminator,
        mediaTerminator: InteractionMediaTerminator,
        applicationConfigurationProvider: IClientApplicationConfigurationProvider
    ): ExitActionsProvider {
        // `mediaTerminator` is passed before `interactionObject`, unlike the parameter order
        // above. Arguments are positional, so reordering them must follow the constructor.
        return MinimizableExitActions(
            navigatorProvider,
            applicationNavigatorGetter,
            interactionTerminator,
            mediaTerminator,
            interactionObject,
            sessionTerminator,
            applicationConfigurationProvider
        )
    }

    /**
     * Wraps the given interaction config in the default thematic group.
     */
    open fun provideThematicGroup(interactionConfig: InteractionConfig): ThematicGroup {
        return LivebankThematicGroup(interactionConfig)
    }

    /**
     * Returns a new default translator on every call.
     */
    open fun providePresentationArrowTranslator(): PresentationArrowTranslator {
        return LivebankPresentationArrowTranslator()
    }

    /**
     * Both switches default to false; a subclass may override either one independently.
     */
    open fun isDateSeparatorEnabled() = false
    open fun isBzwbkFeaturesEnabled() = false
}
