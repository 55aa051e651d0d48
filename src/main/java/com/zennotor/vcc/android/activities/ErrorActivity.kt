/*
 * Shows a full-screen error message and a close button, picking the message from whichever error
 * extra the launching intent carries. onCreate checks the extras in a fixed order (session error
 * code, interaction error, interaction-creation failure event, closing error). It takes the text
 * from string resources, the text resources provider or the interaction object, then applies sizes
 * and colours. The companion's keys are shared with prepareErrorActivityIntent, which writes the
 * first two extras. Each onResume stops the VCC service and checks Google Play services.
 */
package com.zennotor.vcc.android.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.TextView

import com.gartenix.timber.log.Timber
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.zennotor.util.extensions.asString
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.helpers.HtmlHelper
import com.zennotor.vcc.android.helpers.SizeHelper
import com.zennotor.vcc.android.rest.CreateSessionErrorCode
import com.zennotor.vcc.android.rest.CreateSessionResult
import com.zennotor.vcc.android.rest.InteractionStatusCodeKeys
import com.zennotor.vcc.android.rest.ServerExceptionsTextKeys
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

import strings.StringLookup

class ErrorActivity : VccBaseActivity() {

    private val errorTextView: TextView by bindView(R.id.errorText)
    private val closeButton: Button by bindView(R.id.closeButton)

