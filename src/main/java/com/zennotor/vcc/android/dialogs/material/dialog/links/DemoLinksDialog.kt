/*
 * Shows a list of LinkItem rows in a dialog anchored to the bottom of the screen, with a title and
 * a close button. onCreate injects the theme and DialogsManager, sets the inflated layout as
 * content, and makes the dialog non-cancelable. Its show and dismiss listeners move the dialog
 * from the manager's pending list to its active list, then out again. onStart sets up the window,
 * title, list and close button. A tap on a link row sends that row's text back through the adapter
 * into openLinkUrl.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.links

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.dialogs.DialogsManager
import com.zennotor.vcc.android.dialogs.material.builder.links.LinkItem
import com.zennotor.vcc.android.dialogs.material.dialog.links.adapter.DemoDialogLinkAdapter
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme
import com.zennotor.vcc.android.dialogs.material.theme.DialogThemeBuilder
import com.zennotor.vcc.android.helpers.HtmlHelper
import strings2.StringDecoder
import com.gartenix.javax.inject.Inject

class DemoLinksDialog(
    windowContext: Context,
    private val titleText: CharSequence?,
    private val closeButtonText: CharSequence?,
    private var listItems: List<LinkItem>
) : Dialog(windowContext) {

    @Inject
    lateinit var defaultTheme: DialogTheme

    @Inject
    lateinit var dialogsManager: DialogsManager

    /**
     * Lazy, so defaultTheme is only read after onCreate has injected it; reading it earlier would
     * throw, as for any uninitialized lateinit.
     */
    private val listItemTheme: DialogThemeBuilder.ListItemTheme by lazy {
        defaultTheme.listItemTheme
    }

    /**
     * Inflated without a parent when the dialog is constructed, then installed as the content view
     * in onCreate.
     */
    internal val view: ConstraintLayout =
        layoutInflater.inflate(R.layout.demo_dialog_links_layout, null, false) as ConstraintLayout

    private val listAdapter: DemoDialogLinkAdapter by lazy {
        DemoDialogLinkAdapter(listItemTheme, ::openLinkUrl)
    }

    /**
     * The row text is parsed as a URI and sent in an intent whose action comes from StringDecoder;
     * with no matching activity, the exception is swallowed.
     */
    private fun openLinkUrl(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(StringDecoder.decode(13573), uri)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app handles this link, so nothing opens.
        }
    }

    private val dialogRootView: View by bindView(R.id.dialog_links_root_view)
    private val title: TextView by bindView(R.id.dialog_links_title)
    private val dialogContent: FrameLayout by bindView(R.id.dialog_links_content)
    private val closeButton: ImageView by bindView(R.id.dialog_links_close_button)
    private val recyclerView: RecyclerView by bindView(R.id.dialog_recycler_view)

    private fun setUpDialog() {
        window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            // The dialog spans the screen and sizes to its list.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            attributes.windowAnimations = R.style.LinksDialogAnimations
        }
    }

    private fun setupAdapters() {
        recyclerView.adapter = listAdapter
        submitNewList(listItems)
    }

    private fun setupCloseButton() {
        closeButton.contentDescription = closeButtonText
        closeButton.setOnClickListener {
            dismiss()
        }
    }

    private fun setupContentView(contentView: FrameLayout) {
        // onStart runs on every show, so the recycler layout is added only if the frame does not
        // hold it yet, which avoids a second copy.
        if (contentView.findViewById<View>(R.id.dialog_recycler_view) == null) {
            contentView.addView(layoutInflater.inflate(R.layout.demo_dialog_recycler_view, null, false))
        }
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.setPadding(0, 0, 0, 0)
        recyclerView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        setupAdapters()
    }

    private fun setupDialogTheme(theme: DialogTheme) {
        // mutate gives this background its own drawable state, so the tint does not reach other
        // views that share the same drawable resource.
        dialogRootView.background.mutate().setColorFilter(theme.backgroundColor, PorterDuff.Mode.SRC_IN)
        title.setTextColor(theme.titleColor)
    }

    private fun setupTitle() {
        // A null title falls back to a decoded string, and HTML markup is reduced to plain text.
        // The view is hidden whenever the original title is null or blank, whatever the fallback
        // yields.
        val extractedTitle = HtmlHelper.fromHtml(titleText?.toString() ?: StringDecoder.decode(13575)).toString()
        title.text = extractedTitle
        title.visibility = if (titleText.isNullOrBlank()) View.GONE else View.VISIBLE

        window?.setTitle(extractedTitle)
    }

    private fun submitNewList(list: List<LinkItem>) {
        listAdapter.submitList(list)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before anything below, since the lazy theme and adapter and the show listener
        // all read injected fields.
        InjectionContext.uiComponent.inject(this)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
        // Neither outside touches nor the back key close it, so users leave through the close
        // button.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // The theme is applied each time the dialog appears, and the manager's bookkeeping happens
        // then rather than at creation.
        setOnShowListener {
            setupDialogTheme(defaultTheme)
            dialogsManager.removeDialogToDisplay(this)
            dialogsManager.addActiveDialog(this)
        }

        setOnDismissListener {
            dialogsManager.removeActiveDialog(this)
        }
    }

    /**
     * Setup lives here rather than in onCreate, so it repeats on each show; this is why
     * setupContentView checks for an existing list.
     */
    public override fun onStart() {
        super.onStart()
        setUpDialog()
        setupTitle()
        setupContentView(dialogContent)
        setupCloseButton()

        window?.decorView?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}
