/*
 * Shared base for the app's material-style dialogs: one inflated layout holds the title, message,
 * content frame, bottom caption and up to three buttons, and subclasses fill and theme the content
 * frame through the two abstract hooks. onCreate injects the theme and manager, sets window
 * options and registers show and dismiss listeners. onStart then sizes the window and binds texts,
 * content and buttons. On show, the given or injected default theme is applied and the dialog
 * moves from the manager's to-display entries to its active ones; dismissing removes it from the
 * active entries.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Point
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.gartenix.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.dialogs.DialogsManager
import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.NeutralButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme
import com.zennotor.vcc.android.helpers.HtmlHelper
import com.zennotor.vcc.android.view.chat.delegates.handleLinks
import strings.StringLookup

/**
 * Each nullable button info decides whether that button is shown, and passing a neutral button
 * also switches the button row to a vertical stack.
 */
abstract class DemoBaseDialog(
    windowContext: Context,
    protected val dialogTheme: DialogTheme?,
    private val titleText: CharSequence?,
    private val messageText: CharSequence?,
    val bottomCaption: CharSequence?,
    private val autoDismiss: Boolean,
    private val isCancelable: Boolean,
    private val cancelOnTouchOutside: Boolean,
    private val positiveButtonInfo: PositiveButton?,
    private val negativeButtonInfo: NegativeButton?,
    private val neutralButtonInfo: NeutralButton? = null
) : Dialog(windowContext) {
    /**
     * Injected in onCreate and used wherever dialogTheme is null; as a lateinit property, reading
     * it before injection throws.
     */
    @Inject
    lateinit var defaultTheme: DialogTheme
        protected set

    @Inject
    protected lateinit var dialogsManager: DialogsManager

    /**
     * Invoked after each button's own click callback; setAutoDismissListener assigns dismiss()
     * when autoDismiss is true, otherwise it keeps whatever a subclass set, null by default.
     */
    protected var dismissListener: (() -> Unit)? = null

    val positiveButton by bindView<Button>(R.id.dialog_positive_button)
    val negativeButton by bindView<Button>(R.id.dialog_negative_button)
    val neutralButton by bindView<Button>(R.id.dialog_neutral_button)
    private val dialogRootView by bindView<View>(R.id.dialog_root_view)
    val title by bindView<TextView>(R.id.dialog_title)
    val message by bindView<TextView>(R.id.dialog_message)
    val buttonsLayout by bindView<View>(R.id.buttons_layout)
    private val dialogContent by bindView<FrameLayout>(R.id.dialog_content)
    private val bottomText by bindView<TextView>(R.id.bottom_caption)
    val headerSeparator by bindView<View>(R.id.header_separator)
    val bottomSeparator by bindView<View>(R.id.bottom_separator)

    /**
     * Inflated at construction with no parent root; onCreate installs it as the window content.
     */
    internal val view: ConstraintLayout = layoutInflater.inflate(R.layout.demo_dialog_layout, null, false) as ConstraintLayout

    abstract fun setupContentView(content: FrameLayout)
    abstract fun setupContentTheme(theme: DialogTheme)

    /**
     * True when at least one of the three button infos is given; setupDialogButtons hides the
     * whole row otherwise.
     */
    fun shouldBeButtonLayoutVisible(): Boolean {
        return positiveButtonInfo != null || negativeButtonInfo != null || neutralButtonInfo != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come before the show listener reads defaultTheme and dialogsManager.
        InjectionContext.uiComponent.inject(this)

        // Android requires window features to be requested before setContentView, hence this
        // order.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
        setCanceledOnTouchOutside(cancelOnTouchOutside)
        setCancelable(isCancelable)

        // Theming waits until the dialog is shown, and the same resolved theme goes to the base
        // views and to the subclass content.
        setOnShowListener {
            setupDialogTheme(dialogTheme ?: defaultTheme)
            setupContentTheme(dialogTheme ?: defaultTheme)

            dialogsManager.removeDialogToDisplay(dialog = this)
            dialogsManager.addActiveDialog(dialog = this)
        }

        setOnDismissListener {
            dialogsManager.removeActiveDialog(dialog = this)
        }

        // Only a neutral button triggers the stacked layout; one or two buttons keep the
        // constraints from the layout file.
        if (neutralButtonInfo != null) {
            setupThreeButtonsLayoutConstraints()
        }
    }

    override fun onStart() {
        super.onStart()
        // With a transparent window background only the root view's own background, tinted in
        // setupDialogTheme, is visible.
        window?.setBackgroundDrawableResource(R.color.transparent)

        setDialogWindowWidth(0.85)

        setAutoDismissListener()
        setupTitle()
        setupMessage()
        setupBottomCaption()
        setupContentView(dialogContent)
        setupDialogButtons()
    }

    private fun setAutoDismissListener() {
        if (autoDismiss) {
            dismissListener = { dismiss() }
        }
    }

    /**
     * The first matching state wins: enabled buttons get enabledColor, disabled ones
     * disabledColor, and the empty catch-all set falls back to enabledColor.
     */
    private fun setButtonTextColor(button: Button, enabledColor: Int, disabledColor: Int){
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        )

        val colors = intArrayOf(
            enabledColor,
            disabledColor,
            enabledColor
        )
        button.setTextColor(ColorStateList(states, colors))
    }

    private fun setDialogWindowWidth(widthFraction: Double) {
        val window = window
        if (window != null) {
            val size = Point()
            val display: Display = window.windowManager.defaultDisplay
            display.getSize(size)
            // Truncates toward zero, e.g. a 1080 px wide display gives 1080 * 0.85 = 918.0, so 918
            // px; the height wraps the content.
            val width = (size.x * widthFraction).toInt()
            window.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
        }
    }

    /**
     * A null caption leaves the caption view as the layout declares it; subclasses may override
     * this.
     */
    open fun setupBottomCaption(){
        if (bottomCaption != null){
            bottomText.text = bottomCaption
            bottomText.visibility = View.VISIBLE
        }
    }

    private fun setupDialogButtons(){
        if (shouldBeButtonLayoutVisible()) {
            // Fallback label for any button whose info has no text, looked up once for all three
            // buttons.
            val emptyText = StringLookup.get(4907)

            if (positiveButtonInfo != null){
                // The label is parsed as HTML and flattened with toString(), so markup is removed
                // rather than styled.
                positiveButton.text = HtmlHelper.fromHtml(positiveButtonInfo.text ?: emptyText).toString()
                positiveButton.visibility = View.VISIBLE
                positiveButton.isEnabled = positiveButtonInfo.isEnabled
                // The caller's callback gets this dialog and BUTTON_POSITIVE first, then
                // dismissListener runs, closing the dialog only if autoDismiss set it.
                positiveButton.setOnClickListener {
                    positiveButtonInfo.onClickListener?.invoke(this, DialogInterface.BUTTON_POSITIVE)
                    dismissListener?.invoke()
                }
            }
            else{
                positiveButton.visibility = View.GONE
            }

            if (negativeButtonInfo != null){
                negativeButton.text = HtmlHelper.fromHtml(negativeButtonInfo.text ?: emptyText).toString()
                negativeButton.visibility = View.VISIBLE
                negativeButton.setOnClickListener {
                    negativeButtonInfo.onClickListener?.invoke(this, DialogInterface.BUTTON_NEGATIVE)
                    dismissListener?.invoke()
                }
            }
            else{
                negativeButton.visibility = View.GONE
            }

            if (neutralButtonInfo != null){
                neutralButton.text = HtmlHelper.fromHtml(neutralButtonInfo.text ?: emptyText).toString()
                neutralButton.visibility = View.VISIBLE
                neutralButton.setOnClickListener {
                    neutralButtonInfo.onClickListener?.invoke(this, DialogInterface.BUTTON_NEUTRAL)
                    dismissListener?.invoke()
                }
            }
            else{
                neutralButton.visibility = View.GONE
            }
        } else {
            // The button row is hidden whenever the positive, negative and neutral buttons are
            // all null.
            buttonsLayout.visibility = View.GONE
        }
    }

    private fun setupDialogTheme(theme: DialogTheme) {
        // mutate() gives this view its own drawable state, so the SRC_IN tint, which recolors the
        // shape while keeping its alpha, does not reach other users of the same drawable resource.
        dialogRootView.background.mutate().setColorFilter(theme.backgroundColor, PorterDuff.Mode.SRC_IN)
        title.setTextColor(theme.titleColor)
        message.setTextColor(theme.messageColor)
        message.setLinkTextColor(theme.linksColor)
        bottomText.setTextColor(theme.messageColor)

        // All three buttons get their colors, including ones hidden in setupDialogButtons.
        theme.positiveButtonTheme.let {
            setButtonTextColor(positiveButton, it.enabledButtonColor, it.disabledButtonColor)
        }

        theme.negativeButtonTheme.let {
            setButtonTextColor(negativeButton, it.enabledButtonColor, it.disabledButtonColor)
        }

        theme.neutralButtonTheme.let {
            setButtonTextColor(neutralButton, it.enabledButtonColor, it.disabledButtonColor)
        }
    }

    private fun setupMessage() {
        // A null message falls back to a looked-up string but the view is then hidden, as it is
        // for a blank message. Unlike the title and buttons, the parsed HTML stays styled, so
        // handleLinks can act on its links.
        val messageString = messageText?.toString() ?: StringLookup.get(4911)
        message.text = HtmlHelper.fromHtml(messageString)
        message.visibility = if (messageText.isNullOrBlank()) View.GONE else View.VISIBLE
        message.handleLinks()
    }

    private fun setupThreeButtonsLayoutConstraints() {
        // Cloning the row's current constraints means only the edges cleared and reconnected below
        // change.
        val constraintSet = ConstraintSet().apply {
            clone(buttonsLayout as ConstraintLayout)
            //align positive button to the right
            clear(positiveButton.id, ConstraintSet.RIGHT)
            connect(positiveButton.id, ConstraintSet.RIGHT, buttonsLayout.id, ConstraintSet.RIGHT, 0)

            //place negative button below positive button, aligned to the right
            clear(negativeButton.id, ConstraintSet.TOP)
            clear(negativeButton.id, ConstraintSet.RIGHT)
            connect(negativeButton.id, ConstraintSet.TOP, positiveButton.id, ConstraintSet.BOTTOM, 0)
            connect(negativeButton.id, ConstraintSet.RIGHT, buttonsLayout.id, ConstraintSet.RIGHT, 0)

            //place neutral button below negative button
            clear(neutralButton.id, ConstraintSet.TOP)
            connect(neutralButton.id, ConstraintSet.TOP, negativeButton.id, ConstraintSet.BOTTOM, 0)
        }

        // Clearing both the TextView minWidth and the View minimumWidth removes the minimum size
        // floor from each stacked button.
        constraintSet.applyTo(buttonsLayout as ConstraintLayout)
        neutralButton.minWidth = 0
        neutralButton.minimumWidth = 0
        positiveButton.minWidth = 0
        positiveButton.minimumWidth = 0
        negativeButton.minWidth = 0
        negativeButton.minimumWidth = 0
    }

    private fun setupTitle() {
        // As with the message, a null or blank title is hidden; here the HTML is flattened to
        // plain text.
        val titleString = titleText?.toString() ?: StringLookup.get(4913)
        title.text = HtmlHelper.fromHtml(titleString).toString()
        title.visibility = if (titleText.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
