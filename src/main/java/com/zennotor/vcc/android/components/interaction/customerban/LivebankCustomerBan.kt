/*
 * Stores ban ids from incoming ban events in shared preferences, confirms each one to the server,
 * and on request asks the ban service whether a stored id still blocks a new interaction. The init
 * subscription lasts for the lifetime of this singleton. For each event it first saves the id and
 * then sends a confirmation carrying that id. checkIfCustomerAllowed reads a string from shared
 * preferences. A missing or blank value yields CustomerAllowed with no network call; otherwise the
 * callback-based canCreateInteraction is wrapped in a Single that resolves to one of the two
 * status objects.
 */
package com.zennotor.vcc.android.components.interaction.customerban

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerAllowed
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanEvent
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanStatus
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanned
import com.zennotor.vcc.android.helpers.sharedpref.SharedPrefsProvider
import com.zennotor.vcc.android.rest.CanCreateInteractionRequest
import com.zennotor.vcc.android.rest.CreateSessionResult
import com.zennotor.vcc.android.rest.ClientBanResultDTO
import com.zennotor.vcc.shared.communication.service.IClientBanService
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import strings.StringLookup

@Singleton
class LivebankCustomerBan @Inject constructor(
    private val sharedPrefsProvider: SharedPrefsProvider,
    private val banService: IClientBanService,
    private val clientOperationService: IClientOperationService,
    customerBanEventStream: Observable<CustomerBanEvent>
) : CustomerBan {
    /**
     * observeOn(io) moves the preference write and the confirmation call off the thread that emits
     * the event.
     */
    init {
        customerBanEventStream
            .observeOn(Schedulers.io())
            .subscribeWithDefaults { event ->
                sharedPrefsProvider.saveString(StringLookup.get(35905), event.banId).also {
                    confirmBan(event.banId)
                }
            }
    }

    /**
     * Always reports success for the given id; both callbacks only log, so a failed confirmation
     * is neither retried nor passed to any caller.
     */
    private fun confirmBan(banId: String) {
        val clientBanResultDTO = ClientBanResultDTO()
        clientBanResultDTO.isSuccess = true
        clientBanResultDTO.identifier = banId
        clientOperationService.confirmBanExecution(clientBanResultDTO, {
            Timber.d(StringLookup.get(34820))
        }, {
            Timber.e(it, StringLookup.get(34821))
        })
    }

    /**
     * Checks whether the customer may create an interaction, based on the ban id stored in shared preferences.
     *
     * @return [CustomerAllowed] if no ban id is stored or the server allows the interaction, [CustomerBanned] otherwise.
     */
    override fun checkIfCustomerAllowed(): Single<CustomerBanStatus> {
        Timber.d(StringLookup.get(34822))
        // The null default lets a missing entry reach the blank check below the same way an empty
        // one does.
        val banId = sharedPrefsProvider.getString(StringLookup.get(34823), null)
        return if (banId.isNullOrBlank()) {
            Timber.d(StringLookup.get(34824))
            Single.just(CustomerAllowed)
        } else {
            val canCreateInteractionRequest = CanCreateInteractionRequest()
            canCreateInteractionRequest.banIdentifier = banId
            // The request is sent when the Single is subscribed, so each subscriber triggers its
            // own server call.
            Single.create { source ->
                banService.canCreateInteraction(
                    canCreateInteractionRequest,
                    {
                        // Drops the result if the subscriber has already disposed, so no emission
                        // reaches a disposed emitter.
                        if (!source.isDisposed) {
                            // Only Completed counts as allowed; any other result value yields
                            // CustomerBanned.
                            if (it.result == CreateSessionResult.Completed) {
                                Timber.d(StringLookup.get(34817))
                                source.onSuccess(CustomerAllowed)
                            } else {
                                Timber.d(StringLookup.get(34818))
                                source.onSuccess(CustomerBanned)
                            }
                        }
                    },
                    {
                        Timber.e(StringLookup.get(34819))
                        // Service failures surface as a Single error rather than defaulting to
                        // either status.
                        source.onError(it)
                    }
                )
            }
        }
    }

    /**
     * JvmField exposes BAN_ID_KEY as a static field to Java callers instead of through a getter.
     */
    companion object {
        @JvmField
        val BAN_ID_KEY: String = StringLookup.get(35905)
    }
}
