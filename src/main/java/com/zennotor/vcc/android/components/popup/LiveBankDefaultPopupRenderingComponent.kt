/*
 * Turns app events into AlertDialogs whose texts come from ITextResourcesProvider; most overrides
 * only pick text keys and callbacks and pass them to render. render gives up while DialogsManager
 * marks a critical dialog as displayed. Otherwise it builds a dialog that only its buttons can
 * close and hands it to dialogActions. That shows the dialog at once if the app is in the
 * foreground, or queues it with DialogsManager, and keeps the manager's active and pending lists
 * current through show and dismiss listeners. Reason strings from events are mapped to text keys
 * by findTextResourceKey. Methods that return Single build the dialog inside Single.create and
 * emit the user's choice from the button callbacks.
 */
package com.zennotor.vcc.android.components.popup

import android.app.Dialog
import android.content.Context
import android.text.Spanned

import androidx.appcompat.app.AlertDialog

import com.gartenix.reactivex.Single
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.dialogs.DialogsManager
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.feature.kyc.local.KycViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPClientDataModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.android.helpers.FileHelper
import com.zennotor.vcc.android.helpers.InteractionTypeHelper
import com.zennotor.vcc.android.rest.InteractionStatusCodeKeys
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.SelectiveRecordingStatus
import com.zennotor.vcc.android.rest.ServerExceptionsTextKeys
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey.*
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankAppVisibilityState

import strings.StringLookup

