/*
 * Builds a vertical survey form from a list of question and saved-answer pairs, turning each pair
 * into a titled block holding radio buttons, check boxes, a star rating, an NPS scale or a text
 * field. setQuestions stores the list and posts a rebuild that clears the old views and the
 * multiple-choice selection map, and createViews then sends each pair by answer type to its add
 * method. Each add method casts the question and saved answer to its subtype, builds its controls
 * inside a block from createQuestionLayout and appends that block. User input flows back through
 * questionAnsweredListener as answered or cleared events keyed by question id. Colours come from
 * the injected style provider and the font from defaultTypeface, applied by open style methods
 * that a subclass can override.
 */
package com.zennotor.vcc.android.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.di.InjectionContext
import com.zennotor.util.StringUtils
import com.zennotor.util.extensions.addKeyboardFocusHighlight
import com.zennotor.util.extensions.fromHtml
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.survey.SurveyQuestion
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnsweredListener
import com.zennotor.vcc.android.databinding.SurveyHorizontalRadioButtonBinding
import com.zennotor.vcc.android.databinding.SurveyNpsBinding
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.SizeHelper
import com.zennotor.vcc.android.helpers.Typefaces
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.rest.AnswerOrientation
import com.zennotor.vcc.android.rest.AnswerType
import com.zennotor.vcc.android.rest.QuestionDescriptionDTO
import com.zennotor.vcc.android.view.util.SimpleTextWatcher
import com.zennotor.vcc.android.view.util.alphanumericPunctuationFilter
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.gartenix.javax.inject.Inject
import strings2.StringDecoder

/**
 * Vertical container whose children are one block per question, in list order; every block is
 * created here, so its contents are rebuilt from data, not from XML.
 */
