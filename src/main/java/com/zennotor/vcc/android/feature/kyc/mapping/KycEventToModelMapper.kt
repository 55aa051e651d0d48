/*
 * Turns know-your-customer process events into KycModel screen states. mapToModel is the only
 * public entry point. Run-step events go through mapRunStepEvent, which picks a per-step mapper by
 * the callback's stepType, while complete-step and complete-process events map to fixed objects.
 * Each per-step mapper parses the callback's stepDataSerialized JSON with the injected Gson into a
 * step-specific definition class and copies selected fields into a model, taking button labels
 * from findButtonContentForAction. Apart from the injected Gson, the mapper holds no instance
 * state, so the order of calls does not change any result.
 */
package com.zennotor.vcc.android.feature.kyc.mapping

import com.gartenix.gson.Gson
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.events.kyc.KnowYourCustomerEvent
import com.zennotor.vcc.android.feature.kyc.local.KycAgreementsModel
import com.zennotor.vcc.android.feature.kyc.local.KycClientDataEntry
import com.zennotor.vcc.android.feature.kyc.local.KycConfirmDataModel
import com.zennotor.vcc.android.feature.kyc.local.KycEmptyHintActionModel
import com.zennotor.vcc.android.feature.kyc.local.KycHintActionModel
import com.zennotor.vcc.android.feature.kyc.local.KycHologramModel
import com.zennotor.vcc.android.feature.kyc.local.KycHologramSwayType
import com.zennotor.vcc.android.feature.kyc.local.KycHologramsCompletedModel
import com.zennotor.vcc.android.feature.kyc.local.KycIdleModel
import com.zennotor.vcc.android.feature.kyc.local.KycModel
import com.zennotor.vcc.android.feature.kyc.local.KycSummaryModel
import com.zennotor.vcc.android.feature.kyc.local.KycTakePhotoModel
import com.zennotor.vcc.android.rest.AgreementStepDefinition
import com.zennotor.vcc.android.rest.ChecklistStepDefinition
import com.zennotor.vcc.android.rest.ConfirmDataStepDefinition
import com.zennotor.vcc.android.rest.CustomStepDefinitionBase
import com.zennotor.vcc.android.rest.ExternalFormStepDefinition
import com.zennotor.vcc.android.rest.HologramSubStepDefnition
import com.zennotor.vcc.android.rest.IdentificationStepDefinition
import com.zennotor.vcc.android.rest.InstructionStepDefinition
import com.zennotor.vcc.android.rest.KnowYourCustomerCompleteStepInfo
import com.zennotor.vcc.android.rest.KnowYourCustomerStep
import com.zennotor.vcc.android.rest.KnowYourCustomerSubStep
import com.zennotor.vcc.android.rest.LivenessCheckStepDefinition
import com.zennotor.vcc.android.rest.LoadPhotoStepDefinition
import com.zennotor.vcc.android.rest.StepButton
import com.zennotor.vcc.android.rest.SummaryStepDefinition
import com.zennotor.vcc.android.rest.TakePhotoRealizationSubStepDefinition
import com.zennotor.vcc.android.rest.VerificationStepDefinition
import strings.StringLookup

@Singleton
class KycEventToModelMapper @Inject constructor(@Named("gson_default") private val gson: Gson) {
    companion object {
        @JvmField
        val TERM_BTM_TYPE_CANCEL: String? = null

        @JvmField
        val TERM_BTN_TYPE_NEXT: String? = null

        /**
         * Runs during the class's static initialization, so this registration comes before every
         * StringLookup.get call made by the mapping methods below.
         */
        init {
            StringLookup.register(KycEventToModelMapper::class.java, 209)
        }
    }

    /**
     * Scans in array order and returns the content of the first button whose action equals the
     * given action, ignoring case, so duplicates resolve to the earliest one. Returns null when no
     * button matches or the array is empty. The return inside forEach exits the whole function,
     * which works because forEach is inline.
     */
    private fun findButtonContentForAction(
        buttons: Array<StepButton>,
        action: String
    ): String? {
        buttons.forEach { button ->
            if (button.action.equals(action, ignoreCase = true)) {
                return button.content
            }
        }
        return null
    }

