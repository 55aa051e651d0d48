/*
 * Declares the member-injection methods that LibuiComponent inherits, so one component instance
 * can fill the injected fields of activities, services, views, dialogs and helpers from the base
 * UI layer. Each method takes an object that already exists and fills its fields; it does not
 * construct anything, so callers create the object first and then pass it in. Overloads are chosen
 * by the argument's static type. An object passed through a variable of a base type therefore
 * reaches that base type's method, not a more specific one.
 */
package com.di.component;

import com.zennotor.vcc.android.VideoSurfaceController;
import com.zennotor.vcc.android.activities.BaseInteractionVccActivity;
import com.zennotor.vcc.android.activities.BaseLauncherActivity;
import com.zennotor.vcc.android.activities.ErrorActivity;
import com.zennotor.vcc.android.activities.LiveBankMainActivity;
import com.zennotor.vcc.android.activities.LiveBankSummaryActivity;
import com.zennotor.vcc.android.activities.VccBaseActivity;
import com.zennotor.vcc.android.activities.initializing.DemoInitializationErrorView;
import com.zennotor.vcc.android.activities.initializing.DemoSessionInitializationView;
import com.zennotor.vcc.android.activities.initializing.DemoTechnicalVerificationView;
import com.zennotor.vcc.android.activities.initializing.VccInitializingActivity;
import com.zennotor.vcc.android.activities.kyc.WebRtcKycCameraView;
import com.zennotor.vcc.android.activities.onlinelegitimation.WebRtcOLPCameraView;
import com.zennotor.vcc.android.activities.summary.BaseSurveyView;
import com.zennotor.vcc.android.activities.transfer.LiveBankTransferActivity;
import com.zennotor.vcc.android.activities.video.VideoClientSurfacesView;
import com.zennotor.vcc.android.activities.video.VideoConsultantSurfacesView;
import com.zennotor.vcc.android.activities.widgets.dialogs.LogFilesDialog;
import com.zennotor.vcc.android.messenger.MessengerService;
import com.zennotor.vcc.android.service.VccInitializationService;
import com.zennotor.vcc.android.service.VccService;
import com.zennotor.vcc.android.view.DebugLogGestureListener;
import com.zennotor.vcc.android.view.QuestionLayout;
import com.zennotor.vcc.android.view.SurveyView;
import com.zennotor.vcc.android.view.chat.SendIconWatcher;
import com.zennotor.vcc.android.view.debugview.LivebankVersionDebugView;
import com.zennotor.vcc.android.view.debugview.ScreenDebugView;
import com.zennotor.vcc.android.view.imageview.fragment.ImagePreviewDialogFragment;
import com.zennotor.vcc.android.view.presentation.BasePresentationView;

public interface BaseLibuiComponent {

    void inject(VideoSurfaceController videoSurfaceController);

    /**
     * BaseInteractionVccActivity and VccBaseActivity each have their own overload, and each call
     * binds to the one that most closely matches the declared type of the argument.
     */
    void inject(BaseInteractionVccActivity baseInteractionVccActivity);

    void inject(BaseLauncherActivity baseLauncherActivity);

    void inject(ErrorActivity errorActivity);

    void inject(LiveBankMainActivity liveBankMainActivity);

    void inject(LiveBankSummaryActivity liveBankSummaryActivity);

    void inject(VccBaseActivity vccBaseActivity);

    void inject(DemoInitializationErrorView demoInitializationErrorView);

    void inject(DemoSessionInitializationView demoSessionInitializationView);

    void inject(DemoTechnicalVerificationView demoTechnicalVerificationView);

    void inject(VccInitializingActivity vccInitializingActivity);

    void inject(WebRtcKycCameraView kycCameraView);

    void inject(WebRtcOLPCameraView webRtcOLPCameraView);

    /**
     * BaseSurveyView here and SurveyView further down are separate overloads, and LibuiComponent
     * adds DemoSurveyView; the type of the variable passed decides which one runs.
     */
    void inject(BaseSurveyView surveyView);

    void inject(LiveBankTransferActivity liveBankTransferActivity);

    void inject(VideoClientSurfacesView videoClientSurfacesView);

    void inject(VideoConsultantSurfacesView videoConsultantSurfacesView);

    void inject(LogFilesDialog logFilesDialog);

    /**
     * Services are injected through the same interface as views and activities, so they receive
     * the bindings of whichever component instance they are handed.
     */
    void inject(MessengerService messengerService);

    void inject(VccInitializationService initializationService);

    void inject(VccService vccService);

    void inject(DebugLogGestureListener debugLogGestureListener);

    void inject(QuestionLayout questionLayout);

    void inject(SurveyView surveyView);

    void inject(SendIconWatcher sendIconWatcher);

    void inject(LivebankVersionDebugView livebankVersionDebugView);

    void inject(ScreenDebugView screenDebugView);

    void inject(ImagePreviewDialogFragment imagePreviewDialogFragment);

    /**
     * Any type added to this interface becomes injectable through every component that extends it,
     * including LibuiComponent.
     */
    void inject(BasePresentationView basePresentationView);
}
