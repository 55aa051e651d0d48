/*
 * Fetches meeting info from the repository inside a Completable and caches the result for later
 * reads. Each emitted result stores its status, looks up the text for its status message key,
 * fills in the formatted start and end times, saves that message and completes the Completable.
 * Repository errors are passed straight to the subscriber. The other two methods only read this
 * cached state, so call them after getMeetingInfo completes.
 */
package com.zennotor.vcc.android.components.initializing.meeting

import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.repository.MeetingManagementCustomerRepository
import com.zennotor.vcc.android.rest.MeetingManagementInfoRequest
import com.zennotor.vcc.android.rest.MeetingStatus
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.configuration.asKey
import java.text.SimpleDateFormat
import java.util.Locale
import strings2.StringDecoder
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.CompletableEmitter
import com.gartenix.timber.log.Timber
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton

/**
 * As a singleton, the cached status and message are shared by every class that injects this
 * provider.
 */
@Singleton
internal class LiveBankMeetingInfoProvider @Inject constructor(
        private val meetingManagementCustomerRepository: MeetingManagementCustomerRepository,
        internal val textResourcesProvider: ITextResourcesProvider
) : MeetingInfoProvider {

    private var _meetingInfoMessage: String = StringDecoder.decode(20244)

    /**
     * Stays Unknown until a fetch succeeds, so isMeetingAvailable returns false before then.
     */
    internal var meetingStatus: MeetingStatus = MeetingStatus.Unknown


    /**
     * Downloads meeting information. Meeting status and message are cached if succeed.
     *
     * @return completes or errors depending on the result from the repository
     */
    override fun getMeetingInfo(): Completable {
        // The repository request starts only when the Completable is subscribed, and it runs again
        // for each subscription.
        return Completable.create { emitter: CompletableEmitter ->
            meetingManagementCustomerRepository.getMeetingInfo(MeetingManagementInfoRequest()).subscribeWithDefaults(
                    onError = { emitter.onError(it) },
                    onNext = {
                        Timber.d(StringDecoder.decode(21670) + it)

                        meetingStatus = it.status
                        val statusMessageKey = textResourcesProvider.getText(it.statusMessageKey.asKey())

                        val meetingInfoMessageWithStartTime = statusMessageKey.replace(StringDecoder.decode(21673),
                                TIME_FORMAT_OUTPUT.format(it.startTime))

                        val meetingInfoMessageWithEndTime = meetingInfoMessageWithStartTime.replace(StringDecoder.decode(21674),
                                TIME_FORMAT_OUTPUT.format(it.endTime))

                        this._meetingInfoMessage = meetingInfoMessageWithEndTime
                        emitter.onComplete()
                    })
        }

    }


    override fun getMeetingInfoMessage(): String? = _meetingInfoMessage


    /**
     * Returns true only when the last cached status equals MeetingStatus.OK.
     */
    override fun isMeetingAvailable(): Boolean = meetingStatus == MeetingStatus.OK


}

private val START_TIME_PLACEHOLDER: String? = null
private val END_TIME_PLACEHOLDER: String? = null
/**
 * Both the start and end times are formatted with this one English-locale formatter.
 */
internal val TIME_FORMAT_OUTPUT: SimpleDateFormat = SimpleDateFormat(StringDecoder.decode(32442), Locale.ENGLISH)