    private fun mapAgreement(info: KnowYourCustomerCompleteStepInfo): KycModel {
        val definition = gson.fromJson(
            info.stepDataSerialized,
            AgreementStepDefinition::class.java
        )
        // true when none of the agreements is required
        val allAgreed = definition.agreements.all { correctAgreement ->
            !correctAgreement.isRequired
        }
        // Either label may be null when the definition has no button with the looked-up action,
        // and the model receives it unchanged.
        val nextButtonContent = findButtonContentForAction(definition.buttons, StringLookup.get(3966))
        val cancelButtonContent =
            findButtonContentForAction(definition.buttons, StringLookup.get(3967))
        // With agreements [required, optional], allAgreed is false and the accept button starts
        // disabled; with only optional agreements it starts enabled.
        return KycAgreementsModel(
            title = definition.title,
            subTitle = definition.subtitle,
            acceptButtonEnabled = allAgreed,
            acceptButtonLabel = nextButtonContent,
            cancelButtonLabel = cancelButtonContent,
            agreements = definition.agreements.toList(),
            checkAllCaps = definition.checkAllText
        )
    }

    /**
     * Only a completed Holograms step yields its own completion state; every other completed step
     * type maps to KycIdleModel.
     */
    private fun mapCompleteStepEvent(event: KnowYourCustomerEvent.KnowYourCustomerCompleteStep): KycModel {
        return when (event.callbackDTO.stepType) {
            KnowYourCustomerStep.Holograms -> KycHologramsCompletedModel
            else -> KycIdleModel
        }
    }

    /**
     * Builds ordered label and value rows from the definition's three customer-data collections,
     * plus the two button labels.
     */
    private fun mapConfirmData(info: KnowYourCustomerCompleteStepInfo): KycModel {
        val definition = gson.fromJson(
            info.stepDataSerialized, ConfirmDataStepDefinition::class.java
        )
        // Output order follows customerDataOrder and keeps only keys present in customerData.
        // Example: order [a, b, c] with data keys {a, c} yields entries for a and then c. The key
        // b is dropped, and data keys missing from the order are never shown.
        val elements = definition.customerDataOrder.filter {
            it in definition.customerData.keys
        }.map { key ->
            val descriptionKey = definition.customerDataTextResources[key] ?: run {
                Timber.d(StringLookup.get(3970) + key + StringLookup.get(3971))
                key
            }
            // The filter above already guarantees the key exists, so this fallback applies only
            // when the map holds a null value for it. The entry then gets a looked-up placeholder
            // string.
            val value = definition.customerData[key] ?: run {
                Timber.d(StringLookup.get(3972) + key + StringLookup.get(3973))
                StringLookup.get(3974)
            }

            KycClientDataEntry(descriptionKey, value = value)
        }

        val nextButtonContent = findButtonContentForAction(
            definition.buttons,
            StringLookup.get(3980)
        )
        val cancelButtonContent = findButtonContentForAction(
            definition.buttons,
            StringLookup.get(3981)
        )
        return KycConfirmDataModel(
            title = definition.customerDataTitle,
            subTitle = definition.subtitle,
            clientData = elements,
            acceptButtonLabel = nextButtonContent,
            cancelButtonLabel = cancelButtonContent
        )
    }

    private fun mapHolograms(info: KnowYourCustomerCompleteStepInfo): KycModel {
        val defnition = gson.fromJson(
            info.stepDataSerialized,
            HologramSubStepDefnition::class.java
        )

        // Index 0 maps to Vertical and 1 maps to Horizontal. Any other value, such as 2, logs a
        // warning, and the return inside this branch exits mapHolograms with KycIdleModel instead
        // of building a hologram model.
        val type = when (defnition.index) {
            0 -> KycHologramSwayType.Vertical
            1 -> KycHologramSwayType.Horizontal
            else -> {
                Timber.w(StringLookup.get(3983) + defnition.index)
                return KycIdleModel
            }
        }

        return KycHologramModel(defnition.title, type)
    }

