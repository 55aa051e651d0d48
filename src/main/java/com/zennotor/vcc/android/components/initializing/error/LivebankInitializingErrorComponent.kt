/*
 * Turns interaction, session and technical-verification failures into LivebankErrorEvent objects
 * and hands each one to every attached listener. All three handlers share one listener list, and
 * attach and detach change that list. Texts come either from the server text resources or from the
 * Android string resources, depending on the case. For out-of-working-hours failures, the
 * interaction type selects an unavailability reason, and helper providers build the title, message
 * and button text from it.
 */
package com.zennotor.vcc.android.components.initializing.error

import android.content.Context
import android.content.res.Resources

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.getSafeMessage
import com.zennotor.vcc.R
import com.zennotor.vcc.android.broadcasts.UnsupportedPluginVersionBroadcast
import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.LivebankInteractionInitializer
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.rest.CreateSessionErrorCode
import com.zennotor.vcc.android.rest.CreateSessionResult
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.UnavailableReason
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject

import strings.StringLookup

@Singleton
internal open class LivebankInitializingErrorComponent @Inject constructor(
	private val textResourcesProvider: ITextResourcesProvider,
	private val resources: Resources,
	private val context: Context,
	private val outOfWorkingHoursStateProvider: OutOfWorkingHoursStateProvider,
	protected val interactionObject: IInteractionObject,
	private val clientConfigurationProvider: IClientApplicationConfigurationProvider,
	private val interactionTypeProvider: InteractionTypeProvider)
	: InitializingErrorComponent
{
	// Plain list: attaching the same listener twice makes it receive each event twice, and detach
	// removes only the first match.
	private var initializingErrorCallback: MutableList<InitializingErrorListener> = ArrayList()

	override fun attachInitializingErrorListener(listener: InitializingErrorListener)
	{
		initializingErrorCallback.add(listener)
	}

	override fun detachInitializingErrorListener(listener: InitializingErrorListener)
	{
		initializingErrorCallback.remove(listener)
	}

	override fun handleInteractionInitializationError(event: InteractionCreationFailedEvent)
	{
		Timber.w(StringLookup.get(30572) + event)

		var livebankErrorEvent: LivebankErrorEvent? = null

		// Smart-casts the exception so each known failure type gets its own texts; anything else
		// reuses the event's own title and message.
		when (val exception = event.exception)
		{
			is LivebankInteractionInitializer.ChannelOutOfWorkingHoursException ->
			{
				// Example: for InteractionType.Audio the reason is audioUnavailableReason, and
				// that reason drives all three texts below.
				val unavailableReason: UnavailableReason = when (interactionTypeProvider.type)
				{
					InteractionType.Chat -> outOfWorkingHoursStateProvider.chatUnavailableReason
					InteractionType.Audio -> outOfWorkingHoursStateProvider.audioUnavailableReason
					InteractionType.Video -> outOfWorkingHoursStateProvider.videoUnavailableReason
				}
				// The helpers are created fresh on each call and keep no state between errors.
				val title = UnavailableTitleProvider(interactionObject, textResourcesProvider).getTitle(unavailableReason)
				val message = UnavailableMessageProvider(outOfWorkingHoursStateProvider, interactionObject, textResourcesProvider).getMessage(unavailableReason)
				val buttonText = UnavailableButtonProvider(interactionObject, textResourcesProvider).getButtonText(unavailableReason)

				// No error code is set, because this failure comes from working hours and not from
				// session creation.
				livebankErrorEvent = LivebankErrorEvent(title = title, message = message, buttonText = buttonText)
			}
			is LivebankInteractionInitializer.TechnicalVerificationVp8blockedException ->
			{
				// Only a title and a message are set; there is no button text and no error code.
				livebankErrorEvent = LivebankErrorEvent(textResourcesProvider.getText(ApplicationTextResourcesKey.BlockVp8nteractionsErrorHeader),
					textResourcesProvider.getText(ApplicationTextResourcesKey.BlockVp8nteractionsErrorText))
			}
			else ->
			{
				livebankErrorEvent = LivebankErrorEvent(event.title, event.safeMessage)
			}
		}

		// Listeners are called synchronously in the order they were attached; with none attached,
		// the event is built and dropped.
		for (l in initializingErrorCallback)
		{
			l.onInitializingError(livebankErrorEvent)
		}
	}

	/**
	 * Builds an error event from the [CreateSessionErrorCode] or the [CreateSessionResult] (includes error message)
	 * and passes it to all registered initializingErrorListener's.
	 */
	override fun handleSessionInitializationError(event: SessionInitializationFailedEvent)
	{
		Timber.w(StringLookup.get(30574) + event)

		// The broadcast goes out before any text is built, and only receivers holding the
		// configured permission get it.
		if (event.errorCode === CreateSessionErrorCode.VersionNotVerified)
		{
			context.sendBroadcast(UnsupportedPluginVersionBroadcast(), clientConfigurationProvider.broadcastPermission)
		}

		var title: String? = null
		// The error code is checked before the result. Example: errorCode=null with
		// result=ClientBanned gives the ban title, both null give no title, and
		// errorCode=NewSessionsLimitReached gives the generic popup title.
		title = if (event.errorCode != null && event.errorCode === CreateSessionErrorCode.VersionNotVerified)
		{
			resources.getString(R.string.VersionVerificationFailedTitle)
		}
		else if (event.errorCode != null && event.errorCode === CreateSessionErrorCode.TokenIsInvalid)
		{
			null // no title for an invalid external communicator token
		}
		else if (event.result != null && event.result === CreateSessionResult.ClientBanned)
		{
			textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientBanInformationTitle)
		}
		else if (event.result == null && event.errorCode == null)
		{
			null
		}
		else
		{
			textResourcesProvider.getText(ApplicationTextResourcesKey.PopupErrorTitle)
		}

		// The code again takes precedence over the result. Example: errorCode=TokenIsInvalid gives
		// a null title with the invalid-token text.
		val errorMessage = if (event.errorCode != null) // error should be translated from code to plain text
		{
			when (event.errorCode)
			{
				CreateSessionErrorCode.VersionNotVerified -> resources.getString(R.string.VersionVerificationFailedTextMobile)
				CreateSessionErrorCode.ParametersNotVerified -> resources.getString(R.string.HashVerificationFailedText)
				CreateSessionErrorCode.NewSessionsLimitReached -> resources.getString(R.string.NewSessionsLimitReachedText)
				CreateSessionErrorCode.HandshakeNotAccepted -> resources.getString(R.string.ConnectionStartupProblemContent)
				CreateSessionErrorCode.TokenIsInvalid -> resources.getString(R.string.ExternalCommunicatorTokenIsInvalid)
				else -> resources.getString(R.string.ConnectionStartupProblemContent)
			}
		}
		else if (event.result != null)
		{
			// Reached only when the error code is null, so result-specific texts apply only to
			// code-less failures.
			when (event.result)
			{
				CreateSessionResult.PrivateModeNotAllowed -> textResourcesProvider.getText(ApplicationTextResourcesKey.ClientPrivateModeInformationText)
				CreateSessionResult.ClientBanned -> textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientBanInformationText)
				else -> resources.getString(R.string.ConnectionStartupProblemContent)
			}
		}
		else
		{
			resources.getString(R.string.ConnectionStartupProblemContent)
		}

		// The error code is passed along so listeners can react to the specific code; each
		// listener gets its own event instance.
		for (l in initializingErrorCallback) l.onInitializingError(LivebankErrorEvent(title, errorMessage, event.errorCode))
	}

	override fun handleTechnicalVerificationError(error: Throwable)
	{
		Timber.w(StringLookup.get(30578) + error)

		// Always uses the generic popup title, and the message comes from the throwable.
		val livebankErrorEvent = LivebankErrorEvent(textResourcesProvider.getText(ApplicationTextResourcesKey.PopupErrorTitle), error.getSafeMessage())
		for (l in initializingErrorCallback) l.onInitializingError(livebankErrorEvent)
	}
}
