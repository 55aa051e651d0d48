/*
 * Shows a dialog whose body is a form with one text or password input per FormItem, and keeps the
 * positive button disabled until every input holds non-blank text. setupContentView inflates the
 * inputs, records each in fieldMap and attaches one shared text watcher. setupContentTheme then
 * walks fieldMap to colour each input and applies the item's options: number-only entry or the
 * password visibility icon. Because of that, theming reaches only inputs that setupContentView has
 * already created. Callers read the entered values by item id through getTextFromInput.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.form

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.zennotor.util.extensions.hideSoftKeyboard
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.dialogs.material.builder.form.FormItem
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import com.zennotor.vcc.android.dialogs.material.dialog.form.fields.DialogPasswordField
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme

import strings.StringLookup

class DemoFormDialog(
    windowContext: Context,
    dialogTheme: DialogTheme?,
    titleText: CharSequence?,
    messageText: CharSequence?,
    autoDismiss: Boolean,
    isCancelable: Boolean,
    cancelOnTouchOutside: Boolean,
    positiveButtonInfo: PositiveButton?,
    negativeButtonInfo: NegativeButton?,
    bottomCaption: CharSequence?,
    private val formItems: List<FormItem>
) : DemoBaseDialog(
    windowContext,
    dialogTheme,
    titleText,
    messageText,
    bottomCaption,
    autoDismiss,
    isCancelable,
    cancelOnTouchOutside,
    positiveButtonInfo,
    negativeButtonInfo
) {
    /**
     * Holds one input per FormItem, in formItems order. If an item equals an earlier one, it
     * replaces that entry, but both inputs are still added to the layout.
     */
    private val fieldMap: MutableMap<FormItem, EditText> = mutableMapOf()

    override fun setupContentView(layout: FrameLayout) {
        // Inflated without a parent, so the form is attached only when it is added to the dialog's
        // frame below.
        @SuppressLint("InflateParams")
        val formLayout = layoutInflater.inflate(R.layout.demo_dialog_form_view, null, false) as LinearLayout

        for (item in formItems) {
            // This when is an expression with no else branch, so it compiles only while Text and
            // Password cover every FormItem subtype.
            val input: EditText = when (item) {
                is FormItem.Text ->
                    layoutInflater.inflate(R.layout.demo_dialog_input_view, null, false) as EditText
                is FormItem.Password ->
                    layoutInflater.inflate(R.layout.demo_dialog_password_view, null, false) as DialogPasswordField
            }
            input.hint = item.label
            // Every input shares one watcher, which ignores which input changed and rechecks all
            // of them.
            input.addTextChangedListener(fieldNotEmptyTextWatcher)
            fieldMap[item] = input
            formLayout.addView(input)
        }

        layout.addView(formLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts disabled because the inputs start empty, and only the watcher enables it. With an
        // empty formItems list no watcher ever fires, so the button stays disabled.
        positiveButton.isEnabled = false
    }

    override fun setupContentTheme(theme: DialogTheme) {
        // The Password cast holds because setupContentView inflated a DialogPasswordField for
        // every Password item.
        fieldMap.forEach { (form, input) ->
            when(form) {
                is FormItem.Text -> setupTextInputTheme(form, theme, input)
                is FormItem.Password -> setupPasswordTheme(form, theme, input as DialogPasswordField)
            }
        }
    }

    // Enables the positive button only while every field contains non-blank text
    private val fieldNotEmptyTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // For example, with "abc" in one input and only spaces in the other, all() is false
            // and the button stays disabled.
            positiveButton.isEnabled = fieldMap.values.all { it.text.isNotBlank() }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    private fun setupTextInputTheme(text: FormItem.Text, theme: DialogTheme, editText: EditText) {
        val inputTheme = theme.inputTheme
        editText.setTextColor(inputTheme.inputTextColor)
        editText.setHintTextColor(inputTheme.inputHintColor)
        ViewCompat.setBackgroundTintList(editText, ColorStateList.valueOf(inputTheme.inputUnderLineColor))
        // Only number-only items change their input type; other text items keep the type from
        // their layout.
        if (text.useOnlyNumbers)
            editText.inputType = InputType.TYPE_CLASS_NUMBER
    }

    private fun setupPasswordTheme(password: FormItem.Password, theme: DialogTheme, field: DialogPasswordField) {
        val inputTheme = theme.inputTheme
        field.setTextColor(inputTheme.inputTextColor)
        field.setHintTextColor(inputTheme.inputHintColor)
        ViewCompat.setBackgroundTintList(field, ColorStateList.valueOf(inputTheme.inputUnderLineColor))
        if (password.showPasswordIcon) {
            // Both icons are tinted with the input text colour. The !! below throws if either
            // drawable cannot be loaded.
            val enabledPasswordIcon = ContextCompat.getDrawable(context, inputTheme.enabledPasswordIcon)
            val disabledPasswordIcon = ContextCompat.getDrawable(context, inputTheme.disabledPasswordIcon)
            enabledPasswordIcon?.setColorFilter(inputTheme.inputTextColor, PorterDuff.Mode.SRC_ATOP)
            disabledPasswordIcon?.setColorFilter(inputTheme.inputTextColor, PorterDuff.Mode.SRC_ATOP)
            field.setupPasswordIcon(enabledPasswordIcon!!, disabledPasswordIcon!!)
        }
    }

    override fun dismiss() {
        // Hides the soft keyboard before the base class closes the dialog.
        view.hideSoftKeyboard()
        super.dismiss()
    }

    /**
     * Rebuilds an id-keyed map on each call, so if two items share an id the later one wins. An
     * unknown id returns a looked-up fallback string.
     */
    fun getTextFromInput(id: String): String {
        return fieldMap.mapKeys { (k, _) -> k.id }[id]?.text?.toString() ?: StringLookup.lookup(25125)
    }
}
