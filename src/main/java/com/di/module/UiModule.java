/*
 * Provides UI-layer objects to the injection graph: a dialog theme, HTML formatting, KYC and
 * online-legitimation presenters with their mappers, helpers for PDF, photos and proximity wake
 * locks, video and screen renderers, the sensor service and a typing watcher. Three providers
 * delegate to the one LibuiFactory created in the constructor, while the others construct their
 * objects directly from their parameters. Parameters such as Context and the interactors are
 * resolved by the framework from other bindings, and in the subclass FragmentModule the Context
 * binding is the activity. Every provider except the zoomable-layout one carries @LibuiScope.
 */
package com.di.module;

import android.content.Context;
import android.hardware.SensorManager;

import com.gartenix.dagger.Provides;
import com.zennotor.libraries.zoomableconstraintlayout.IZoomableLayoutConfiguration;
import com.zennotor.libraries.zoomableconstraintlayout.ZoomableLayoutConfiguration;
import com.di.LibuiScope;
import com.di.factory.BaseLibuiFactory;
import com.di.factory.LibuiFactory;
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer;
import com.zennotor.vcc.android.OpenGlSurfaceRenderer;
import com.zennotor.vcc.android.VideoSurfaceController;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.dialogs.DialogsManager;
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme;
import com.zennotor.vcc.android.feature.kyc.KycInteractor;
import com.zennotor.vcc.android.feature.kyc.KycPresenter;
import com.zennotor.vcc.android.feature.kyc.LivebankKycPresenter;
import com.zennotor.vcc.android.feature.kyc.mapping.KycModelToStateMapper;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.LivebankOLPPresenter;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPInteractor;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPPresenter;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalModelToLocalViewStateMapper;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalViewStateToLocalModelMapper;
import com.zennotor.vcc.android.helpers.PdfHelper;
import com.zennotor.vcc.android.helpers.ProximityWakelockHelper;
import com.zennotor.vcc.android.helpers.photo.PhotoTaker;
import com.zennotor.vcc.android.util.HtmlFormatWrapper;
import com.zennotor.vcc.android.util.IHtmlFormatWrapper;
import com.zennotor.vcc.android.widget.chat.input.typing.TypingTextWatcher;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.media.screen.IScreenImageRenderer;
import com.zennotor.vcc.shared.media.screen.ScreenRenderer;

import strings.StringLookup;

@com.gartenix.dagger.Module
public class UiModule {
    private final Context applicationContext;
    /**
     * Declared as BaseLibuiFactory but holding a LibuiFactory. provideDialogTheme,
     * providePdfHelper and providePopupRenderingComponent all go through it, so replacing this
     * instance changes what all three return.
     */
    private final BaseLibuiFactory libuiFactory;

    public UiModule(Context applicationContext) {
        libuiFactory = new LibuiFactory();
        this.applicationContext = applicationContext;
    }

    /**
     * Only the style provider's fast customization config reaches the factory, so no other part of
     * the style provider affects the theme built here.
     */
    @Provides
    @LibuiScope
    DialogTheme provideDialogTheme(IStyleProvider styleProvider) {
        return libuiFactory.provideDialogTheme(styleProvider.getFastCustomizationConfig());
    }

    @Provides
    @LibuiScope
    IHtmlFormatWrapper provideHtmlFormatWrapper() {
        return new HtmlFormatWrapper();
    }

    @Provides
    @LibuiScope
    KycModelToStateMapper provideKycModelToViewStateMapper() {
        return new KycModelToStateMapper();
    }

    /**
     * Callers asking for KycPresenter receive a LivebankKycPresenter, built from the interactor
     * and the mapper that provideKycModelToViewStateMapper supplies.
     */
    @Provides
    @LibuiScope
    KycPresenter provideKycPresenter(KycInteractor kycInteractor, KycModelToStateMapper mapperKycModelToState) {
        return new LivebankKycPresenter(kycInteractor, mapperKycModelToState);
    }

