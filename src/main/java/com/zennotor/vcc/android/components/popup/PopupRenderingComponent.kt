package com.zennotor.vcc.android.components.popup

import android.app.Dialog
import android.content.Context
import com.gartenix.reactivex.Single
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.feature.kyc.local.KycViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPClientDataModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.SelectiveRecordingStatus

/**
 * This component display popups on the screen.
 */
interface PopupRenderingComponent {

    /**
     * Alert is Dialog which can act up to two types of actions
     *
     * @param positiveButton text of action performed after click on positive answer
     * @param negativeButton text of action performed after click on negative answer
     * @param onPositive calls on positive answer
     * @param onNegative calls on negative answer
     */
    fun showAlert(context: Context,
                  title: String,
                  message: String,
                  positiveButton: String,
                  negativeButton: String,
                  onPositive: (() -> Unit)?,
                  onNegative: (() -> Unit)?): Dialog

    /**
     * Alert is Dialog which can act one type of action
     *
     * @param positiveButton text of action performed after click on positive answer
     * @param onPositive calls on positive answer
     */
    fun showAlert(context: Context,
                  title: String,
                  message: String,
                  positiveButton: String,
                  onPositive: (() -> Unit)?,
                  onNegative: (() -> Unit)?): Dialog

    /**
     * Show warning dialog to user before closing livebank
     *
     * @param onClose executed if user click button to confirm closing
     */
    fun backOutInitialization(context: Context, onClose: (() -> Unit)?)


    /**
     * Lets the user extend the session or cancel it; exactly one of the two callbacks is expected
     * per popup.
     */
    fun onExtendSessionRequestReceived(context: Context, onExtend: (() -> Unit)?, onCancel: (() -> Unit)?)

    fun showSessionExpiredPopup(context: Context, message:String)

    /**
     * Show technicalVerification results
     *
     * @return returns true if user decide to continue
     * otherwise false
     */
    fun showTechnicalVerificationResultsAndReturnIfShouldContinue(context: Context, message: String, onPositiveButtonClicked: (() -> Unit)? = null): Single<Boolean>

/**
 * Emits true when the user chooses to join the interaction that already exists, false to start
 * anew.
 */
fun shouldConnectToExistingInteractionDialog(context: Context): Single<Boolean>

    /**
     * The decision is delivered through the Single, while onCancel runs separately when the user
     * backs out.
     */
    fun shouldChangeConnectionType(context: Context, onCancel: (() -> Unit)?): Single<ChangeInteractionTypeDecision>

    /**
     * Default body is a no-op, so implementations that show nothing at verification start need not
     * override it.
     */
    fun onTechnicalVerificationStarted(context: Context, onStart: (() -> Unit)?) = Unit

    fun shouldStartClientScreensharing(context: Context, onAccept: (() -> Unit)?, onDecline: (() -> Unit)?)

    fun showSelectiveRecordingPermission(context: Context, status: SelectiveRecordingStatus, onAccept: (() -> Unit)?, onDecline: (() -> Unit)?)

    /**
     * Only title and onPositive are required; a null button text or null onNegative is left for
     * the implementation to handle.
     */
    fun renderOlpPopup(
            context: Context,
            message: CharSequence,
            title: CharSequence? = null,
            positiveButton: CharSequence? = null,
            negativeButton: CharSequence? = null,
            onAccepted: (() -> Unit)? = null,
            onRejected: (() -> Unit)? = null): Dialog?

    fun checkForDisabledPermission(context: Context, title: CharSequence, onPositive: (() -> Unit)?)

    /**
     * onClose and onPositive are nullable, so a caller may pass neither callback; the default body
     * shows nothing.
     */
    fun showOlpCancellationDialog(context: Context, onClose: (() -> Unit)?, onPositive: (() -> Unit)? = null) = Unit

    fun showOlpFinishDialog(context: Context, onFinishProcess: (() -> Unit)?) = Unit

    fun showOlpTechnicalErrorDialog(context: Context, onPositive: (() -> Unit)?) = Unit

    /**
     * Holds an interaction type the user still has to be asked about; null means no question is
     * pending.
     */
    var pendingAskUserForInteractionTypeChange: InteractionType?

    fun showCustomerFileIncorrectExtension(context: Context)

    fun showAntivirusErrorPopup(context: Context)

    /**
     * maxSize is passed straight to the popup so the user sees the limit that was exceeded.
     */
    fun showCustomerFileIncorrectSizePopup(context: Context, maxSize: Int)

    /**
     * actionId is expected to be one of the action id constants declared beside this interface.
     */
    fun showFileUploadDialog(context: Context, onItemSelect: (actionId: Int) -> Unit) = Unit

    fun closeLivebank(context: Context, onClose: (() -> Unit)?)

    /**
     * isClosingApp tells the dialog whether the disconnect also ends the application.
     */
    fun technicalDisconnectDialog(isClosingApp: Boolean, context: Context, onDismiss: (() -> Unit)?)