open class LiveBankDefaultPopupRenderingComponent(
    val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    val textResourcesProvider: ITextResourcesProvider,
    val clientWindowStateController: ClientWindowStateController,
    val exitActionsNavigator: ExitActionsNavigator,
    val dialogsManager: DialogsManager
) : PopupRenderingComponent {
    override var pendingAskUserForInteractionTypeChange: InteractionType? = null

    /**
     * Fills a size-error text with two values, each passed through FileHelper.readableFileSize:
     * the rejected file's size goes in place of the token from StringLookup.get(21806), and the
     * configured maxUploadedFileSizeInBytes goes in place of the token from
     * StringLookup.get(21807). The order of the two replace calls matters only if one substituted
     * value contains the other token.
     */
    private fun getParsedCustomerFileIncorrectSizeMessage(fileSizeInBytes: Int): String {
        return textResourcesProvider
            .getText(ClientFileTransferNotAllowedSizeErrorMessage)
            .replace(StringLookup.get(21806), FileHelper.readableFileSize(fileSizeInBytes))
            .replace(
                StringLookup.get(21807),
                FileHelper.readableFileSize(
                    applicationConfigurationProvider.maxUploadedFileSizeInBytes
                )
            )
    }

    /**
     * Single-button dialog with no title; actionPositive runs on that button and may be null, in
     * which case the button only closes the dialog.
     */
    override fun closeLivebank(context: Context, actionPositive: (() -> Unit)?) {
        render(
            context = context,
            message = textResourcesProvider.getText(SessionInactiveWarningHeader),
            positiveButton = textResourcesProvider.getText(SessionInactiveWarningButtonCaption),
            actionPositive = actionPositive
        )
    }

    override fun onInteractionFinished(context: Context, additionalAction: (() -> Unit)?) {
        render(
            context = context,
            message = textResourcesProvider.getText(ErrorViewDefaultDisconnectInfo),
            title = textResourcesProvider.getText(PopupErrorTitle),
            positiveButton = textResourcesProvider.getText(BusinessErrorClose),
            actionPositive = additionalAction
        )
    }

    override fun showDisconnectInteractionPopup(
        context: Context,
        message: String,
        actionPositive: (() -> Unit)?,
        actionNegative: (() -> Unit)?
    ) {
        // The disconnect message comes from the caller as plain text rather than a text key.
        // Cancel runs actionNegative and then dismisses the dialog.
        render(
            context = context,
            message = message,
            positiveButton = textResourcesProvider.getText(DisconnectButtonCaption),
            negativeButton = textResourcesProvider.getText(CancelButtonCaption),
            actionPositive = actionPositive,
            actionNegative = actionNegative
        )
    }

    override fun showOlpStartPopup(
        context: Context,
        actionPositive: (() -> Unit)?,
        actionNegative: (() -> Unit)?
    ) {
        render(
            context = context,
            message = textResourcesProvider.getText(OnlineLegitimationAgreementPopupSubtitle),
            title = textResourcesProvider.getText(OnlineLegitimationAgreementPopupTitle),
            positiveButton = textResourcesProvider.getText(ClientConversationBtnYes),
            negativeButton = textResourcesProvider.getText(ClientConversationBtnCancel),
            actionPositive = actionPositive,
            actionNegative = actionNegative
        )
    }

    override fun technicalDisconnectDialog(
        isFinished: Boolean,
        context: Context,
        onOkClicked: (() -> Unit)?
    ) {
    }

    override fun onAuthorizationSms(
        context: Context,
        positiveCallback: (String) -> Unit,
        additionalAction: (() -> Unit)?
    ) {
        renderTextInputPopup(
            context = context,
            title = textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationCaption),
            inputHint = textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationCaptionHeader),
            positiveButton = textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationAcceptContent),
            negativeButton = textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationCancelContent),
            actionPositive = positiveCallback,
            actionNegative = additionalAction
        )
    }

    override fun onAuthorizationLogin(
        context: Context,
        positiveCallback: (Array<String>) -> Unit, onCancel: () -> Unit) {
    }

    override fun onAuthorizationPassword(
        context: Context,
        positiveCallback: (Array<String>) -> Unit, onCancel: () -> Unit) {
    }

    override fun showAlert(
        context: Context,
        title: String,
        body: String,
        actionKey: String,
        additionalAction: (() -> Unit)?,
        cancelAction: (() -> Unit)?
    ): Dialog {
        throw NotImplementedError(StringLookup.get(21863) + StringLookup.get(21864))
    }

    override fun showAlert(
        context: Context,
        title: String,
        body: String,
        actionKey: String,
        cancelActionKey: String,
        additionalAction: (() -> Unit)?,
        cancelAction: (() -> Unit)?
    ): Dialog {
        throw NotImplementedError(StringLookup.get(21857) + StringLookup.get(21858))
    }

    override fun showReconnectDialog(context: Context): Dialog? {
        // Unlike most callers here it returns render's result, which is null when a critical
        // dialog blocks rendering.
        return render(
            context = context,
            message = textResourcesProvider.getText(MobileConversationChannelsReconnectingMessage),
            title = textResourcesProvider.getText(MobileConversationChannelsReconnectingHeader),
            positiveButton = textResourcesProvider.getText(OkButtonCaption)
        )
    }

    override fun showKycSummaryDialog(
        context: Context,
        state: KycViewState.KycSummaryState,
        actionPositive: (() -> Unit)?
    ): Dialog? = null

    override fun showKycConfirmDataDialog(
        context: Context,
        state: KycViewState.KycConfirmDataState,
        actionPositive: (() -> Unit)?,
        actionNegative: (() -> Unit)?
    ): Dialog? = null

    override fun showKycTermsAndConditionsDialog(
        context: Context,
        agreementsState: KycViewState.KycAgreementsState,
        onCheckedChange: ((Int, Boolean) -> Unit)?,
        actionPositive: (() -> Unit)?,
        actionNegative: (() -> Unit)?
    ): Dialog? = null

    override fun showOlpTermsAndConditionsDialog(
        context: Context,
        agreementsState: OLPViewState.OLPTermsAndConditionsViewState,
        onCheckedChange: ((Int, Boolean) -> Unit)?,
        actionPositive: (() -> Unit)?,
        actionNegative: (() -> Unit)?
    ): Dialog? = null

    override fun showOlpClientDataDialog(
        context: Context,
        clientDataList: List<OLPClientDataModel>
    ): Dialog? = null

    /**
     * Marks the dialog as critical, so every later render call returns null until something clears
     * dialogsManager.isCriticalDialogDisplayed.
     */
    override fun showSessionExpiredPopup(context: Context, reason: String) {
        Timber.d(StringLookup.get(21908) + reason)
        // The reason is matched by exact enum constant name against the three key enums; the
        // looked-up strings only feed the debug and error logs.
        val textKey = findTextResourceKey(
            reason,
            StringLookup.get(21909),
            StringLookup.get(21910),
            StringLookup.get(21911)
        )
        render(context,
            message = textResourcesProvider.getText(textKey),
            title = textResourcesProvider.getText(PopupErrorTitle),
            positiveButton = textResourcesProvider.getText(CloseWindowButtonCaption),
            actionPositive = {
                exitActionsNavigator.sessionExpired()
            }
        )
        // Set only after render: with the flag set first, render would return null and this popup
        // itself would never appear. Because the flag is set even when render was already blocked
        // and returned null, it stays set in that case too.
        dialogsManager.isCriticalDialogDisplayed = true
    }

    override fun showNumberOfRequestsExceededPopup(
        context: Context,
        reason: String,
        interactionId: String
    ) {
        val requestsLimitTitle =
            textResourcesProvider.getText(RequestBlockedSendMessageErrorTitle)

        // Same key lookup as for session expiry, using different log strings.
        val textKey = findTextResourceKey(
            reason,
            StringLookup.get(21894),
            StringLookup.get(21895),
            StringLookup.get(21896)
        )
        // Each occurrence of the token from StringLookup.get(21897) in the resolved text is
        // replaced with interactionId, so the user sees which interaction was blocked.
        val requestsLimitMessage = textResourcesProvider.getText(textKey)
            .replace(StringLookup.get(21897), interactionId)

        // No actionPositive is passed, so the button only closes the dialog.
        render(
            context,
            message = requestsLimitMessage,
            title = requestsLimitTitle,
            positiveButton = textResourcesProvider.getText(RequestBlockedSendMessageBtnContent)
        )
    }

    override fun showCustomerFileIncorrectExtension(context: Context) {
        render(
            context,
            message = textResourcesProvider.getText(ClientFileTransferNotAllowedFileErrorMessage),
            title = textResourcesProvider.getText(ClientFileUploadFileTypeErrorTitle),
            positiveButton = textResourcesProvider.getText(CancelButtonCaption)
        )
    }

    override fun showCustomerFileIncorrectSizePopup(context: Context, fileSize: Int) {
        // fileSize is the rejected file's size in bytes; it and the configured limit are both
        // formatted by getParsedCustomerFileIncorrectSizeMessage.
        render(
            context,
            message = getParsedCustomerFileIncorrectSizeMessage(fileSize),
            title = textResourcesProvider.getText(ClientFileUploadFileSizeErrorTitle),
            positiveButton = textResourcesProvider.getText(CancelButtonCaption)
        )
    }

    override fun showAntivirusErrorPopup(context: Context) {
        render(
            context,
            message = textResourcesProvider.getText(ClientFileErrorFromAntivirusChecker),
            title = textResourcesProvider.getText(ClientFileErrorFromAntivirusCheckerHeader),
            positiveButton = textResourcesProvider.getText(OkButtonCaption)
        )
    }

    override fun onExtraActionsDialog(
        context: Context,
        fileRequest: Boolean,
        chatItem: DialogListItem,
        fileItem: DialogListItem,
        cameraItem: DialogListItem,
        storageItem: DialogListItem
    ): Dialog? = null

    override fun showInteractionChangeDialog(
        context: Context,
        oldType: InteractionType,
        newType: InteractionType,
        actionPositive: (() -> Unit)?,
        actionNegative: (() -> Unit)?
    ) {
    }

    override fun shouldStartClientScreensharing(
        context: Context,
        actionPositive: (() -> Unit)?,
        actionNegative: (() -> Unit)?
    ) {
    }

    /**
     * Emits ChangeToChat without showing anything, and actionNegative is never called.
     */
    override fun shouldChangeConnectionType(
        context: Context,
        actionNegative: (() -> Unit)?
    ): Single<ChangeInteractionTypeDecision> {
        return Single.create<ChangeInteractionTypeDecision> { emitter ->
            emitter.onSuccess(ChangeInteractionTypeDecision.ChangeToChat)
        }
    }

    override fun checkForDisabledPermission(
        context: Context,
        authority: CharSequence,
        actionPositive: (() -> Unit)?
    ) {

    }

    override fun showTechnicalVerificationResultsAndReturnIfShouldContinue(
        context: Context,
        message: String,
        actionNegative: (() -> Unit)?
    ): Single<Boolean> {
        // The dialog is built inside the Single.create block. Continue emits true and Finish emits
        // false; actionNegative is not used. If render returns null because a critical dialog is
        // displayed, no button exists and nothing is emitted.
        return Single.create { emitter ->
            render(
                context = context,
                message = message,
                title = null,
                positiveButton = textResourcesProvider
                    .getText(ApplicationTextResourcesKey.TechnicalSetupContinueCaption),
                negativeButton = textResourcesProvider
                    .getText(ApplicationTextResourcesKey.TechnicalSetupFinishCaption),
                actionPositive = { emitter.onSuccess(true) },
                actionNegative = { emitter.onSuccess(false) }
            )
        }
    }

    /**
     * Expression body, so the return type is inferred from render as Dialog?.
     */
    override fun showDownloadFilePermissionDialog(
        context: Context,
        actionPositive: (() -> Unit)?,
        actionNegative: (() -> Unit)?
    ) = render(
        context,
        message = textResourcesProvider
            .getText(ApplicationTextResourcesKey.DownloadFilePermissionText),
        title = textResourcesProvider
            .getText(ApplicationTextResourcesKey.DownloadFilePermissionHeader),
        positiveButton = textResourcesProvider.getText(ApplicationTextResourcesKey.OkButtonCaption),
        negativeButton = textResourcesProvider.getText(ApplicationTextResourcesKey.CancelButtonCaption),
        actionPositive = actionPositive,
        actionNegative = actionNegative
    )

    /**
     * Proceed emits true and Cancel emits false; like the other Single wrappers, it emits nothing
     * while a critical dialog blocks render.
     */
    override fun shouldConnectToExistingInteractionDialog(context: Context): Single<Boolean> =
        Single.create { emitter ->
            render(
                context = context,
                message = textResourcesProvider.getText(MobileClientInteractionExists),
                title = textResourcesProvider.getText(MobileClientInteractionExistsTitle),
                positiveButton = textResourcesProvider.getText(MobileClientInteractionExistsProceed),
                negativeButton = textResourcesProvider.getText(MobileClientInteractionExistsCancel),
                actionPositive = { emitter.onSuccess(true) },
                actionNegative = { emitter.onSuccess(false) }
            )
        }

    override fun showErrorScreen(
        context: Context,
        errorEvent: LivebankErrorEvent,
        actionPositive: (() -> Unit)?
    ) {
        // Shows the dialog only when the event message is not blank and resolves to a key that
        // getSpanned turns into non-null text; every other path ends in the RuntimeException
        // below.
        Timber.d(StringLookup.get(21873) + errorEvent)
        // takeIf turns an empty or whitespace-only message into null, so such events skip the key
        // lookup.
        val errorKey = errorEvent.message.takeIf { it.isNotBlank() }
        if (errorKey != null) {
            val textKey = findTextResourceKey(
                errorKey,
                StringLookup.get(21874),
                StringLookup.get(21875),
                StringLookup.get(21876)
            )
            // Uses the spanned form of the text, so any styling the resource holds is kept in the
            // dialog message.
            val message: Spanned? = textResourcesProvider.getSpanned(textKey)
            if (message != null) {
                render(
                    context,
                    message = message,
                    positiveButton = textResourcesProvider.getText(ApplicationTextResourcesKey.DisconnectButtonCaption),
                    actionPositive = actionPositive
                )
                // As in showSessionExpiredPopup, the critical flag is set after render so that
                // this dialog is not blocked by it. The return keeps control from reaching the
                // throw.
                dialogsManager.isCriticalDialogDisplayed = true
                return
            }
        }
        throw RuntimeException(StringLookup.get(21877))
    }

    // Looks the name up among the application, server exception and interaction status text keys, in that order.
    private fun findTextResourceKey(
        name: String,
        logPrefix: String,
        separator: String,
        missingLogPrefix: String
    ): Enum<*>? {
        // Logged before the search, so a name that matches nothing still leaves a trace.
        Timber.d(logPrefix + name)
        // Each enum is searched only if the one before it had no match, so a name defined in more
        // than one enum resolves to the first. For example, a name present in both
        // ServerExceptionsTextKeys and InteractionStatusCodeKeys yields the
        // ServerExceptionsTextKeys constant. Matching is exact and case-sensitive on the constant
        // name.
        val key: Enum<*>? = ApplicationTextResourcesKey.values().firstOrNull { it.name == name }
            ?: ServerExceptionsTextKeys.values().firstOrNull { it.name == name }
            ?: InteractionStatusCodeKeys.values().firstOrNull { it.name == name }
        if (key != null) {
            Timber.d(logPrefix + name + separator + key)
        } else {
            // Concatenating null appends the text "null", so the error line has the same shape as
            // the success line.
            Timber.e(missingLogPrefix + name + separator + null)
        }
        return key
    }

    override fun showSimpleDialog(
        context: Context,
        message: String,
        title: CharSequence?,
        positiveButton: String,
        actionPositive: (() -> Unit)?
    ): Dialog? {
        return render(
            context,
            message = message,
            title = title,
            positiveButton = positiveButton,
            actionPositive = actionPositive
        )
    }

    /**
     * Same as showSimpleDialog plus a Cancel button. Since no actionNegative is passed, Cancel
     * only dismisses the dialog.
     */
    override fun showSimpleCancelDialog(
        context: Context,
        message: String,
        title: CharSequence?,
        positiveButton: String,
        actionPositive: (() -> Unit)?
    ): Dialog? {
        return render(
            context,
            message = message,
            title = title,
            positiveButton = positiveButton,
            negativeButton = textResourcesProvider
                .getText(ApplicationTextResourcesKey.CancelButtonCaption),
            actionPositive = actionPositive
        )
    }

    override fun onExtendSessionRequestReceived(
        context: Context,
        actionPositive: (() -> Unit)?,
        actionNegative: (() -> Unit)?
    ) {

    }

    /**
     * Delegates to the callback overload and turns its two buttons into true or false on the
     * emitter.
     */
    override fun showMobileDataUsageDialog(context: Context): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            showMobileDataUsageDialog(
                context,
                { emitter.onSuccess(true) },
                { emitter.onSuccess(false) }
            )
        }
    }

    override fun showMobileDataUsageDialog(
        context: Context,
        actionPositive: () -> Unit,
        actionNegative: (() -> Unit)?
    ) {
        render(
            context = context,
            message = textResourcesProvider.getText(MobileInteractionWaitingScreenNotOverWifiDisclaimer),
            title = textResourcesProvider.getText(MobileInteractionNotOverWifiDisclaimerHeader),
            positiveButton = textResourcesProvider.getText(MobileInteractionWaitingScreenNotOverWifiDisclaimerConfirmationButton),
            negativeButton = textResourcesProvider.getText(MobileInteractionWaitingScreenNotOverWifiDisclaimerDisconnectionButton),
            actionPositive = actionPositive,
            actionNegative = actionNegative
        )
    }

    override fun showSelectiveRecordingPermission(
        context: Context,
        status: SelectiveRecordingStatus,
        actionPositive: (() -> Unit)?,
        actionNegative: (() -> Unit)?
    ) {
    }

    override fun backOutInitialization(context: Context, actionPositive: (() -> Unit)?) {
    }

    /**
     * Builds the text from the pattern key, with the interaction type's display name passed as an
     * argument. Then every occurrence of the string from StringLookup.get(21823) is replaced by
     * the string from StringLookup.get(21824).
     */
    fun createDialogMessageFromInteractionType(interactionType: InteractionType): CharSequence {
        return textResourcesProvider.getText(
                ApplicationTextResourcesKey.ChangeConversationTypeMessagePattern,
                InteractionTypeHelper.toString(interactionType, textResourcesProvider)
            )
            .replace(StringLookup.get(21823), StringLookup.get(21824))
    }

    /**
     * Extension used by both render paths. The listeners are attached before the dialog is shown
     * or queued, so the show listener also fires for a dialog shown at once and moves it straight
     * to the active list.
     */
    fun Dialog.dialogActions() {
        val dialog = this
        // Keeps DialogsManager's active list in step, whichever button or call dismisses the
        // dialog.
        dialog.setOnDismissListener {
            dialogsManager.removeActiveDialog(dialog)
        }
        // Whatever code later shows a queued dialog, this listener takes it off the pending list
        // and adds it to the active list, so a dialog is never counted in both lists.
        dialog.setOnShowListener {
            dialogsManager.removeDialogToDisplay(dialog)
            dialogsManager.addActiveDialog(dialog)
        }
        // A dialog requested while the app is not in the foreground is not shown; it is stored
        // with addDialogToDisplay instead.
        if (isActive()) {
            dialog.show()
        } else {
            dialogsManager.addDialogToDisplay(dialog)
        }
    }

    private fun isActive(): Boolean {
        // Only the Foreground state counts as active; any other LivebankAppVisibilityState queues
        // the dialog.
        return clientWindowStateController.appVisibilityState == LivebankAppVisibilityState.Foreground
    }

    /**
     * Central builder for every plain dialog in this class. The title and message may be null. The
     * positive button is required, and the negative button appears only when its text is non-null.
     * actionNegative has no effect when negativeButton is null.
     */
    open fun render(
        context: Context,
        message: CharSequence? = null,
        title: CharSequence? = null,
        positiveButton: CharSequence,
        negativeButton: CharSequence? = null,
        actionPositive: (() -> Unit)? = null,
        actionNegative: (() -> Unit)? = null
    ): Dialog? {
        // Once a critical dialog is marked, every render call returns null without building
        // anything. Callers that wait on a button callback then never receive one.
        if (dialogsManager.isCriticalDialogDisplayed) {
            return null
        }
        val builder =
            AlertDialog.Builder(context, R.style.AlertDialog)
        builder.setTitle(title)
        builder.setMessage(message)
        // Only the optional action is invoked here; closing after a positive click is left to
        // AlertDialog's default button handling.
        builder.setPositiveButton(positiveButton) { _, _ -> actionPositive?.invoke() }
        negativeButton?.let {
            // Runs the caller's action first and then dismisses, so the action still runs while
            // the dialog is showing.
            builder.setNegativeButton(negativeButton) { dialog, _ ->
                actionNegative?.invoke()
                dialog.dismiss()
            }
        }
        // The back key and touches outside cannot close the dialog, so it ends only through a
        // button, and any callback or Single emission hangs on that choice.
        builder.setCancelable(false)
        val alertDialog = builder.create()
        // Shown or queued by dialogActions before it is returned, so callers get a dialog that is
        // already registered with DialogsManager.
        alertDialog.dialogActions()
        return alertDialog
    }

    private fun renderTextInputDialog(
        context: Context,
        title: CharSequence,
        inputHint: CharSequence?,
        positiveButton: CharSequence,
        negativeButton: CharSequence?,
        actionPositive: ((String) -> Unit)?,
        actionNegative: (() -> Unit)?
    ): Dialog {
        throw UnsupportedOperationException(StringLookup.get(21809))
    }

    open fun renderTextInputPopup(
        context: Context,
        title: CharSequence,
        inputHint: CharSequence?,
        positiveButton: CharSequence,
        negativeButton: CharSequence?,
        actionPositive: ((String) -> Unit)?,
        actionNegative: (() -> Unit)?
    ): Dialog {
        // Whatever dialog renderTextInputDialog returns goes through the same show-or-queue
        // handling as render's dialogs.
        val dialog = renderTextInputDialog(context, title, inputHint, positiveButton, negativeButton, actionPositive, actionNegative)
        dialog.dialogActions()
        return dialog
    }

    override fun renderOlpPopup(
        context: Context,
        message: CharSequence,
        title: CharSequence?,
        positiveButton: CharSequence?,
        negativeButton: CharSequence?,
        actionPositive: (() -> Unit)?,
        actionNegative: (() -> Unit)?
    ): Dialog? {
        // Arguments are positional and follow render's order: message, title, positive, negative,
        // then the two actions. A null button text falls back to the default accept or reject
        // caption, so this popup always has two buttons.
        return render(
            context,
            message,
            title,
            positiveButton ?: textResourcesProvider
                .getText(ApplicationTextResourcesKey.OnlineLegitimationAcceptDialogBox),
            negativeButton ?: textResourcesProvider
                .getText(ApplicationTextResourcesKey.OnlineLegitimationRejectDialogBox),
            actionPositive,
            actionNegative
        )
    }
}
