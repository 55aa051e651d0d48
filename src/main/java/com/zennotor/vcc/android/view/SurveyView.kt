/*
 * Builds a vertical, centred survey form from a list of question and prior-answer pairs.
 * setQuestions stores the list and posts a rebuild; the rebuild clears the views and the
 * multiple-choice selection map, then createViews adds a header and one inflated block for each
 * supported answer type. Each block pre-selects the prior answer and reports user input to
 * questionAnsweredListener, as an answer or, when the input becomes empty, as a cleared question.
 * Colours and fonts come from open style methods that read the injected style provider, so
 * subclasses can restyle each control.
 */
package com.zennotor.vcc.android.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton

import com.gartenix.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.StringUtils
import com.zennotor.util.extensions.fromHtml
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.survey.SurveyQuestion
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnsweredListener
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.SizeHelper
import com.zennotor.vcc.android.helpers.Typefaces
import com.zennotor.vcc.android.rest.AnswerOrientation
import com.zennotor.vcc.android.rest.AnswerType
import com.zennotor.vcc.android.rest.QuestionDescriptionDTO
import com.zennotor.vcc.android.view.util.SimpleTextWatcher
import com.zennotor.vcc.android.view.util.alphanumericPunctuationFilter
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

import zq.StringLookup

open class SurveyView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

  @Inject
  lateinit var styleProvider: IStyleProvider

  @Inject
  lateinit var textResourcesProvider: ITextResourcesProvider

  /**
   * Maps each multiple-choice question id to the answer ids now checked. Each rebuild clears it,
   * and the checkbox listeners fill it, also when prior answers are re-checked during the build.
   */
  private val mutlipleAnswersMap = HashMap<Long, MutableSet<Long>>()

  /**
   * Holds the latest list passed to setQuestions. The posted rebuild reads this field when it
   * runs, so several calls made before it runs all build from the last list.
   */
  private var questionsWithAnswers: List<Pair<SurveyQuestion, SurveyQuestionAnswer?>>? = null

  /**
   * When this is null, every answer and clear event is dropped.
   */
  var questionAnsweredListener: SurveyQuestionAnsweredListener? = null

  /**
   * Shared by the radio buttons, checkboxes and the italic open-answer field.
   */
  var defaultTypeface: Typeface? = null

  init {
    // Injection must happen here, because the lateinit providers are read by the header and by
    // every style method.
    InjectionContext.uiComponent.inject(this)

    orientation = VERTICAL
    gravity = Gravity.CENTER

    defaultTypeface = Typefaces.get(context, context.getString(R.string.FontLight))
  }

  fun setQuestions(questionsWithAnswers: List<Pair<SurveyQuestion, SurveyQuestionAnswer?>>) {

    this.questionsWithAnswers = questionsWithAnswers

    // The rebuild runs later on the view's message queue. Clearing the map here keeps selections
    // from a previous list out of the new one.
    post {
      removeAllViews()
      mutlipleAnswersMap.clear()
      createViews()
    }
  }

  private fun createViews() {

    addQuestionHeader()

    questionsWithAnswers?.forEach {

      val question = it.first
      val answer = it.second

      // Question types not listed here produce no views and are skipped.
      when (question.type) {
        AnswerType.SingleChoice -> addSingleChoiceQuestion(question, answer)
        AnswerType.MultipleChoice -> addMultiChoiceQuestion(question, answer)
        AnswerType.Rating -> addRatingBarQuestion(question, answer)
        AnswerType.Open -> addOpenQuestion(question, answer)
        else -> return@forEach
      }
    }
  }

  /**
   * Builds one checkbox listener per question and answer pair. Every checkbox of a question edits
   * the same set in the map.
   */
  private fun getMultipleQuestionButtonCheckedListener(questionId: Long, answerId: Long): (CompoundButton, Boolean) -> Unit =
    fun(_: CompoundButton, isChecked: Boolean) {

      val answersSet = mutlipleAnswersMap.getOrPut(questionId) { mutableSetOf() }

      if (isChecked) {
        answersSet.add(answerId)
      }

      else {
        answersSet.remove(answerId)
      }

      // Reports the whole current set. Checking 3 and then 5 reports {3, 5}. Unchecking both
      // afterwards empties the set and reports the question as cleared.
      if (answersSet.isNotEmpty()) {
        questionAnsweredListener?.onQuestionAnswered(questionId, SurveyQuestionAnswer.MultiQuestionAnswer(answersSet))
      }
      else {
        questionAnsweredListener?.onQuestionCleared(questionId)
      }
    }

  /**
   * Joins the title, the type name and a fixed looked-up string. Two questions with the same title
   * and type therefore get the same tag.
   */
  private fun getUniqueTag(question: SurveyQuestion): String {
    return StringUtils.combine(
      question.title.toString(),
      question.type.toString(),
      StringLookup.a(15183))
  }

  private fun addSingleChoiceQuestion(question: SurveyQuestion, answer: SurveyQuestionAnswer?) {

    // These casts rely on the type chosen in createViews matching the subclass. A mismatch throws
    // ClassCastException.
    question as SurveyQuestion.SingleAnswerQuestion
    answer as SurveyQuestionAnswer.SingleQuestionAnswer?

    val questionLayout = createQuestionLayout(question.title)

    val innerContainer = LinearLayout(context)

    val radioGroup = RadioGroup(context).apply {
      tag = getUniqueTag(question)

      // Any orientation other than Horizontal lays the buttons out vertically.
      orientation = if (question.orientation == AnswerOrientation.Horizontal) HORIZONTAL else VERTICAL
      gravity = Gravity.CENTER_VERTICAL
    }

    // In portrait the title block and the button row are centred. In landscape they keep the
    // default gravity.
    if (DeviceInfoHelper.isOrientationPortrait(context)) {

      questionLayout.gravity = Gravity.CENTER_HORIZONTAL
      innerContainer.gravity = Gravity.CENTER_HORIZONTAL
    }

    question.answers.forEach {

      val answerId = it.key
      val answerText = it.value

      val radioButton = TypefaceRadioButton(context).apply {

        text = answerText.fromHtml()

        if (answer != null) {

          // Only the button whose id equals the prior answer starts checked.
          if (answer.answer == answerId) {
            isChecked = true
          }
        }

        // Uses a click listener rather than a check-change listener, so the programmatic check
        // above sends no event. Clicking a button that is already checked reports its answer
        // again.
        setOnClickListener {
          questionAnsweredListener?.onQuestionAnswered(question.id, SurveyQuestionAnswer.SingleQuestionAnswer(answerId))
        }
      }

      styleRadioButton(radioButton)

      radioGroup.addView(radioButton)
    }

    innerContainer.addView(radioGroup)

    questionLayout.addView(innerContainer)

    addView(questionLayout)
  }

  private fun addMultiChoiceQuestion(question: SurveyQuestion, answer: SurveyQuestionAnswer?) {

    question as SurveyQuestion.MultipleAnswerQuestion
    answer as SurveyQuestionAnswer.MultiQuestionAnswer?

    val defaultLayoutParamsOuter = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    defaultLayoutParamsOuter.gravity = Gravity.START or Gravity.CENTER_VERTICAL

    val defaultLayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    val newQuestion = createQuestionLayout(question.title)

    val innerContainer = LinearLayout(context).apply {

      tag = getUniqueTag(question)

      orientation =
        if(question.orientation == AnswerOrientation.Horizontal)
          HORIZONTAL
        else
          VERTICAL
    }

    // Portrait centres the checkbox container inside its question block.
    if (DeviceInfoHelper.isOrientationPortrait(context)) {

      defaultLayoutParams.gravity = Gravity.CENTER_HORIZONTAL

      newQuestion.gravity = Gravity.CENTER_HORIZONTAL
      innerContainer.gravity = Gravity.CENTER_HORIZONTAL
    }

    question.answers.forEach {

      val answerId = it.key
      val answerText = it.value

      TypefaceCheckBox(context).let {

        styleCheckbox(it)

        it.text = answerText.fromHtml()

        // The listener is attached before the prior answer is re-checked. Re-checking therefore
        // fills the selection map and reports the restored set to the listener.
        it.setOnCheckedChangeListener(getMultipleQuestionButtonCheckedListener(question.id, answerId))

        if (answer != null && answer.answers?.contains(answerId) == true) {
          it.isChecked = true
        }

        // Every checkbox shares one params object, set to start and centre-vertical.
        innerContainer.addView(it, defaultLayoutParamsOuter)
      }
    }

    newQuestion.addView(innerContainer, defaultLayoutParams)

    addView(newQuestion)
  }

  private fun addOpenQuestion(question: SurveyQuestion, answer: SurveyQuestionAnswer?) {

    question as SurveyQuestion.OpenQuestion
    answer as SurveyQuestionAnswer.OpenQuestionAnswer?

    val newQuestion = createQuestionLayout(question.title)

    val openQuestionEditText = (LayoutInflater.from(context)
      .inflate(R.layout.survey_open_question, newQuestion, false) as ViewGroup)
      .apply {

        // The !! throws if the inflated layout lacks this id.
        findViewById<EditText>(R.id.open_question_edit_text)!!.let {

          it.tag = getUniqueTag(question)

          styleEditText(it)

          // Sends an event on every text change. Deleting the last character reports the question
          // as cleared.
          it.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
              if (s.isNullOrEmpty()) {
                questionAnsweredListener?.onQuestionCleared(question.id)
              }
              else {
                questionAnsweredListener?.onQuestionAnswered(question.id, SurveyQuestionAnswer.OpenQuestionAnswer(s.toString()))
              }
            }
          })

          // Assigning the array replaces any input filters set in the layout.
          it.filters = arrayOf(alphanumericPunctuationFilter)
        }

      }

    if (DeviceInfoHelper.isOrientationPortrait(context)) {
      newQuestion.gravity = Gravity.CENTER_HORIZONTAL
    }

    newQuestion.addView(openQuestionEditText)

    addView(newQuestion)
  }

  private fun addRatingBarQuestion(question: SurveyQuestion, answer: SurveyQuestionAnswer?) {

    question as SurveyQuestion.RatingQuestion
    answer as SurveyQuestionAnswer.RatingQuestionAnswer?

    val newQuestion = createQuestionLayout(question.title)

    val ratingBarView = LayoutInflater.from(context)
      .inflate(R.layout.survey_rating_bar, newQuestion, false) as LinearLayout

    ratingBarView.let {

      val ratingBar = it.findViewById<LivebankRatingBar>(R.id.rating_bar)!!

      styleRatingBar(ratingBar)

      ratingBar.tag = getUniqueTag(question)

      // One fewer star than answer ids. For example, 6 ids give 5 stars.
      ratingBar.numberOfStars = question.answerIds.count() - 1

      // The rating is set before the listener is attached, so restoring a prior rating sends no
      // event.
      if (answer != null) {
        ratingBar.rating = answer.answer
      }

      ratingBar.onRatingBarChangeListener = object: LivebankRatingBar.OnRatingBarChangeListener {
        override fun onRatingChanged(livebankRatingBar: LivebankRatingBar, rating: Float, fromUser: Boolean) {
          // Reports every change, whether or not fromUser is true.
          questionAnsweredListener?.onQuestionAnswered(question.id, SurveyQuestionAnswer.RatingQuestionAnswer(rating))
        }
      }

      if (DeviceInfoHelper.isOrientationPortrait(context)) {

        newQuestion.gravity = Gravity.CENTER_HORIZONTAL
        ratingBarView.gravity = Gravity.CENTER_HORIZONTAL
      }
    }

    newQuestion.addView(ratingBarView)

    addView(newQuestion)
  }

  private fun createQuestionLayout(title: CharSequence): LinearLayout {

    // Inflating against this view with attach set to false gives the block layout params for this
    // LinearLayout without adding it. Each caller adds it itself.
    return LayoutInflater.from(context)
      .inflate(R.layout.survey_question, this, false)
      .apply {
        // Applies margins on two opposite sides only; the other two are zero.
        SizeHelper.setViewMargin(this, 2.0, 0.0, 2.0, 0.0)
        findViewById<TextView>(R.id.question)!!.apply {
          text = title.fromHtml()
          gravity = if (DeviceInfoHelper.isOrientationPortrait()) Gravity.CENTER_HORIZONTAL else Gravity.LEFT
          styleQuestionText(this)
        }
      }
        as LinearLayout
  }

  private fun addQuestionHeader() {

    // The DTO only carries the header text into the title builder.
    val headerQuestionDescription = QuestionDescriptionDTO()
    headerQuestionDescription.content = textResourcesProvider.getText(ApplicationTextResourcesKey.QuestionsHeader)

    val newQuestion = createQuestionLayout(headerQuestionDescription.content)
    newQuestion.findViewById<View>(R.id.question).apply {
      // Makes the header text larger than question titles: 5.0 against 3.0.
      SizeHelper.setTextViewTextSize(this as TextView, 5.0)
    }

    if (DeviceInfoHelper.isOrientationPortrait(context)) {
      newQuestion.gravity = Gravity.CENTER_HORIZONTAL
    }

    addView(newQuestion)
  }

  // The superclass state is kept inside a bundle under a fixed key
  override fun onRestoreInstanceState(state: Parcelable?) {
    super.onRestoreInstanceState(if (state is Bundle) state.getParcelable<Parcelable>(StringLookup.a(15188)) else state)
  }

  /**
   * Saves only the superclass state. Question views and selections are rebuilt through
   * setQuestions, not restored.
   */
  override fun onSaveInstanceState(): Parcelable {
    val bundle = Bundle()
    bundle.putParcelable(StringLookup.a(15189), super.onSaveInstanceState())
    return bundle
  }

  open protected fun styleQuestionText(questionTextView: TextView) {

    SizeHelper.setTextViewTextSize(questionTextView, 3.0)

    styleProvider.setTextViewTextColor(
      questionTextView,
      styleProvider.getFastCustomizationConfig().clientFontColor)
  }

  open protected fun styleEditText(editText: EditText) {

    SizeHelper.setTextViewTextSize(editText, 3.0)

    styleProvider.setTextViewTextColor(
      editText,
      styleProvider.getFastCustomizationConfig().clientFontColor)

    editText.setTypeface(defaultTypeface, Typeface.ITALIC)
    // mutate() keeps the colour filter on this field's background, so other views sharing the
    // drawable are not tinted. parseColor throws IllegalArgumentException on an invalid colour
    // string.
    editText.background.mutate().setColorFilter(
      Color.parseColor(styleProvider.getFastCustomizationConfig().clientFontColor),
      PorterDuff.Mode.SRC_ATOP)
  }

  open protected fun styleRadioButton(radioName: AppCompatRadioButton) {

    radioName.typeface = defaultTypeface

    radioName.setTextColor(Color.parseColor(styleProvider.getFastCustomizationConfig().clientFontColor))
    radioName.setButtonDrawable(R.drawable.radiobutton)
  }

  open protected fun styleCheckbox(checkbox: CheckBox) {

    checkbox.typeface = defaultTypeface

    checkbox.setTextColor(Color.parseColor(styleProvider.getFastCustomizationConfig().clientFontColor))
    checkbox.setButtonDrawable(R.drawable.checkbox)
  }

  open protected fun styleRatingBar(ratingBar: LivebankRatingBar) {

    // The fill uses the main client colour and the border uses the secondary one.
    ratingBar.setFillColor(Color.parseColor(styleProvider.getFastCustomizationConfig().clientMainColor))
    ratingBar.setBorderColor(Color.parseColor(styleProvider.getFastCustomizationConfig().clientSecondaryColor))
  }
}