    fun showInteractionChangeDialog(context: Context, currentInteractionType: InteractionType, newInteractionType: InteractionType, onConfirm: (() -> Unit)?, onCancel: (() -> Unit)?)

    /**
     * Show dialog about Disconnection
     * @param context Context
     * @param message The message that Dialog is to show
     * @param onConfirm Callback for Confirm Button
     * @param onCancel Callback for Cancel Button
     */
    fun showDisconnectInteractionPopup(context: Context, message: String, onConfirm: (() -> Unit)?, onCancel: (() -> Unit)?)

    /**
    * Dialog will be shown if application requires permission for writing/reading
    * data from external storage
    */
    fun showDownloadFilePermissionDialog(context: Context, onConfirm: (() -> Unit)?, onCancel: (() -> Unit)?): Dialog?

    /**
     * onPositiveAction defaults to null, so the dialog may only close without further action.
     */
    fun showSimpleDialog(context: Context, message: String, title: CharSequence?, buttonText: String, onPositiveAction: (() -> Unit)? = null): Dialog?

    fun showSimpleCancelDialog(context: Context, message: String, title: CharSequence?, buttonText: String, onCancel: (() -> Unit)? = null): Dialog?

    /**
     * Emits the user's answer as a Boolean; the overload below reports the same choice through
     * callbacks instead.
     */
    fun showMobileDataUsageDialog(context: Context): Single<Boolean>

    fun showMobileDataUsageDialog(context: Context, onAccept: () -> Unit, onCancel: (() -> Unit)?)

    fun showOlpClientDataDialog(context: Context, listOfClientData: List<OLPClientDataModel>): Dialog?

    fun showOlpStartPopup(context: Context, onOk: (() -> Unit)?, onCancel: (() -> Unit)?)

    fun showNumberOfRequestsExceededPopup(context: Context, title: String, message: String)

    fun showOlpCancelledExternallyDialog(context: Context, onClose: (() -> Unit)?) = Unit

    /**
     * error may be null, so implementations must cope with an error screen that has no event.
     */
    fun showErrorScreen(context: Context, error: LivebankErrorEvent, onDismiss: (() -> Unit)?)

    fun onExternalTokenExpired(context: Context) = Unit

    fun showKycSummaryDialog(context: Context, summary: KycViewState.KycSummaryState, onClose: (() -> Unit)?): Dialog?

    /**
     * onAgreementChanged receives the agreement index and its new checked state.
     */
    fun showKycTermsAndConditionsDialog(context: Context, termsAndConditionsState: KycViewState.KycAgreementsState, onAgreementChanged: ((Int, Boolean) -> Unit)?, onConfirm: (() -> Unit)?, onCancel: (() -> Unit)?): Dialog?

    fun showOlpTermsAndConditionsDialog(context: Context, olpTermsAndConditionsViewState: OLPViewState.OLPTermsAndConditionsViewState, onItemChecked: ((Int, Boolean) -> Unit)?, onAccepted: (() -> Unit)?, onRejected: (() -> Unit)?): Dialog?

    fun showKycConfirmDataDialog(context: Context, kycConfirmDataState: KycViewState.KycConfirmDataState, positiveAction: (() -> Unit)?, negativeAction: (() -> Unit)?): Dialog?

    fun onAuthorizationSms(context: Context, callback: (String) -> Unit, onCancel: (() -> Unit)?)

    /**
     * The callback receives an array of strings entered in the dialog.
     */
    fun onAuthorizationPassword(context: Context, callback: (Array<String>) -> Unit, onCancel: () -> Unit)

    fun onAuthorizationLogin(context: Context, callback: (Array<String>) -> Unit, onCancel: () -> Unit)

    fun onLinkClicked(context: Context, link: String, onAccepted: (() -> Unit)?) = Unit

    fun showSurveySentDialog(context: Context) = Unit

    fun onInteractionFinished(context: Context, onOkAction: (() -> Unit)?)

    fun showNetworkNotAvailableDialog(context: Context) = Unit

    fun onAddFilesDialog(context: Context, takeAPhotoAction: (() -> Unit)?, choseFromLibraryAction: (() -> Unit)?, sharedFileAction: (() -> Unit)?) = Unit

    fun onUserLeavingNoWaitingChat(context: Context, continueInteractionAction: (() -> Unit)?, removeChatAction: (() -> Unit)?, closeDialogAction: (() -> Unit)?) = Unit

    /**
     * fileRequest selects which of the given list items the dialog offers.
     */
    fun onExtraActionsDialog(context: Context, fileRequestAction: Boolean, chatAction: DialogListItem, fileAction: DialogListItem,
                             cameraAction: DialogListItem, fileStorageAction: DialogListItem): Dialog?

    fun showReconnectDialog(context: Context): Dialog?
}

/**
 * All three ids are 0, so an onItemSelect handler cannot tell these actions apart by value.
 */
const val PICK_FILE_ACTION_ID = 0
const val TAKE_PHOTO_ACTION_ID = 0
const val CANCEL_ACTION_ID = 0
