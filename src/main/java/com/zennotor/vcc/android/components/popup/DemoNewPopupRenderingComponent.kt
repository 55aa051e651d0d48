/*
 * Builds the Android dialogs this app shows to its client: permission warnings, login, password
 * and SMS authorization forms, leaving-chat and screensharing prompts, disconnect and error
 * notices, KYC and online legitimation steps, and a colored free-text input popup. Most methods
 * pass a setup object, or a configuring block, to the alertDialog, formDialog or listDialog
 * builders, then call create() and dialogActions(). Most of them then show the dialog right away;
 * the overrides that return a Dialog leave showing it to the caller. Two methods wrap the dialog
 * in a Single and hand its emitter to the setup object. All text comes from textResourcesProvider,
 * and the input popup's colors come from styleProvider, which is filled in by injection when the
 * component is built.
 */
package com.zennotor.vcc.android.components.popup

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Single
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.fromHtml
import com.zennotor.util.extensions.showSoftKeyboard
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.dialogs.DialogsManager
import com.zennotor.vcc.android.dialogs.material.builder.alert.alertDialog
import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.neutralButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.android.dialogs.material.builder.form.formDialog
import com.zennotor.vcc.android.dialogs.material.builder.list.listDialog
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.feature.kyc.local.KycViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPClientDataModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPConditionModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.android.helpers.InteractionTypeHelper
import com.zennotor.vcc.android.rest.InteractionStatusCodeKeys
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.ServerExceptionsTextKeys
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController
import strings.StringLookup

/**
 * Overrides the popup hooks of LiveBankDefaultPopupRenderingComponent and passes all five
 * constructor collaborators through to it unchanged. Nearly every setup object below receives this
 * component, so those objects can reach its providers and members.
 */
