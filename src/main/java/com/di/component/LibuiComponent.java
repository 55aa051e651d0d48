/*
 * Defines the concrete injection component for the demo UI. It inherits every base injection
 * target from BaseLibuiComponent and adds methods for the demo activities, views, dialogs,
 * widgets, a zoomable layout and the demo service. Bindings come from three modules plus whatever
 * CoreComponent exposes, so a CoreComponent instance must be supplied when this component is
 * built, before any inject call. Callers create a view or activity, then pass it to the matching
 * overload to have its fields filled, and one built instance holds the LibuiScope bindings shared
 * by all of them.
 */
package com.di.component;

import com.di.LibuiScope;
import com.di.module.ActivityScopeModule;
import com.di.module.FragmentScopeModule;
import com.di.module.UiModule;
import com.zennotor.libraries.zoomableconstraintlayout.ZoomableLayout;
import com.zennotor.util.di.component.CoreComponent;
import com.zennotor.vcc.android.DemoVccService;
import com.zennotor.vcc.android.activities.main.DemoMainActivity;
import com.zennotor.vcc.android.activities.onlinelegitimation.DemoOLPCameraSurfacesView;
import com.zennotor.vcc.android.activities.summary.DemoNewSummaryActivity;
import com.zennotor.vcc.android.components.popup.DemoNewPopupRenderingComponent;
import com.zennotor.vcc.android.dialogs.files.NewDemoFilesDialog;
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog;
import com.zennotor.vcc.android.dialogs.material.dialog.links.DemoLinksDialog;
import com.zennotor.vcc.android.view.audio.DemoAudioView;
import com.zennotor.vcc.android.view.audio.DemoAudioView2;
import com.zennotor.vcc.android.view.chat.DemoChatView;
import com.zennotor.vcc.android.view.chat.DemoChatView2;
import com.zennotor.vcc.android.view.chat.survey.ChatSurveyQuestionView;
import com.zennotor.vcc.android.view.hold.DemoHoldView;
import com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView;
import com.zennotor.vcc.android.view.kyc.DemoKycCameraSurfacesView;
import com.zennotor.vcc.android.view.kyc.DemoKycCameraView;
import com.zennotor.vcc.android.view.kyc.DemoKycHologramView;
import com.zennotor.vcc.android.view.kyc.DemoKycTakenPhotoView;
import com.zennotor.vcc.android.view.kyc.DemoKycView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPCameraOverlayView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPCameraView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPDocumentVerificationView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPTakenPhotoView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPView;
import com.zennotor.vcc.android.view.presentation.DemoPresentationView2;
import com.zennotor.vcc.android.view.presentation2.DemoPresentationChatView;
import com.zennotor.vcc.android.view.summary.DemoNewQuestionsLayout;
import com.zennotor.vcc.android.view.summary.DemoResourcesView;
import com.zennotor.vcc.android.view.summary.DemoSummaryHeaderView;
import com.zennotor.vcc.android.view.summary.DemoSurveyView;
import com.zennotor.vcc.android.view.transfer.DemoTransferView;
import com.zennotor.vcc.android.view.video.DemoVideoView;
import com.zennotor.vcc.android.view.video.DemoVideoView2;
import com.zennotor.vcc.android.widget.DemoChatFileView;
import com.zennotor.vcc.android.widget.DemoChatLinkPreviewView;
import com.zennotor.vcc.android.widget.DemoChatPreviewFileView;
import com.zennotor.vcc.android.widget.DemoExtraActionsDialog;
import com.zennotor.vcc.android.widget.DemoHintBarView;
import com.zennotor.vcc.android.widget.DemoImageRichContentView;
import com.zennotor.vcc.android.widget.DemoRmBarView;

import com.gartenix.dagger.Component;

/**
 * LibuiScope ties the scoped bindings from ActivityScopeModule, FragmentScopeModule and UiModule
 * to a single instance of this component, so every object injected by that instance receives the
 * same scoped objects; building a second component yields a second set.
 */