open class QuestionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    /**
     * Receives every answer change; when it is null, input still updates the views and
     * mutlipleAnswersMap, but nothing is reported.
     */
    var questionAnsweredListener: SurveyQuestionAnsweredListener? = null

    /**
     * Pending data for createViews; a null second element means the question has no saved answer
     * and starts empty.
     */
    private var questionsWithAnswers: List<Pair<SurveyQuestion, SurveyQuestionAnswer?>>? = null

    /**
     * Maps a multiple-choice question id to its currently checked answer ids. setQuestions clears
     * it before each rebuild, and the check-box listeners fill it again, including when saved
     * answers are restored.
     */
    val mutlipleAnswersMap = HashMap<Long, MutableSet<Long>>()
    /**
     * Set once in init from a font name resource and shared by every styled control; it may be
     * null if Typefaces.get finds nothing.
     */
    var defaultTypeface: Typeface?

    init {
        // Must run before any style method, because those read the lateinit providers; reading one
        // uninjected throws UninitializedPropertyAccessException.
        InjectionContext.uiComponent.inject(this)

        orientation = VERTICAL
        gravity = Gravity.CENTER

        defaultTypeface = Typefaces.get(context, context.getString(R.string.FontLight))
    }

    /**
     * Walks the pairs in order and passes each one's list position as index, so the blocks stack
     * in the same order as the list.
     */
    private fun createViews() {
        questionsWithAnswers?.forEachIndexed { index, it ->
            val question = it.first
            val savedAnswer = it.second

            // A type with no branch here adds no block and is skipped silently, so a question type
            // needs both a branch and an add method before it appears.
            when (it.first.type) {
                AnswerType.SingleChoice ->
                    addSingleChoiceQuestion(question, savedAnswer, index)

                AnswerType.MultipleChoice ->
                    addMultiChoiceQuestion(question, savedAnswer, index)

                AnswerType.Rating ->
                    addRatingBarQuestion(question, savedAnswer, index)

                AnswerType.Open ->
                    addOpenQuestion(question, savedAnswer, index)

                AnswerType.Nps ->
                    addNPSQuestion(question, savedAnswer, index)

                else -> {
                }
            }
        }
    }

    /**
     * NPS buttons sit in two ConstraintLayouts rather than a RadioGroup, so nothing unchecks the
     * others automatically; this unchecks every AppCompatRadioButton child of parent except
     * button, and the safe cast skips children of other types.
     */
    private fun toggleButtons(button: AppCompatRadioButton, parent: ConstraintLayout) {
        parent.children.forEach { if (it != button) (it as? AppCompatRadioButton)?.isChecked = false }
    }

    /**
     * The casts below throw ClassCastException if the pair does not match the MultipleChoice
     * subtypes; createViews keeps them matched by dispatching on type.
     */
    open fun addMultiChoiceQuestion(
        questionAnswerPair: SurveyQuestion, savedSurveyAnswer: SurveyQuestionAnswer?,
        index: Int
    ) {
        val question = questionAnswerPair as SurveyQuestion.MultipleAnswerQuestion
        val savedAnswer = savedSurveyAnswer as SurveyQuestionAnswer.MultiQuestionAnswer?
        val elParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        elParams.gravity = Gravity.START or Gravity.CENTER_VERTICAL

        val holderParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        val holder = createQuestionLayout(questionAnswerPair.title, index)
        val menu = LinearLayout(context)

        // The tag comes from getUniqueTag, so the title and type of the question set it.
        menu.tag = getUniqueTag(questionAnswerPair)
        menu.orientation = if (question.orientation == AnswerOrientation.Horizontal) HORIZONTAL else VERTICAL
        // Centring is applied only in portrait; in landscape the block keeps the inflated layout's
        // gravity.
        if (DeviceInfoHelper.isOrientationPortrait(context)) {
            holderParams.gravity = Gravity.CENTER_HORIZONTAL
            holder.gravity = Gravity.CENTER_HORIZONTAL
            menu.gravity = Gravity.CENTER_HORIZONTAL
        }

        question.answers.forEach {
            val answerContent = it.value
            val btn = TypefaceCheckBox(context)

            styleCheckbox(btn)

            btn.text = answerContent.fromHtml()
            // A fresh listener per box holds this question id and answer id, so every box edits
            // the same set in mutlipleAnswersMap.
            val buttonListener =
                getMultipleQuestionButtonCheckedListener(questionAnswerPair.id, it.key)
            btn.setOnCheckedChangeListener { compoundButton, b -> buttonListener.invoke(compoundButton, b) }

            // The listener is attached before isChecked is set, so restoring a saved answer fires
            // it: the map is refilled and questionAnsweredListener is told again. For saved
            // answers {3, 7}, boxes 3 and 7 each fire once and the map ends as {3, 7}.
            if (savedAnswer != null && savedAnswer.answers != null) {
                if (savedAnswer.answers!!.contains(it.key))
                    btn.isChecked = true
            }

            addKeyboardFocusHighlight(btn)
            menu.addView(btn, elParams)
        }

        // The block is added to this view only after all boxes are built.
        holder.addView(menu, holderParams)
        addView(holder)
    }

    /**
     * Requires at least eleven answers in question.answers, since the binding has eleven fixed
     * buttons read by index 0 to 10; fewer throws IndexOutOfBoundsException and extra answers get
     * no button.
     */
    open fun addNPSQuestion(questionAnswerPair: SurveyQuestion, savedSurveyAnswer: SurveyQuestionAnswer?, index: Int) {
        val question = questionAnswerPair as SurveyQuestion.NPSQuestion
        val savedAnswer = savedSurveyAnswer as SurveyQuestionAnswer.SingleQuestionAnswer?
        val holder = createQuestionLayout(questionAnswerPair.title, index)
        val surveyNPSBinder = SurveyNpsBinding.inflate(LayoutInflater.from(context))

        // Each call labels one button, sets its checked state from the saved answer and attaches
        // its click logic; the binding is passed along so a click can clear the buttons on both
        // lines.
        setNPSButton(surveyNPSBinder.npsButton0, question.answers[0], question, savedAnswer, surveyNPSBinder)
        setNPSButton(surveyNPSBinder.npsButton1, question.answers[1], question, savedAnswer, surveyNPSBinder)
        setNPSButton(surveyNPSBinder.npsButton2, question.answers[2], question, savedAnswer, surveyNPSBinder)
        setNPSButton(surveyNPSBinder.npsButton3, question.answers[3], question, savedAnswer, surveyNPSBinder)
        setNPSButton(surveyNPSBinder.npsButton4, question.answers[4], question, savedAnswer, surveyNPSBinder)
        setNPSButton(surveyNPSBinder.npsButton5, question.answers[5], question, savedAnswer, surveyNPSBinder)
        setNPSButton(surveyNPSBinder.npsButton6, question.answers[6], question, savedAnswer, surveyNPSBinder)
        setNPSButton(surveyNPSBinder.npsButton7, question.answers[7], question, savedAnswer, surveyNPSBinder)
        setNPSButton(surveyNPSBinder.npsButton8, question.answers[8], question, savedAnswer, surveyNPSBinder)
        setNPSButton(surveyNPSBinder.npsButton9, question.answers[9], question, savedAnswer, surveyNPSBinder)
        setNPSButton(surveyNPSBinder.npsButton10, question.answers[10], question, savedAnswer, surveyNPSBinder)

        if (DeviceInfoHelper.isOrientationPortrait(context)) {
            holder.gravity = Gravity.CENTER_HORIZONTAL
        }

        holder.addView(surveyNPSBinder.root)
        addView(holder)
    }

    /**
     * The saved answer is cast but never put in the field, so the text box always starts empty
     * after a rebuild.
     */
    open fun addOpenQuestion(
        questionAnswerPair: SurveyQuestion, savedSurveyAnswer: SurveyQuestionAnswer?,
        index: Int
    ) {
        val question = questionAnswerPair as SurveyQuestion.OpenQuestion
        val savedAnswer = savedSurveyAnswer as SurveyQuestionAnswer.OpenQuestionAnswer?
        val holder = createQuestionLayout(questionAnswerPair.title, index)

        val openQuestionLayout = LayoutInflater.from(context)
            .inflate(R.layout.survey_open_question, holder, false) as ViewGroup

        // The !! throws if the inflated layout has no view with this id.
        val editText = openQuestionLayout.findViewById<EditText>(R.id.open_question_edit_text)!!

        editText.tag = getUniqueTag(questionAnswerPair)
        styleEditText(editText)
        // Runs on every edit: empty text reports a cleared question, and any other text reports
        // the full current string, so typing "ok" sends "o" and then "ok".
        editText.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty())
                    questionAnsweredListener?.onQuestionCleared(question.id)
                else
                    questionAnsweredListener?.onQuestionAnswered(
                        question.id,
                        SurveyQuestionAnswer.OpenQuestionAnswer(s.toString())
                    )
            }
        })

        // Assigning the array replaces any filters set before, such as ones from the inflated
        // layout, so only this filter limits input.
        editText.filters = arrayOf<InputFilter>(alphanumericPunctuationFilter)

        if (DeviceInfoHelper.isOrientationPortrait(context)) {
            holder.gravity = Gravity.CENTER_HORIZONTAL
        }

        holder.addView(openQuestionLayout)
        addView(holder)
    }

    /**
     * Adds a block with a title and no controls, using the header text from the text resources
     * provider; createViews never calls it, so a caller must add it, before setQuestions if it
     * should lead.
     */
    open fun addQuestionHeader() {
        val questionDescriptionDTO = QuestionDescriptionDTO().apply {
            content = textResourcesProvider.getText(ApplicationTextResourcesKey.QuestionsHeader)
        }

        val holder = createQuestionLayout(questionDescriptionDTO.content)

        if (DeviceInfoHelper.isOrientationPortrait(context)) {
            holder.gravity = Gravity.CENTER_HORIZONTAL
        }

        addView(holder)
    }

    /**
     * The saved rating is a Float and the listener reports the raw Float it gets from the bar.
     */
    open fun addRatingBarQuestion(
        questionAnswerPair: SurveyQuestion,
        surveyQuestionAnswer: SurveyQuestionAnswer?,
        index: Int
    ) {
        val question = questionAnswerPair as SurveyQuestion.RatingQuestion
        val savedAnswer = surveyQuestionAnswer as SurveyQuestionAnswer.RatingQuestionAnswer?
        val holder = createQuestionLayout(questionAnswerPair.title, index)

        val ratingBarHolder = LayoutInflater.from(context)
            .inflate(R.layout.survey_rating_bar, holder, false) as LinearLayout
        val ratingBar = ratingBarHolder.findViewById<LivebankRatingBar>(R.id.rating_bar)!!

        styleRatingBar(ratingBar)

        ratingBar.tag = getUniqueTag(questionAnswerPair)
        // One answer id is left out of the star count: six answer ids give five stars.
        ratingBar.numberOfStars = question.answerIds.size - 1

        // The saved rating is set before the change listener is attached, so restoring it sends no
        // event.
        if (savedAnswer != null)
            ratingBar.rating = savedAnswer.answer

        addKeyboardFocusHighlight(ratingBar)

        // fromUser is ignored, so any rating change after this point, including a programmatic
        // one, is reported as an answer.
        ratingBar.setOnRatingBarChangeListener(object : LivebankRatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(simpleRatingBar: LivebankRatingBar, rating: Float, fromUser: Boolean) {
                questionAnsweredListener?.onQuestionAnswered(
                    question.id,
                    SurveyQuestionAnswer.RatingQuestionAnswer(rating)
                )
            }
        })

        if (DeviceInfoHelper.isOrientationPortrait(context)) {
            holder.gravity = Gravity.CENTER_HORIZONTAL
            ratingBarHolder.gravity = Gravity.CENTER_HORIZONTAL
        }

        holder.addView(ratingBarHolder)
        addView(holder)
    }

    /**
     * Horizontal questions use inflated button views and vertical ones use TypefaceRadioButton;
     * both go into one RadioGroup so that choices exclude each other.
     */
    open fun addSingleChoiceQuestion(
        questionAnswerPair: SurveyQuestion, surveyQuestionAnswer: SurveyQuestionAnswer?,
        index: Int
    ) {
        val question = questionAnswerPair as SurveyQuestion.SingleAnswerQuestion
        val savedAnswer = surveyQuestionAnswer as SurveyQuestionAnswer.SingleQuestionAnswer?
        val holder = createQuestionLayout(questionAnswerPair.title, index)

        // Lets a long horizontal row scroll sideways instead of being clipped.
        val scrollView = HorizontalScrollView(context)
        scrollView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        val items = RadioGroup(context)

        items.tag = getUniqueTag(questionAnswerPair)
        items.orientation = if (question.orientation == AnswerOrientation.Horizontal) HORIZONTAL else VERTICAL
        items.gravity = Gravity.CENTER_VERTICAL

        if (DeviceInfoHelper.isOrientationPortrait(context))
            holder.gravity = Gravity.CENTER_HORIZONTAL

        // Each entry maps an answer id to its HTML label, and the id is what gets reported and
        // compared with the saved answer.
        for ((id, answer) in question.answers) {
            //Add every radio button
            val item = if (question.orientation == AnswerOrientation.Horizontal) {
                SurveyHorizontalRadioButtonBinding
                    .inflate(LayoutInflater.from(context))
                    .root
            } else {
                TypefaceRadioButton(context)
            }

            item.text = answer.fromHtml()
            // The check is set before the click listener exists, and setting isChecked fires no
            // click, so a restored choice is not reported again.
            if (savedAnswer != null && savedAnswer.answer == id) {
                item.isChecked = true
            }

            // Only clicks report, and a click on the already chosen button reports the same id
            // again.
            item.setOnClickListener {
                questionAnsweredListener?.onQuestionAnswered(question.id, SurveyQuestionAnswer.SingleQuestionAnswer(id))
            }

            addKeyboardFocusHighlight(item)

            // The horizontal style drops the radio indicator and relies on a gradient background,
            // while the vertical style keeps a drawable indicator.
            if (question.orientation == AnswerOrientation.Horizontal)
                styleHorizontalRadioButton(item)
            else
                styleRadioButton(item)

            items.addView(item)
        }

        scrollView.addView(items)

        holder.addView(scrollView)
        addView(holder)
    }

    /**
     * Each question block is built here: the layout is inflated with this view as parent but not
     * attached, so its LayoutParams resolve for a LinearLayout while the caller adds it. The index
     * argument is not read.
     */
    open fun createQuestionLayout(title: CharSequence, index: Int? = null): LinearLayout {
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.survey_question, this, false) as LinearLayout

        // Side margins are passed through SizeHelper, so the helper sets their real size.
        SizeHelper.setViewMargin(layout, 2.0, 0.0, 2.0, 0.0)

        val questionText = layout.findViewById<TextView>(R.id.question)!!

        ViewCompat.setAccessibilityHeading(questionText, true)
        questionText.text = title.fromHtml()
        // Matches the portrait centring the add methods give their blocks, and aligns left
        // otherwise.
        questionText.gravity = if (DeviceInfoHelper.isOrientationPortrait()) Gravity.CENTER_HORIZONTAL else Gravity.LEFT

        styleQuestionText(questionText)

        // The title is announced as a heading with a decoded role description; its node is marked
        // not clickable and not long-clickable, yet it still lists a click action with no label.
        ViewCompat.setAccessibilityDelegate(questionText, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.roleDescription = StringDecoder.decode(16906)
                info.isClickable = false
                info.isLongClickable = false
                info.addAction(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        null
                    )
                )
            }
        })

        return layout
    }

    /**
     * Returns a closure instead of acting directly so that each box has its own ids bound.
     * Checking adds to the shared set and unchecking removes from it; a non-empty set is reported
     * as the answer and an empty one as cleared. For set {2}, unchecking 2 leaves it empty and
     * sends onQuestionCleared.
     */
    open fun getMultipleQuestionButtonCheckedListener(questionId: Long, answerId: Long): (CompoundButton, Boolean) -> Unit =
        { _, isChecked ->
            val currentAnswers = mutlipleAnswersMap.getOrPut(questionId) { mutableSetOf() }
            if (isChecked)
                currentAnswers.add(answerId)
            else {
                currentAnswers.remove(answerId)
            }

            if (currentAnswers.isNotEmpty())
                questionAnsweredListener?.onQuestionAnswered(
                    questionId,
                    SurveyQuestionAnswer.MultiQuestionAnswer(currentAnswers)
                )
            else
                questionAnsweredListener?.onQuestionCleared(questionId)
        }

    /**
     * The tag is built only from the title, the type name and a decoded constant, joined by
     * StringUtils.combine.
     */
    fun getUniqueTag(questionAnswerPair: SurveyQuestion): String =
        StringUtils.combine(
            questionAnswerPair.title.toString(),
            questionAnswerPair.type.toString(),
            StringDecoder.decode(44030)
        )

    /**
     * Reverses onSaveInstanceState: a Bundle is unwrapped by a decoded key before being passed to
     * the superclass, and any other state is passed on as it is.
     */
    public override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(if (state is Bundle) state.getParcelable<Parcelable>(StringDecoder.decode(44032)) else state)
    }

    /**
     * Wraps the superclass state in a Bundle under a decoded key. Only that state is kept; answers
     * and selections are not saved here.
     */
    public override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(StringDecoder.decode(
            44033
        ), super.onSaveInstanceState())
        return bundle
    }

    /**
     * Sets up one NPS button: label, spoken hint, checked state from the saved answer, style and
     * click logic.
     */
    open fun setNPSButton(
        npsButton: AppCompatRadioButton,
        answerInfo: Pair<Long, CharSequence>,
        question: SurveyQuestion.NPSQuestion,
        savedAnswer: SurveyQuestionAnswer.SingleQuestionAnswer?,
        surveyNPSBinder: SurveyNpsBinding
    ) {
        npsButton.text = answerInfo.second

        // The answer's position in the list, found by id; for eleven answers, the third one gives
        // 2.
        val index = question.answers.indexOfFirst { t -> t.first == answerInfo.first }

        // Passes 0, this position and the last index as format values, so the third of eleven
        // answers gets 0, 2 and 10.
        val npsHintContent = textResourcesProvider.getText(
            ApplicationTextResourcesKey.WcagMobileSurveyNpsScoreHint,
            0,
            index,
            question.answers.lastIndex
        )

        npsButton.contentDescription = npsHintContent

        // Set before the click listener exists, and only a saved answer with this id checks the
        // button.
        npsButton.isChecked = savedAnswer != null && savedAnswer.answer == answerInfo.first

        styleNPSButton(npsButton)

        // Clears every other button on both lines, announces this button's hint and reports its
        // answer id; the click itself checks the clicked button.
        npsButton.setOnClickListener {
            toggleButtons(npsButton, surveyNPSBinder.firstLineLayout)
            toggleButtons(npsButton, surveyNPSBinder.secondLineLayout)

            val selectedAnswer = SurveyQuestionAnswer.SingleQuestionAnswer(answerInfo.first)

            npsButton.announceForAccessibility(npsHintContent)

            questionAnsweredListener?.onQuestionAnswered(question.id, selectedAnswer)
        }

        addKeyboardFocusHighlight(npsButton)
    }

    /**
     * Rebuilding is posted to the view's message queue, so the views change after the current pass
     * and not during this call; if called twice before the first post runs, both rebuilds use the
     * latest list.
     */
    fun setQuestions(questionsWithAnswers: List<Pair<SurveyQuestion, SurveyQuestionAnswer?>>) {
        this.questionsWithAnswers = questionsWithAnswers
        // Views and the selection map are cleared together so that no check state from earlier
        // questions leaks into the new build.
        post {
            removeAllViews()
            mutlipleAnswersMap.clear()
            createViews()
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException if the configured colour string cannot be
     * parsed, and the same holds in every style method that uses it.
     */
    open fun styleCheckbox(checkbox: CheckBox) {
        checkbox.typeface = defaultTypeface
        checkbox.setTextColor(Color.parseColor(styleProvider.getFastCustomizationConfig().clientFontColor))
        checkbox.setButtonDrawable(R.drawable.checkbox)
    }

    /**
     * Text is italic in the default typeface; the size goes through SizeHelper.
     */
    open fun styleEditText(editText: EditText) {
        SizeHelper.setTextViewTextSize(editText, 3.0)
        styleProvider.setTextViewTextColor(editText, styleProvider.getFastCustomizationConfig().clientFontColor)
        editText.setTypeface(defaultTypeface, Typeface.ITALIC)
        // mutate() gives this view its own drawable state, so the colour filter does not tint
        // other views that share the same background drawable.
        editText.background.mutate()
            .setColorFilter(Color.parseColor(styleProvider.getFastCustomizationConfig().clientFontColor), PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * The margins and background set here give horizontal buttons their look, since the radio
     * indicator is removed.
     */
    open fun styleHorizontalRadioButton(item: AppCompatRadioButton) {
        val layoutParams = RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // setMargins takes raw pixels, so these 10-pixel gaps do not scale with screen density.
        layoutParams.setMargins(10, 0, 10, 0)

        item.layoutParams = layoutParams
        item.typeface = defaultTypeface
        // With no button drawable, the checked state shows only through the active and inactive
        // gradients and the checked colour state list.
        item.buttonDrawable = null

        styleProvider.setButtonActiveInactiveGradientBackground(
            item,
            FastCustomizationConfig.GradientBackground(
                styleProvider.getFastCustomizationConfig().clientMainColor,
                styleProvider.getFastCustomizationConfig().clientMainColor,
                styleProvider.getFastCustomizationConfig().clientMainColor
            ),
            FastCustomizationConfig.GradientBackground(
                styleProvider.getFastCustomizationConfig().clientBackgroundColor,
                styleProvider.getFastCustomizationConfig().clientBackgroundColor,
                styleProvider.getFastCustomizationConfig().clientMainColor
            )
        )

        item.setTextColor(
            styleProvider.getCheckedColorStateList(
                styleProvider.getFastCustomizationConfig().clientBackgroundColor,
                styleProvider.getFastCustomizationConfig().clientMainColor
            )
        )
    }

    /**
     * Like the horizontal radio style, but built from the font colour instead of the main colour,
     * and it keeps the button drawable and layout params unchanged.
     */
    open fun styleNPSButton(npsButton: AppCompatRadioButton) {
        npsButton.typeface = defaultTypeface

        styleProvider.setButtonActiveInactiveGradientBackground(
            npsButton,
            FastCustomizationConfig.GradientBackground(
                styleProvider.getFastCustomizationConfig().clientFontColor,
                styleProvider.getFastCustomizationConfig().clientFontColor,
                styleProvider.getFastCustomizationConfig().clientFontColor
            ),
            FastCustomizationConfig.GradientBackground(
                styleProvider.getFastCustomizationConfig().clientBackgroundColor,
                styleProvider.getFastCustomizationConfig().clientBackgroundColor,
                styleProvider.getFastCustomizationConfig().clientFontColor
            )
        )

        npsButton.setTextColor(
            styleProvider.getCheckedColorStateList(
                styleProvider.getFastCustomizationConfig().clientBackgroundColor,
                styleProvider.getFastCustomizationConfig().clientFontColor
            )
        )
    }

    /**
     * Every question title and the header share this size and colour.
     */
    open fun styleQuestionText(textView: TextView) {
        SizeHelper.setTextViewTextSize(textView, 3.0)

        styleProvider.setTextViewTextColor(textView, styleProvider.getFastCustomizationConfig().clientFontColor)
    }

    /**
     * Vertical choices keep a drawable indicator and use the font colour for text, unlike the
     * horizontal style.
     */
    open fun styleRadioButton(item: AppCompatRadioButton) {
        item.typeface = defaultTypeface

        item.setTextColor(Color.parseColor(styleProvider.getFastCustomizationConfig().clientFontColor))
        item.setButtonDrawable(R.drawable.radiobutton)
    }

    /**
     * Stars are filled with the main colour and bordered with the secondary colour.
     */
    open fun styleRatingBar(ratingBar: LivebankRatingBar) {
        ratingBar.setFillColor(Color.parseColor(styleProvider.getFastCustomizationConfig().clientMainColor))
        ratingBar.setBorderColor(Color.parseColor(styleProvider.getFastCustomizationConfig().clientSecondaryColor))
    }
}