    /**
     * Returns true only for ConnectionResult.SUCCESS. Any other result returns false; when Google
     * Play services reports the error as user-resolvable, its error dialog is shown first with
     * request code 2404, otherwise nothing is shown.
     */
    private fun isGooglePlayServicesAvailable(activity: Activity): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(activity)
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(activity, result, 2404).show()
            }
            return false
        }

        return true
    }

    /**
     * This screen makes no event subscriptions.
     */
    override fun subscribeEvents() {

    }

    /**
     * Sizes the message and close button through SizeHelper. The button's width and height
     * percentages are read from integer resources via getInt, so changing those resources resizes
     * the button.
     */
    private fun setDynamicSize() {
        Timber.w(StringLookup.get(38454))
        SizeHelper.setTextViewTextSize(errorTextView, 4.0)
        SizeHelper.setButtonTextSize(closeButton, 3)
        SizeHelper.setViewSizeComplex(
            closeButton,
            getInt(R.integer.base_button_percent_width).toDouble(),
            getInt(R.integer.base_button_percent_height).toDouble()
        )
        SizeHelper.setViewPadding(closeButton, 1.0, 0.0, 1.0, 0.0)
    }

    /**
     * Re-reads the customization config that the base setContentView already loaded. It colours
     * the message text, gives the button the same main colour for background and stroke, and takes
     * the button font colour from the config.
     */
    private fun setDynamicStyle() {
        Timber.w(StringLookup.get(38455))


        fastCustomizationConfig = styleProvider.getFastCustomizationConfig()

        styleProvider.setTextViewTextColor(
            errorTextView,
            fastCustomizationConfig.hardClientMainColorBlank
        )

        styleProvider.setViewBackgroundColor(closeButton, fastCustomizationConfig.clientMainColor)
        styleProvider.setViewBackgroundStroke(closeButton, fastCustomizationConfig.clientMainColor)
        styleProvider.setButtonFontColor(closeButton, fastCustomizationConfig.hardClientFontColorBlank)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.w(StringLookup.get(38456) + savedInstanceState.asString())

        setContentView(R.layout.activity_error)

        // Fallback message, kept when there are no extras or no recognised key or code.
        var text = getString(R.string.ConnectionStartupProblemContent)

        val extras = intent.extras
        // Only the first key present in this chain is used: if an intent carries both a session
        // error code and an interaction error, the session code alone picks the text.
        if (extras != null) {
            if (extras.containsKey(SESSION_ERROR_CODE)) {
                // Accepts the enum either as a Serializable, as prepareErrorActivityIntent stores
                // it, or as an int, which valueOf converts. For a missing or mismatched entry,
                // getInt yields 0.
                val code = extras.getSerializable(SESSION_ERROR_CODE) as? CreateSessionErrorCode
                    ?: CreateSessionErrorCode.valueOf(extras.getInt(SESSION_ERROR_CODE))

                when (code) {
                    CreateSessionErrorCode.VersionNotVerified -> text = getString(R.string.VersionVerificationFailedTextMobile)
                    CreateSessionErrorCode.ParametersNotVerified -> text = getString(R.string.HashVerificationFailedText)
                    CreateSessionErrorCode.NewSessionsLimitReached -> text = getString(R.string.NewSessionsLimitReachedText)
                    // HandshakeNotAccepted and every other code keep the fallback text.
                    CreateSessionErrorCode.HandshakeNotAccepted -> {
                    }
                    else -> {
                    }
                }
            } else if (extras.containsKey(INTERACTION_ERROR_CODE)) {
                val result = extras.getSerializable(INTERACTION_ERROR_CODE) as? CreateSessionResult
                    ?: CreateSessionResult.valueOf(extras.getInt(INTERACTION_ERROR_CODE))

                when (result) {
                    // Uses the configured text when the provider has one; a null result keeps the
                    // fallback.
                    CreateSessionResult.PrivateModeNotAllowed -> text =
                            textResourcesProvider.getText(ApplicationTextResourcesKey.ClientPrivateModeInformationText) ?: text
                    CreateSessionResult.ClientBanned -> text =
                            textResourcesProvider.getText(ApplicationTextResourcesKey.ClientBanInformationText) ?: text
                    else -> {
                    }
                }

            } else if (extras.containsKey(INTERACTION_CREATION_FAILED_EVENT)) {
                // Stays null when the event name matches no constant in the three enums below.
                var appTextResourcesKey: Enum<*>? = null
                val interactionCreatingErrorEvent =
                    extras.getString(INTERACTION_CREATION_FAILED_EVENT, StringLookup.get(38461))
                Timber.d(StringLookup.get(38462) + interactionCreatingErrorEvent)

                // Look the event name up among the known text key enums, in this order
                var keyFound = false

                // Matches by exact enum constant name, and the first hit wins, so a name found in
                // ApplicationTextResourcesKey is never looked up in the other two enums.
                for (k in ApplicationTextResourcesKey.values()) {

                    if (k.name == interactionCreatingErrorEvent) {
                        Timber.d(StringLookup.get(38462) + interactionCreatingErrorEvent + StringLookup.get(38463) + k)
                        appTextResourcesKey = k
                        keyFound = true
                        break
                    }
                }
                if (!keyFound) {
                    for (k in ServerExceptionsTextKeys.values()) {
                        if (k.name == interactionCreatingErrorEvent) {
                            Timber.d(StringLookup.get(38462) + interactionCreatingErrorEvent + StringLookup.get(38463) + k)
                            appTextResourcesKey = k
                            keyFound = true
                            break
                        }
                    }
                }
                if (!keyFound) {
                    for (k in InteractionStatusCodeKeys.values()) {
                        if (k.name == interactionCreatingErrorEvent) {
                            Timber.d(StringLookup.get(38462) + interactionCreatingErrorEvent + StringLookup.get(38463) + k)
                            appTextResourcesKey = k
                            keyFound = true
                            break
                        }
                    }
                }

                // When nothing matches, the error is logged and the key passed to the provider
                // stays null.
                if (!keyFound) {
                    Timber.e(StringLookup.get(38464) + interactionCreatingErrorEvent + StringLookup.get(38463) + null)
                }

                // If the provider gives null or an empty string for the key, TextUtils.isEmpty is
                // true and the raw event name from the extra is shown instead.
                text = textResourcesProvider.getText(appTextResourcesKey)
                if (TextUtils.isEmpty(text)) {
                    text = extras.getString(INTERACTION_CREATION_FAILED_EVENT, StringLookup.get(38461))
                }
            } else if (extras.containsKey(INTERACTION_CLOSING_ERROR)) {
                // A closing error takes its text from the interaction object's close-connection
                // header.
                text = interactionObject.getCloseConnectionHeaderText().toString()
            }
        }

        // True only when a session error code was passed. That is the one case in which the exit
        // navigator is not notified right away here.
        val navigateBack =
            intent.extras != null && intent.extras!!.containsKey(SESSION_ERROR_CODE)

        if (!navigateBack) {
            exitActionsNavigator.exitErrorScreenPressed()
        }

        // The chosen text goes through HtmlHelper.fromHtml before it is set and logged.
        val finalText = HtmlHelper.fromHtml(text)
        errorTextView.setText(finalText)
        Timber.w(StringLookup.get(38465) + finalText)

        // The caption comes from the text resources provider, and tapping the button notifies the
        // exit navigator.
        closeButton.setText(textResourcesProvider.getText(ApplicationTextResourcesKey.WaitingFinishButtonCaption))
        closeButton.setOnClickListener { exitActionsNavigator.exitErrorScreenPressed() }

        // Runs after setContentView, so the views exist and the base class has loaded the
        // customization config.
        setDynamicSize()
        setDynamicStyle()
    }

    /**
     * Each resume stops the service class that LauncherActivity resolves, then re-checks Google
     * Play services, which can show the resolution dialog again on every return to this screen.
     */
    override fun onResume() {
        super.onResume()
        Timber.w(StringLookup.get(38466))

        val intent = Intent(this, LauncherActivity.getVccServiceClass(StringLookup.get(38467)))
        stopService(intent)

        isGooglePlayServicesAvailable(this)
    }

    companion object {
        /**
         * Extra keys read by onCreate. The first two are also written by
         * prepareErrorActivityIntent, so sender and reader must use these same values.
         */
        var SESSION_ERROR_CODE = StringLookup.get(38449)
        var INTERACTION_ERROR_CODE = StringLookup.get(38450)
        var INTERACTION_CREATION_FAILED_EVENT = StringLookup.get(38451)
        var INTERACTION_CLOSING_ERROR = StringLookup.get(38452)

        /**
         * Builds an intent that clears the task stack for this screen and stores at most one
         * error. A non-null sessionError wins, and interactionError is stored only when
         * sessionError is null. With neither, no extra is set and the screen shows the fallback
         * text.
         */
        fun prepareErrorActivityIntent(
            packageContext: Context, sessionError: CreateSessionErrorCode? = null,
            interactionError: CreateSessionResult? = null
        ): Intent {
            val intent = Intent(packageContext, ErrorActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            if (sessionError != null) {
                intent.putExtra(SESSION_ERROR_CODE, sessionError)
            } else if (interactionError != null) {
                intent.putExtra(INTERACTION_ERROR_CODE, interactionError)
            }
            return intent
        }
    }

}