@SuppressLint("RestrictedApi")
class DemoNewPopupRenderingComponent(
    applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    textResourcesProvider: ITextResourcesProvider,
    clientWindowStateController: ClientWindowStateController,
    exitActionsNavigator: ExitActionsNavigator,
    dialogsManager: DialogsManager
) : LiveBankDefaultPopupRenderingComponent(
    applicationConfigurationProvider,
    textResourcesProvider,
    clientWindowStateController,
    exitActionsNavigator,
    dialogsManager
) {
    /**
     * Set by InjectionContext in init rather than through the constructor; renderTextInputPopup
     * reads it, and lateinit throws UninitializedPropertyAccessException if it is read before
     * injection.
     */
    @Inject
    lateinit var styleProvider: IStyleProvider
    /**
     * Starts as null, meaning no interaction type change is waiting for the user; nothing in this
     * class assigns it.
     */
    override var pendingAskUserForInteractionTypeChange: InteractionType? = null

    init {
        // Runs during construction, after the superclass constructor, so styleProvider is set
        // before any popup method can be called on the finished object.
        InjectionContext.uiComponent.inject(this)
    }


    /**
     * Creates the dialog but neither shows it nor applies dialogActions; render() adds
     * dialogActions and leaves showing to its caller. A null title, message or negative text is
     * passed on to DemoPopupDialogSetup as is.
     */
    private fun renderDemoNewPopup(
        context: Context,
        message: CharSequence?,
        title: CharSequence?,
        positiveButtonText: CharSequence,
        negativeButtonText: CharSequence?,
        accept: (() -> Unit)?,
        deny: (() -> Unit)?
    ) = alertDialog(
        context,
        DemoPopupDialogSetup(message, title, positiveButtonText, accept, negativeButtonText, deny)
    ).create()

    /**
     * Builds the text-input popup by hand with AlertDialog.Builder instead of the shared builders,
     * so it can color the title, message, buttons, window and field. All three color arguments
     * must be strings that Color.parseColor accepts, for example "#FF0000"; any other value throws
     * IllegalArgumentException while the dialog is being built or shown.
     */
    @SuppressLint("RestrictedApi")
    @Suppress("DEPRECATION")
    private fun renderTextInputDialog(
        context: Context,
        message: CharSequence,
        title: CharSequence?,
        positiveButtonText: CharSequence,
        negativeButtonText: CharSequence?,
        accept: ((String) -> Unit)?,
        deny: (() -> Unit)?,
        popupColor: String,
        fontColor: String,
        linkColor: String
    ): Dialog {
        // Inflated without a parent; the view is attached to the dialog later through setView.
        val dialogViewInput = LayoutInflater.from(context)
            .inflate(R.layout.demo_popup_text_input, null, false)

        // The !! throws a NullPointerException if the layout has no view with id input_text.
        val editText = dialogViewInput.findViewById<AppCompatEditText>(R.id.input_text)!!
        editText.setTextColor(Color.parseColor(fontColor))

        // ColorStateList uses the first state set that matches, so an enabled button takes
        // linkColor and a disabled one (the negated state_enabled) takes fontColor. Each entry
        // here pairs by index with textButtonColors.
        val textButtonStates = arrayOf(
            intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)
        )
        val textButtonColors = intArrayOf(
            Color.parseColor(linkColor), Color.parseColor(fontColor)
        )

        val alert = AlertDialog.Builder(context).apply {
            // HTML font markup pieces wrapped around the colored text
            val quoteClose = StringLookup.get(16451)
            val quoteMiddle = StringLookup.get(16452)
            val openTag = StringLookup.get(16453)
            // The title is set only when it is non-null, while the message is always set. Both get
            // the same fontColor markup and are parsed with fromHtml.
            title?.let { setTitle("$openTag$fontColor$quoteMiddle$title$quoteClose".fromHtml()) }
            setMessage("$openTag$fontColor$quoteMiddle$message$quoteClose".fromHtml())
            setView(dialogViewInput)
            // Reads the field when the button is clicked, so accept gets whatever was typed at
            // that moment; a null accept only closes the dialog.
            setPositiveButton(positiveButtonText) { _, _ -> accept?.invoke(editText.text.toString()) }
            // The negative button is added only when negativeButtonText is non-null, and deny may
            // still be null.
            negativeButtonText?.let { setNegativeButton(it) { _, _ -> deny?.invoke() } }
        }
        // Not cancelable, so the back key and touches outside do not dismiss it; the user has to
        // press a button.
        alert.setCancelable(false)

        val dialog = alert.create()
        // Button styling is done in the show listener because the dialog's buttons can only be
        // fetched with getButton once the dialog has been shown.
        dialog.setOnShowListener { dialogInterface ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence, start: Int, before: Int, count: Int
                ) {
                    // Enables the positive button only while the field holds a non-whitespace
                    // character: "   " keeps it disabled, while " a" enables it.
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled =
                        !charSequence.isBlank()
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            })
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
                setTextColor(
                    ColorStateList(
                        textButtonStates, textButtonColors
                    )
                )
                // Starts disabled because the freshly inflated field is empty; the watcher above
                // enables it once text is typed.
                isEnabled =
                    false
            }
            // The negative button always uses the red color from resources, whatever the
            // configured colors are.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
                ContextCompat.getColor(
                    context, R.color.demo_button_red
                )
            )
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                ?.setTextColor(Color.parseColor(fontColor))
            // Replaces the window background with a flat popupColor drawable.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor(popupColor)))
            // Tints the field's background with fontColor, so its underline matches the text
            // color.
            ViewCompat.setBackgroundTintList(editText, ColorStateList.valueOf(Color.parseColor(fontColor)))
            // Runs inside the show listener, so the field is already on screen when the keyboard
            // is requested.
            editText.showSoftKeyboard()
        }
        // dialogActions is applied here, and the dialog is returned unshown for the caller to
        // display.
        dialog.dialogActions()
        return dialog
    }

    /**
     * Chooses the message by comparing permission with two looked-up strings: one selects the
     * microphone text, the other the camera text, and anything else falls back to a third
     * looked-up string. The comparison uses equals, so a CharSequence that is not a String need
     * not match even if its characters are the same.
     */
    @SuppressLint("RestrictedApi")
    override fun checkForDisabledPermission(
        context: Context,
        permission: CharSequence,
        acceptAction: (() -> Unit)?
    ) {
        val message: CharSequence =
            when (permission) {
                StringLookup.get(16471) -> {
                    textResourcesProvider.getText(ApplicationTextResourcesKey.MobileCustomerMicNotAllowed)
                }
                StringLookup.get(16472) -> {
                    textResourcesProvider.getText(ApplicationTextResourcesKey.MobileCustomerCameraNotAllowed)
                }
                else -> StringLookup.get(16473)
            }
        // Shown right away; acceptAction and this component go to
        // CheckForDisabledPermissionBuilder along with the chosen message.
        alertDialog(
            context, CheckForDisabledPermissionBuilder(message, this, acceptAction)
        ).create().apply {
            dialogActions()
            show()
        }
    }

    /**
     * The same FORM_FIELD_ID goes to the form items and to the approve button, so the button can
     * find the field it must read; acceptButtonAction receives the entered values as an
     * Array<String>.
     */
    @SuppressLint("RestrictedApi")
    override fun onAuthorizationLogin(
        context: Context,
        acceptButtonAction: (Array<String>) -> Unit, onCancel: () -> Unit) {
        val FORM_FIELD_ID = StringLookup.get(16477)
        formDialog(context) {
            titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileAuthenticationProcessHeader)
            messageText = textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationLoginText)
            formItems(LoginFormItemsConfigurator(FORM_FIELD_ID, this@DemoNewPopupRenderingComponent))
            positiveButton(LoginApproveButtonConfigurator(this@DemoNewPopupRenderingComponent, acceptButtonAction, FORM_FIELD_ID))
            negativeButton(LoginDenyButtonConfigurator(this@DemoNewPopupRenderingComponent, onCancel))
        }.create().apply {
            dialogActions()
            show()
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onAuthorizationPassword(
        context: Context,
        acceptButtonAction: (Array<String>) -> Unit,
        denyButtonAction: () -> Unit
    ) {
        // Follows the same pattern as the login dialog, but with the password text and its own
        // field id. The configurators share that id, so the approve button reads the field the
        // form items created.
        val FORM_FIELD_ID = StringLookup.get(16480)
        formDialog(context) {
            titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileAuthenticationProcessHeader)
            messageText = textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationPasswordText)
            formItems(PasswordFormItemsConfigurator(FORM_FIELD_ID, this@DemoNewPopupRenderingComponent))
            positiveButton(PasswordApproveButtonConfigurator(this@DemoNewPopupRenderingComponent, acceptButtonAction, FORM_FIELD_ID))
            negativeButton(PasswordDenyButtonConfigurator(this@DemoNewPopupRenderingComponent, denyButtonAction))
        }.create().apply {
            dialogActions()
            show()
        }
    }

    /**
     * Unlike the login and password forms, the accept action here takes a single String, and the
     * deny action may be null.
     */
    @SuppressLint("RestrictedApi")
    override fun onAuthorizationSms(
        context: Context,
        acceptButtonAction: (String) -> Unit,
        denyButtonAction: (() -> Unit)?
    ) {
        // Passed both to SmsFormItemsConfigurator and to the accept setup, so the accept button
        // reads the field that the form items created.
        val INPUT_AUTHORIZATION_FIELD_ID = StringLookup.get(16483)
        val dialog = formDialog(context) {
            titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationCaptionHeader)
            messageText = textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationCaption)
            formItems(SmsFormItemsConfigurator(INPUT_AUTHORIZATION_FIELD_ID))
            positiveButton(AuthorizationSmsAcceptButtonSetup(this@DemoNewPopupRenderingComponent, acceptButtonAction, INPUT_AUTHORIZATION_FIELD_ID))
            negativeButton(AuthorizationSmsDenyButtonSetup(this@DemoNewPopupRenderingComponent, denyButtonAction))
        }.create()
        dialog.dialogActions()
        dialog.show()
    }

    /**
     * The only non-item setting passed on is fileRequest; the dialog is returned unshown with
     * dialogActions applied.
     */
    @SuppressLint("RestrictedApi")
    override fun onExtraActionsDialog(
        context: Context,
        fileRequest: Boolean,
        chatItem: DialogListItem,
        fileItem: DialogListItem,
        cameraItem: DialogListItem,
        storageItem: DialogListItem
    ): Dialog =
        listDialog(
            context, ExtraActionsDialogSetup(
                chatItem,
                fileItem,
                fileRequest,
                cameraItem,
                storageItem
            )
        ).create().apply { dialogActions() }

    /**
     * Offers three buttons (positive, negative, neutral), each built with its own setup object and
     * its own optional action, under a title with no message.
     */
    @SuppressLint("RestrictedApi")
    override fun onUserLeavingNoWaitingChat(
        context: Context,
        acceptButtonAction: (() -> Unit)?,
        denyButtonAction: (() -> Unit)?,
        neutralButtonAction: (() -> Unit)?
    ) {
        alertDialog(context) {
            titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.PopupClientLeavingChatTitle)
            positiveButton(LeavingChatAcceptButtonSetup(this@DemoNewPopupRenderingComponent, acceptButtonAction))
            negativeButton(LeavingChatDenyButtonSetup(this@DemoNewPopupRenderingComponent, denyButtonAction))
            neutralButton(LeavingChatNeutralButtonSetup(this@DemoNewPopupRenderingComponent, neutralButtonAction))
        }.create().apply {
            dialogActions()
            show()
        }
    }

    /**
     * Public entry point for generic popups; it gets its dialog from renderDemoNewPopup and
     * applies dialogActions.
     */
    @SuppressLint("RestrictedApi")
    override fun render(
        context: Context,
        message: CharSequence?,
        title: CharSequence?,
        positiveButtonText: CharSequence,
        negativeButtonText: CharSequence?,
        accept: (() -> Unit)?,
        deny: (() -> Unit)?
    ): Dialog =
        renderDemoNewPopup(
            context, message, title, positiveButtonText, negativeButtonText, accept, deny
        ).apply { dialogActions() }

    /**
     * Fetches the fast customization config once per color. The !! on each color throws a
     * NullPointerException if the popup color, popup font color or link font color is unset,
     * before any view is inflated.
     */
    override fun renderTextInputPopup(
        context: Context,
        message: CharSequence,
        title: CharSequence?,
        positiveButtonText: CharSequence,
        negativeButtonText: CharSequence?,
        accept: ((String) -> Unit)?,
        deny: (() -> Unit)?
    ): Dialog =
        renderTextInputDialog(
            context, message,
            title,
            positiveButtonText,
            negativeButtonText,
            accept,
            deny,
            popupColor = styleProvider.getFastCustomizationConfig().clientPopupColor!!,
            fontColor = styleProvider.getFastCustomizationConfig().clientPopupFontColor!!,
            linkColor = styleProvider.getFastCustomizationConfig().clientLinkFontColor!!
        )

    /**
     * The dialog is built inside the Single's create block, and the emitter it provides is handed
     * to ExistingInteractionDialogBuilder, so the Boolean result depends on that builder emitting
     * through it.
     */
    @SuppressLint("RestrictedApi")
    override fun shouldConnectToExistingInteractionDialog(context: Context) =
        Single.create<Boolean> {
            alertDialog(context, ExistingInteractionDialogBuilder(this@DemoNewPopupRenderingComponent, it)).create().apply {
                dialogActions()
                show()
            }
        }

    /**
     * Two buttons, whose setup objects each get one optional action; the dialog is shown right
     * away.
     */
    @SuppressLint("RestrictedApi")
    override fun shouldStartClientScreensharing(
        context: Context,
        acceptButtonAction: (() -> Unit)?,
        denyButtonAction: (() -> Unit)?
    ) {
        alertDialog(context) {
            titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.HeaderOfScreenSharePopupMobile)
            messageText = textResourcesProvider.getText(ApplicationTextResourcesKey.InformationTextAboutStartingScreenShareMobile)
            positiveButton(ScreensharingAcceptButton(this@DemoNewPopupRenderingComponent, acceptButtonAction))
            negativeButton(ScreensharingDenyButton(this@DemoNewPopupRenderingComponent, denyButtonAction))
        }.create().apply {
            dialogActions()
            show()
        }
    }

    /**
     * A single OK button, built with no caller-supplied action.
     */
    @SuppressLint("RestrictedApi")
    override fun showAntivirusErrorPopup(context: Context) {
        alertDialog(context) {
            titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.ClientFileErrorFromAntivirusCheckerHeader)
            messageText = textResourcesProvider.getText(ApplicationTextResourcesKey.ClientFileErrorFromAntivirusChecker)
            positiveButton(AntivirusErrorOkButton(this@DemoNewPopupRenderingComponent))
        }.create().apply {
            dialogActions()
            show()
        }
    }

    /**
     * The message comes from the caller, unlike the title, which is looked up. The negative button
     * setup receives only this component.
     */
    @SuppressLint("RestrictedApi")
    override fun showDisconnectInteractionPopup(
        context: Context,
        message: String,
        acceptButtonAction: (() -> Unit)?,
        denyButtonAction: (() -> Unit)?
    ) {
        alertDialog(context) {
            titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.DisconnectConfirmationTitle)
            messageText = message
            positiveButton(DisconnectInteractionPositiveButtonSetup(this@DemoNewPopupRenderingComponent, acceptButtonAction))
            negativeButton(DisconnectInteractionNegativeButtonSetup(this@DemoNewPopupRenderingComponent))
        }.create().apply {
            dialogActions()
            show()
        }
    }

    /**
     * The whole error dialog, including its text, is configured by ErrorScreenDialogBuilder from
     * the event.
     */
    @SuppressLint("RestrictedApi")
    override fun showErrorScreen(context: Context, event: LivebankErrorEvent, acceptAction: (() -> Unit)?) {
        alertDialog(context, ErrorScreenDialogBuilder(event, this, acceptAction))
            .create().apply {
                dialogActions()
                show()
            }
    }

    /**
     * Cancelable, so the user can dismiss this list without picking an entry; itemClickedAction
     * receives an Int for each clicked entry.
     */
    @SuppressLint("RestrictedApi")
    override fun showFileUploadDialog(context: Context, itemClickedAction: (Int) -> Unit) {
        val dialog = listDialog(context) {
            isCancelable = true
            listItems(FileUploadItemsBuilder(this@DemoNewPopupRenderingComponent, itemClickedAction))
        }.create()
        dialog.dialogActions()
        dialog.show()
    }

    @SuppressLint("RestrictedApi")
    override fun showInteractionChangeDialog(
        context: Context,
        type: InteractionType,
        newType: InteractionType,
        acceptButtonAction: (() -> Unit)?,
        denyButtonAction: (() -> Unit)?
    ) {
        // The name of the new type fills the message pattern, while the current type only decides
        // which pattern is used.
        val interactionTypeName = InteractionTypeHelper.toString(newType, textResourcesProvider)
        // Choosing by current type: when type is Chat, the pattern that also asks to turn on the
        // microphone is used, and any other current type gets the plain change pattern. For
        // example, switching away from Chat selects
        // TurnOnMicAndChangeConversationTypeMessagePattern.
        val pattern = when (type) {
            InteractionType.Chat -> ApplicationTextResourcesKey.TurnOnMicAndChangeConversationTypeMessagePattern
            else -> ApplicationTextResourcesKey.ChangeConversationTypeMessagePattern
        }
        alertDialog(context) {
            titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.ChangeConversationTypeMessageHeader)
            // After the pattern is filled, every occurrence of one looked-up string in the message
            // is replaced with another.
            messageText = textResourcesProvider
                    .getText(pattern, interactionTypeName)
                    .replace(StringLookup.get(21144), StringLookup.get(21145))
            positiveButton(InteractionChangePositiveButtonSetup(this@DemoNewPopupRenderingComponent, acceptButtonAction))
            negativeButton(InteractionChangeNegativeButtonSetup(this@DemoNewPopupRenderingComponent, denyButtonAction))
        }.create().apply {
            dialogActions()
            show()
        }
    }

    /**
     * Returned unshown. The initializer gets the confirm-data state, this component and both
     * optional actions.
     */
    @SuppressLint("RestrictedApi")
    override fun showKycConfirmDataDialog(
        context: Context,
        state: KycViewState.KycConfirmDataState,
        acceptButtonAction: (() -> Unit)?,
        denyButtonAction: (() -> Unit)?
    ): Dialog =
        listDialog(
            context,
            KycConfirmDataDialogInitializer(state, this, acceptButtonAction, denyButtonAction)
        )
            .create()
            .apply { dialogActions() }

    /**
     * Returned unshown. Unlike the other KYC dialogs, its initializer does not receive this
     * component.
     */
    override fun showKycSummaryDialog(
        context: Context,
        state: KycViewState.KycSummaryState,
        acceptAction: (() -> Unit)?
    ): Dialog =
        alertDialog(
            context,
            KycSummaryDialogInitializer(state, acceptAction)
        )
            .create()
            .apply { dialogActions() }

    /**
     * listItemAction receives an Int and a Boolean for each list change; the dialog is returned
     * unshown with dialogActions applied.
     */
    @SuppressLint("RestrictedApi")
    override fun showKycTermsAndConditionsDialog(
        context: Context,
        state: KycViewState.KycAgreementsState,
        listItemAction: ((Int, Boolean) -> Unit)?,
        acceptButtonAction: (() -> Unit)?,
        denyButtonAction: (() -> Unit)?
    ): Dialog =
        listDialog(
            context,
            KycTermsDialogConfig(state, this, acceptButtonAction, denyButtonAction, listItemAction)
        )
            .create()
            .apply { dialogActions() }

    /**
     * Returns true for an empty list, and otherwise returns true only if no term is obligatory.
     * For example, [obligatory=false, obligatory=true] gives false, [false, false] gives true and
     * [] gives true.
     */
    internal fun decideIfButtonShouldBeActivated(terms: List<OLPConditionModel>): Boolean =
        if(terms.isNotEmpty()) terms.none { it.obligatory } else true

    /**
     * No title is passed, so renderOlpPopup's own default applies. Nothing is shown if
     * renderOlpPopup returns null.
     */
    override fun showOlpCancellationDialog(
        context: Context,
        acceptButtonAction: (() -> Unit)?,
        denyButtonAction: (() -> Unit)?
    ) {
        renderOlpPopup(
            context,
            message = textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationAcceptEndOfTakingPhoto),
            actionPositive = acceptButtonAction,
            actionNegative = denyButtonAction
        )?.apply {
            show()
        }
    }

    /**
     * Single OK button whose config gets the optional accept action; shown right away.
     */
    @SuppressLint("RestrictedApi")
    override fun showOlpCancelledExternallyDialog(context: Context, acceptButtonAction: (() -> Unit)?) {
        alertDialog(context) {
            titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationProcessCancelPopupTitle)
            messageText = textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationCancelSubtitle)
            positiveButton(OlpCancelledOkButtonConfig(this@DemoNewPopupRenderingComponent, acceptButtonAction))
        }.create().apply {
            dialogActions()
            show()
        }
    }

    /**
     * autoDismiss is false, so tapping an item does not close the list on its own. The dialog is
     * built with createFallback instead of create and returned unshown.
     */
    override fun showOlpClientDataDialog(
        context: Context,
        listOfClientData: List<OLPClientDataModel>
    ): Dialog =
        listDialog(context) {
            autoDismiss = false
            titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationClientDataFormHeader)
            listItems(OlpClientDataListItems(listOfClientData))
        }.createFallback().apply { dialogActions() }

    /**
     * Same title key as the technical error dialog, but it shows the finished message instead.
     */
    @SuppressLint("RestrictedApi")
    override fun showOlpFinishDialog(context: Context, acceptButtonAction: (() -> Unit)?) {
        alertDialog(context) {
            titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationProcessOverPopupTitle)
            messageText = textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationFinished)
            positiveButton(OlpFinishOkButtonConfig(this@DemoNewPopupRenderingComponent, acceptButtonAction))
        }.create().apply {
            dialogActions()
            show()
        }
    }

    /**
     * Unlike the cancellation dialog, this passes an explicit title. The popup is shown only when
     * renderOlpPopup returns a non-null dialog.
     */
    override fun showOlpStartPopup(
        context: Context,
        acceptButtonAction: (() -> Unit)?,
        denyButtonAction: (() -> Unit)?
    ) {
        renderOlpPopup(
            context,
            message = textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationAgreementPopupSubtitle),
            title = textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationAgreementPopupTitle),
            actionPositive = acceptButtonAction,
            actionNegative = denyButtonAction
        )?.apply {
            show()
        }
    }

    /**
     * Shares its title key with the finish dialog; only the message and the button config differ.
     */
    @SuppressLint("RestrictedApi")
    override fun showOlpTechnicalErrorDialog(context: Context, acceptButtonAction: (() -> Unit)?) {
        alertDialog(context) {
            titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationProcessOverPopupTitle)
            messageText = textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationErrorMessageEndOfOlpProcess)
            positiveButton(OlpTechnicalErrorOkButtonConfig(this@DemoNewPopupRenderingComponent, acceptButtonAction))
        }
            .create()
            .apply {
                dialogActions()
                show()
            }
    }

    /**
     * The positive button config receives the full terms state together with the accept action;
     * the list items get the state and listItemAction.
     */
    @SuppressLint("RestrictedApi")
    override fun showOlpTermsAndConditionsDialog(
        context: Context,
        state: OLPViewState.OLPTermsAndConditionsViewState,
        listItemAction: ((Int, Boolean) -> Unit)?,
        acceptButtonAction: (() -> Unit)?,
        denyButtonAction: (() -> Unit)?
    ): Dialog =
        listDialog(context) {
            autoDismiss = false
            // toString on the spanned header keeps only its characters and drops any styling.
            titleText = textResourcesProvider.getSpanned(ApplicationTextResourcesKey.OnlineLegitimationClientTermsHeader).toString()
            // Adding a spanned value to a String calls its toString, so the required label also
            // loses its styling in the caption.
            bottomCaption = StringLookup.get(21370) + textResourcesProvider.getSpanned(ApplicationTextResourcesKey.OnlineLegitimationClientTermsRequiredLabel)
            positiveButton(TermsAcceptButtonConfigurer(this@DemoNewPopupRenderingComponent, state, acceptButtonAction))
            negativeButton(TermsDenyButtonConfigurer(this@DemoNewPopupRenderingComponent, denyButtonAction))
            listItems(TermsListItemsBuilder(state, listItemAction))
        }.create().apply { dialogActions() }

    /**
     * The key lookup and its logging run inside the builder block, once per call. Keys are matched
     * by enum name, and the first enum containing the name wins; a name defined in both
     * ApplicationTextResourcesKey and ServerExceptionsTextKeys resolves to the former.
     */
    @SuppressLint("RestrictedApi")
    override fun showSessionExpiredPopup(context: Context, messageCode: String) {
        alertDialog(context) {
            Timber.d(StringLookup.get(26555) + messageCode)
            // Look the code up in the text keys first, then server exception keys, then status code keys
            val extKey = ApplicationTextResourcesKey.values().firstOrNull { it.name == messageCode }
                ?: ServerExceptionsTextKeys.values().firstOrNull { it.name == messageCode }
                ?: InteractionStatusCodeKeys.values().firstOrNull { it.name == messageCode }
            // A found key is logged at debug level with the code and key, and a miss is logged at
            // error level.
            if (extKey != null)
                Timber.d(StringLookup.get(26555) + messageCode + StringLookup.get(26556) + extKey)
            else
                Timber.e(StringLookup.get(26557) + messageCode + StringLookup.get(26556) + extKey)
            messageText = textResourcesProvider.getText(extKey)
            titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.PopupErrorTitle)
            positiveButton(SessionExpiredButtonSetup(this@DemoNewPopupRenderingComponent))
        }
            .create()
            .apply {
                dialogActions()
                show()
            }
    }

    /**
     * Follows the same Single pattern as shouldConnectToExistingInteractionDialog: the emitter and
     * the results text go to TechnicalVerificationDialog, which builds the dialog shown inside the
     * create block.
     */
    @SuppressLint("RestrictedApi")
    override fun showTechnicalVerificationResultsAndReturnIfShouldContinue(
        context: Context,
        results: String,
        acceptAction: (() -> Unit)?
    ) =
        Single.create<Boolean> {
            alertDialog(context, TechnicalVerificationDialog(results, this@DemoNewPopupRenderingComponent, it))
                .create().apply {
                    dialogActions()
                    show()
                }
        }

    /**
     * isCC only selects which disconnect text is shown; the title and close button are the same in
     * both cases.
     */
    @SuppressLint("RestrictedApi")
    override fun technicalDisconnectDialog(isCC: Boolean, context: Context, acceptAction: (() -> Unit)?) {
        alertDialog(context) {
            titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.PopupErrorTitle)
            messageText = if (isCC) {
                    textResourcesProvider.getText(ApplicationTextResourcesKey.ErrorViewDefaultDisconnectInfoCC)
                } else {
                    textResourcesProvider.getText(ApplicationTextResourcesKey.ErrorViewDefaultDisconnectInfo)
                }
            positiveButton(TechnicalDisconnectCloseButton(this@DemoNewPopupRenderingComponent, acceptAction))
        }
            .create()
            .apply {
                dialogActions()
                show()
            }

    }
}