    /**
     * Each listed step type gets its own mapper with the callback as input. The seven hint-only
     * steps share mapToHintActionModel and differ only in the definition class Gson parses into.
     * Step types not listed here fall through to KycIdleModel.
     */
    private fun mapRunStepEvent(event: KnowYourCustomerEvent.KnowYourCustomerRunStep): KycModel {
        return when (event.callbackDTO.stepType) {
            KnowYourCustomerStep.Holograms -> mapHolograms(
                info = event.callbackDTO
            )
            KnowYourCustomerStep.Agreement -> mapAgreement(
                info = event.callbackDTO
            )
            KnowYourCustomerStep.TakePhoto ->
                mapTakePhoto(info = event.callbackDTO)

            KnowYourCustomerStep.ConfirmData ->
                mapConfirmData(info = event.callbackDTO)

            KnowYourCustomerStep.Summary ->
                mapSummary(info = event.callbackDTO)

            KnowYourCustomerStep.Instruction ->
                mapToHintActionModel<InstructionStepDefinition>(info = event.callbackDTO)

            KnowYourCustomerStep.LivenessCheck ->
                mapToHintActionModel<LivenessCheckStepDefinition>(info = event.callbackDTO)

            KnowYourCustomerStep.Identification ->
                mapToHintActionModel<IdentificationStepDefinition>(info = event.callbackDTO)

            KnowYourCustomerStep.Verification ->
                mapToHintActionModel<VerificationStepDefinition>(info = event.callbackDTO)

            KnowYourCustomerStep.ExternalForm ->
                mapToHintActionModel<ExternalFormStepDefinition>(info = event.callbackDTO)

            KnowYourCustomerStep.LoadPhoto ->
                mapToHintActionModel<LoadPhotoStepDefinition>(info = event.callbackDTO)

            KnowYourCustomerStep.Checklist ->
                mapToHintActionModel<ChecklistStepDefinition>(info = event.callbackDTO)

            else -> KycIdleModel
        }
    }

    private fun mapSummary(info: KnowYourCustomerCompleteStepInfo): KycModel {
        val definition = gson.fromJson(
            info.stepDataSerialized,
            SummaryStepDefinition::class.java
        )

        // Prefers the button with the looked-up action and otherwise uses the first button's
        // content. An empty buttons array makes first() throw NoSuchElementException.
        val finishButtonContent = findButtonContentForAction(
            definition.buttons,
            StringLookup.get(3988)
        ) ?: definition.buttons.first().content

        return KycSummaryModel(
            buttonTitle = finishButtonContent,
            title = definition.detailTitle,
            content = definition.detailContent
        )
    }

    private fun mapTakePhoto(info: KnowYourCustomerCompleteStepInfo): KycModel {
        val definition = gson.fromJson(
            info.stepDataSerialized,
            TakePhotoRealizationSubStepDefinition::class.java
        )
        // Only the Realization sub-step produces a photo model; any other sub-step is logged as a
        // warning and mapped to KycIdleModel.
        if (definition.subStep != KnowYourCustomerSubStep.Realization) {
            Timber.w(StringLookup.get(3990) + definition.subStep)
            return KycIdleModel
        }

        // timeoutInSeconds is converted with toInt() before it reaches the model.
        return KycTakePhotoModel(
            hintTitle = definition.title,
            hintTimeout = definition.timeoutInSeconds.toInt(),
            borderType = definition.borderType,
            photoType = definition.photoType
        )
    }

    /**
     * The reified T lets this generic function hand the concrete class to Gson at each call site.
     * The CustomStepDefinitionBase bound is what makes assistClientHint readable for every step
     * type.
     */
    private inline fun <reified T : CustomStepDefinitionBase> mapToHintActionModel(info: KnowYourCustomerCompleteStepInfo): KycModel {
        val definition = gson.fromJson(
            info.stepDataSerialized,
            T::class.java
        )

        val assistClientHint = definition.assistClientHint
        // A null, empty or whitespace-only hint gives KycEmptyHintActionModel, so a blank hint
        // gets its own state. Any other hint text is wrapped unchanged.
        return when {
            assistClientHint.isNullOrBlank() ->
                KycEmptyHintActionModel
            else ->
                KycHintActionModel(definition.assistClientHint)
        }
    }

    /**
     * The when is an expression with no else branch, so the compiler requires every
     * KnowYourCustomerEvent subtype to be covered, and adding a subtype forces a new branch here.
     * A completed process always maps to KycIdleModel.
     */
    fun mapToModel(event: KnowYourCustomerEvent): KycModel {
        return when (event) {
            is KnowYourCustomerEvent.KnowYourCustomerRunStep ->
                mapRunStepEvent(event)

            is KnowYourCustomerEvent.KnowYourCustomerCompleteStep ->
                mapCompleteStepEvent(event)

            is KnowYourCustomerEvent.KnowYourCustomerCompleteProcess ->
                KycIdleModel
        }
    }
}