@LibuiScope
@Component(dependencies = {CoreComponent.class}, modules = {ActivityScopeModule.class, FragmentScopeModule.class, UiModule.class})
public interface LibuiComponent extends BaseLibuiComponent {

    // Every injectable class needs an overload here or in BaseLibuiComponent; without one, a call
    // either binds to a supertype's method, which fills only that supertype's fields, or does not
    // compile.
    void inject(ZoomableLayout zoomableLayout);


    // The demo service gets its own overload next to the base VccService one; the static type of
    // the reference passed picks which of the two runs.
    void inject(DemoVccService demoVccService);

    void inject(DemoMainActivity demoMainActivity);


    void inject(DemoOLPCameraSurfacesView demoOLPCameraSurfacesView);

    // DemoNewSummaryActivity and the base LiveBankSummaryActivity each have an overload, so pass
    // the object typed as the class whose fields must be filled.
    void inject(DemoNewSummaryActivity demoNewSummaryActivity);

    void inject(DemoNewPopupRenderingComponent demoNewPopupRenderingComponent);

    void inject(NewDemoFilesDialog newDemoFilesDialog);

    void inject(DemoBaseDialog demoBaseDialog);

    void inject(DemoLinksDialog demoLinksDialog);

    // DemoAudioView2 and DemoAudioView are listed separately because an overload matches only the
    // type it names, or that type's subtypes when no closer overload exists.
    void inject(DemoAudioView2 demoAudioView2);

    void inject(DemoAudioView demoAudioView);

    // DemoChatView and DemoChatView2 are paired the same way as the audio views, as two distinct
    // targets.
    void inject(DemoChatView demoChatView);

    void inject(DemoChatView2 demoChatView2);

    void inject(ChatSurveyQuestionView chatSurveyQuestionView);

    void inject(DemoHoldView demoHoldView);

    void inject(DemoInteractionInitializationView demoInteractionInitializationView);

    void inject(DemoKycCameraSurfacesView demoKycCameraSurfacesView);

    void inject(DemoKycCameraView demoKycCameraView);

    void inject(DemoKycHologramView demoKycHologramView);

    void inject(DemoKycTakenPhotoView demoKycTakenPhotoView);

    void inject(DemoKycView demoKycView);

    void inject(DemoOLPCameraOverlayView demoOLPCameraOverlayView);

    void inject(DemoOLPCameraView demoOLPCameraView);

    void inject(DemoOLPDocumentVerificationView demoOLPDocumentVerificationView);

    void inject(DemoOLPTakenPhotoView demoOLPTakenPhotoView);

    void inject(DemoOLPView demoOLPView);

    void inject(DemoPresentationView2 demoPresentationView2);

    void inject(DemoPresentationChatView demoPresentationChatView);

    void inject(DemoNewQuestionsLayout demoNewQuestionsLayout);

    void inject(DemoResourcesView demoResourcesView);

    void inject(DemoSummaryHeaderView demoSummaryHeaderView);

    void inject(DemoSurveyView demoSurveyView);

    void inject(DemoTransferView demoTransferView);

    // DemoVideoView2 is declared before DemoVideoView; declaration order has no effect on which
    // overload a call resolves to.
    void inject(DemoVideoView2 demoVideoView2);

    void inject(DemoVideoView demoVideoView);

    void inject(DemoChatFileView demoChatFileView);

    void inject(DemoChatLinkPreviewView demoChatLinkPreviewView);

    void inject(DemoChatPreviewFileView demoChatPreviewFileView);

    void inject(DemoExtraActionsDialog demoExtraActionsDialog);

    void inject(DemoHintBarView demoHintBarView);

    void inject(DemoImageRichContentView demoImageRichContentView);

    // Like every target above, the DemoRmBarView must already exist when it is passed in; the
    // method fills its fields and returns nothing.
    void inject(DemoRmBarView demoRmBarView);


}
