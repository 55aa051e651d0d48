/*
 * Drives a know-your-customer flow. subscribeEvents pulls events from the injected stream.
 * handleIsStarted opens the KYC view before the first event of a process and delays that event.
 * onEvent records the current step or the final status, then forwards each event to the listener
 * handler. The complete and cancel methods answer the step held in lastStep by building step data,
 * serializing it with Gson and sending it through the service on the io scheduler. isStarted and
 * result are shared state: a process starts on the first event seen while isStarted is false, and
 * ends only when completeProcess finds a non-null result.
 */
package com.zennotor.vcc.android.feature.kyc.component

import com.gartenix.gson.Gson
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.events.kyc.KnowYourCustomerEvent
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.kyc.listener.KycEventListener
import com.zennotor.vcc.android.feature.kyc.listener.KycListenerHandler
import com.zennotor.vcc.android.feature.kyc.local.KycAgreementItem
import com.zennotor.vcc.android.feature.kyc.local.KycConfirmDataResult
import com.zennotor.vcc.android.rest.AgreementStepCompleteData
import com.zennotor.vcc.android.rest.CancelReason
import com.zennotor.vcc.android.rest.CompleteStepStatus
import com.zennotor.vcc.android.rest.ConfirmDataStepCompleteData
import com.zennotor.vcc.android.rest.CustomerProcessStatus
import com.zennotor.vcc.android.rest.DataConfirmation
import com.zennotor.vcc.android.rest.KnowYourCustomerCompleteStepInfo
import com.zennotor.vcc.android.rest.KnowYourCustomerCompleteStepRequest
import com.zennotor.vcc.android.rest.KnowYourCustomerStep
import com.zennotor.vcc.android.rest.KnowYourCustomerSubStep
import com.zennotor.vcc.android.rest.PhotoType
import com.zennotor.vcc.android.rest.TakePhotoResult
import com.zennotor.vcc.android.rest.TakePhotoStepCompleteData
import com.zennotor.vcc.shared.communication.service.IKnowYourCustomerService

import java.util.concurrent.TimeUnit

import strings.StringLookup