    @Provides
    @LibuiScope
    LocalModelToLocalViewStateMapper provideLocalModelToLocalViewStateMapper() {
        return new LocalModelToLocalViewStateMapper();
    }

    @Provides
    @LibuiScope
    LocalViewStateToLocalModelMapper provideLocalViewStateToLocalModelMapper() {
        return new LocalViewStateToLocalModelMapper();
    }

    /**
     * Same pattern as the KYC presenter: OLPPresenter is backed by LivebankOLPPresenter. It
     * receives the interactor first, then the model-to-view-state mapper, then the
     * view-state-to-model mapper, matching the two mapper providers above.
     */
    @Provides
    @LibuiScope
    OLPPresenter provideOnlineLegitimationProcessPresenter(
            OLPInteractor onlineLegitimationProcessInteractor,
            LocalModelToLocalViewStateMapper mapperLocalModelToLocalViewState,
            LocalViewStateToLocalModelMapper mapperLocalViewStateToLocalModel) {
        return new LivebankOLPPresenter(onlineLegitimationProcessInteractor, mapperLocalModelToLocalViewState, mapperLocalViewStateToLocalModel);
    }

    @Provides
    @LibuiScope
    PdfHelper providePdfHelper() {
        return libuiFactory.providePdfHelper();
    }

    /**
     * The Context comes from the graph rather than the applicationContext field, so under
     * FragmentModule the PhotoTaker is built on the activity.
     */
    @Provides
    @LibuiScope
    PhotoTaker providePhotoTaker(Context context) {
        return new PhotoTaker(context);
    }

    /**
     * Forwards its five dependencies to the factory unchanged and in the same order; the factory
     * decides how the popup component is built.
     */
    @Provides
    @LibuiScope
    PopupRenderingComponent providePopupRenderingComponent(
            IClientApplicationConfigurationProvider clientApplicationConfigurationProvider,
            ITextResourcesProvider textResourcesProvider,
            ClientWindowStateController clientWindowStateController,
            ExitActionsNavigator exitActionsNavigator,
            DialogsManager dialogsManager)
    {
        return libuiFactory.providePopupRenderingComponent(
                clientApplicationConfigurationProvider,
                textResourcesProvider,
                clientWindowStateController,
                exitActionsNavigator,
                dialogsManager
        );
    }

    @Provides
    @LibuiScope
    ProximityWakelockHelper provideProximityWakelockHelper(Context context) {
        return new ProximityWakelockHelper(context);
    }

    @Provides
    @LibuiScope
    VideoSurfaceController provideRemoteVideoSurfaceController(
            OpenGlSurfaceRenderer openGlSurfaceRenderer,
            IVideoPreviewSurfaceRenderer videoPreviewSurfaceRenderer)
    {
        // Combines the OpenGL renderer and the preview renderer into one controller; both come
        // from other bindings.
        return new VideoSurfaceController(openGlSurfaceRenderer, videoPreviewSurfaceRenderer);
    }

    @Provides
    @LibuiScope
    IScreenImageRenderer provideScreenImageRenderer() {
        return new ScreenRenderer();
    }

    @Provides
    @LibuiScope
    SensorManager provideSensorManager(Context context) {
        // Looks up a system service through the injected Context, by a name taken from
        // StringLookup, and casts the result to SensorManager. If a service of another type were
        // returned, the cast would throw ClassCastException.
        return (SensorManager) context.getSystemService(StringLookup.get(7875));
    }

    @Provides
    IZoomableLayoutConfiguration provideZoomableLayoutConfiguration() {
        return new ZoomableLayoutConfiguration();
    }

    @Provides
    @LibuiScope
    TypingTextWatcher provideTypingTextWatcher(
            ChatComponent chatComponent,
            UserInactivityMonitor userInactivityMonitor
    ) {
        // The watcher is given both the chat component and the inactivity monitor from the graph.
        return new TypingTextWatcher(chatComponent, userInactivityMonitor);
    }
}