@Singleton
class LivebankKycComponent @Inject constructor(private val kycEventStream: Observable<KnowYourCustomerEvent>,
                                               private val listenersHandler: KycListenerHandler,
                                               private val knowYourCustomerService: IKnowYourCustomerService,
                                               private val interactionNavigatorProvider: InteractionNavigatorProvider,
                                               @Named("gson_default") private val gson: Gson)
    : KycComponent,
      KycListenerHandler
{

   // Holds every subscription passed to collect, both the event subscription and each step
   // request.
   override val disposables = CompositeDisposable()

   // Set from a complete-process event and reset to null when a new process starts;
   // completeProcess does nothing while it is null.
   override var result: CustomerProcessStatus? = null
      private set
   // True from the first event of a process until completeProcess succeeds; while true, events
   // pass straight through without reopening the view.
   override var isStarted = false
      private set

   // Step currently awaiting an answer, replaced on each run-step event. Every cancel, complete
   // and replay method reads it, so calling one before any run-step event has arrived throws
   // UninitializedPropertyAccessException.
   lateinit var lastStep: KnowYourCustomerCompleteStepInfo

   // ----------------------------------------------------------------------------------------------------------

   private fun handleIsStarted(event: KnowYourCustomerEvent): Observable<KnowYourCustomerEvent>
   {
      // Because subscribeEvents uses concatMap, a delayed first event also holds back every later
      // event until its timer fires, so event order is kept.
      if (isStarted)
      {
         return Observable.just(event)
      }
      else
      {
         // State is set before the view is shown, so the next event already takes the pass-through
         // branch.
         isStarted = true
         result = null

         interactionNavigatorProvider.getInteractionNavigator()
            .showKycView()

         // Give the KYC view time to appear before the first event is delivered
         return Observable.timer(200, TimeUnit.MILLISECONDS)
            .map { event }
      }
   }

   // Receives events in stream order, after handleIsStarted. Every event type is published,
   // including types that change no state.
   internal fun onEvent(event: KnowYourCustomerEvent)
   {
      Timber.d(StringLookup.get(22676) + event)
      if (event is KnowYourCustomerEvent.KnowYourCustomerRunStep)
      {
         lastStep = event.callbackDTO
      }
      else if (event is KnowYourCustomerEvent.KnowYourCustomerCompleteProcess)
      {
         // result is never cleared here; it is cleared when the next process starts.
         result = event.callbackDTO.processStatus
      }
      else if (event is KnowYourCustomerEvent.KnowYourCustomerCompleteStep)
      {

      }

      publishEvent(event)
   }

   // Lazily wraps the callback-style service call: nothing is sent until the returned Completable
   // is subscribed, and it completes or errors when the service calls back. Status is Cancelled
   // only when cancelled is true. Null step data is sent as a null serialized string; otherwise it
   // is sent as Gson JSON, so a list of two agreements becomes a JSON array of two objects. The
   // sub-step type index is always 0.
   private fun sendCompleteStep(stepId: String, subStep: KnowYourCustomerSubStep, stepData: Any? = null, cancelled: Boolean = false): Completable
   {
      return Completable.create {
         // Skips building and sending the request when the subscriber has already disposed.
         if (it.isDisposed())
         {
            return@create
         }

         val request: KnowYourCustomerCompleteStepRequest = KnowYourCustomerCompleteStepRequest()
         request.setStepId(stepId)
         request.setSubStep(subStep)
         request.setSubStepTypeIndex(0)
         request.setStatus(if (cancelled) (CompleteStepStatus.Cancelled) else (CompleteStepStatus.Ok))
         var serializedStepData: String? = null
         if (stepData != null)
         {
            serializedStepData = gson.toJson(stepData)
         }

         request.setStepDataSerialized(serializedStepData)
         knowYourCustomerService.completeStep(request, { _ -> it.onComplete() }, { exception -> it.onError(exception) })
      }.subscribeOn(Schedulers.io())
   }

   // A photo step is cancelled through its step data, a Cancel result sent with status Ok. Every
   // other step type is sent with status Cancelled and no data.
   override fun cancelCurrentStep()
   {
      collect(when (lastStep.getStepType())
              {
                 KnowYourCustomerStep.TakePhoto ->
                 {
                    val takePhotoCompleteStepData = TakePhotoStepCompleteData()
                    takePhotoCompleteStepData.setCancelReason(CancelReason.Unknown)
                    takePhotoCompleteStepData.setResult(TakePhotoResult.Cancel)
                    sendCompleteStep(lastStep.getStepId(), lastStep.getSubStep(), takePhotoCompleteStepData, cancelled = false)
                 }
                 else ->
                 {
                    sendCompleteStep(lastStep.getStepId(), lastStep.getSubStep(), cancelled = true)
                 }
              }

              .subscribeWithDefaults())
   }

   override fun collect(disposable: Disposable) =
      super.collect(disposable)

   // Maps each agreement to its id and checked flag in list order; an empty list sends an empty
   // JSON array.
   override fun completeAgreements(agreements: List<KycAgreementItem>)
   {
      val completeAgreements: MutableCollection<AgreementStepCompleteData> = ArrayList(agreements.size)

      for (kycAgreementItem in agreements)
      {
         val agreementStepCompleteData = AgreementStepCompleteData()
         agreementStepCompleteData.setId(kycAgreementItem.agreementId)
         agreementStepCompleteData.setChecked(kycAgreementItem.isChecked)
         completeAgreements.add(agreementStepCompleteData)
      }

      collect(sendCompleteStep(lastStep.getStepId(), lastStep.getSubStep(), completeAgreements, false).subscribeWithDefaults())
   }

   // The payload actually sent is the KycConfirmDataResult built from the enum's value, not the
   // ConfirmDataStepCompleteData object itself.
   override fun completeConfirmData(result: Boolean)
   {
      val confirmStepCompleteData = ConfirmDataStepCompleteData()
      confirmStepCompleteData.setResult(if (result) (DataConfirmation.Confirmed) else (DataConfirmation.Rejected))

      val kycConfirmDataResult = KycConfirmDataResult(confirmStepCompleteData.getResult().getValue())

      collect(sendCompleteStep(lastStep.getStepId(), lastStep.getSubStep(), kycConfirmDataResult, false).subscribeWithDefaults())
   }

   // Ignored until a complete-process event has set result, so an early call leaves the view open
   // and isStarted true.
   override fun completeProcess()
   {
      if (result == null)
      {
         return
      }

      isStarted = false
      interactionNavigatorProvider.getInteractionNavigator()
         .hideKycView()
   }

   // filePrefix is sent as the photo file id, with result Success and cancel reason Unknown.
   override fun completeTakePhoto(filePrefix: String, photoType: PhotoType)
   {
      val takePhotoCompleteStepData = TakePhotoStepCompleteData()
      takePhotoCompleteStepData.setCancelReason(CancelReason.Unknown)
      takePhotoCompleteStepData.setPhotoType(photoType)
      takePhotoCompleteStepData.setResult(TakePhotoResult.Success)
      takePhotoCompleteStepData.setPhotoFileId(filePrefix)

      val completable = sendCompleteStep(lastStep.getStepId(), lastStep.getSubStep(), takePhotoCompleteStepData, false)
      collect(completable.subscribeWithDefaults())
   }

   // Republishes the stored step to the listeners without contacting the service.
   override fun replayLastStep()
   {
      publishEvent(KnowYourCustomerEvent.KnowYourCustomerRunStep(lastStep))
   }

   override fun subscribeEvents()
   {
      // Events are received on the computation scheduler and pass through handleIsStarted one at a
      // time before onEvent.
      val disposable = kycEventStream.subscribeOn(Schedulers.computation())
         .concatMap { handleIsStarted(it) }
         .subscribeWithDefaults { onEvent(it) }

      collect(disposable)
   }

   override fun unsubscribeEvents()
   {
      super.unsubscribeEvents()
   }

   override fun attachKycEventListener(listener: KycEventListener)
   {
      listenersHandler.attachKycEventListener(listener)
   }

   override fun detachKycEventListener(listener: KycEventListener)
   {
      listenersHandler.detachKycEventListener(listener)
   }

   // Listener management and publishing are delegated to the injected handler; this class keeps no
   // listener list of its own.
   override fun publishEvent(event: KnowYourCustomerEvent)
   {
      listenersHandler.publishEvent(event)
   }
}
