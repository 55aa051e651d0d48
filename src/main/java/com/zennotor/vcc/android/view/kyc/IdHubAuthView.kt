/*
 * Runs an identity-check step in a constraint layout that creates a WebView on first render, loads
 * HTML from the view state and, after each page load, hands the stored init data to the page
 * through evaluated JavaScript. The page answers through a JavaScript bridge whose calls are
 * posted to the UI thread and passed to the presenter as a completion or an error, while URLs
 * matching a marker are opened in another activity. Token refresh events from an injected stream
 * are pushed into the page, but only once the WebView exists. That subscription lives in a
 * CompositeDisposable that is cleared on detach and rebuilt on attach.
 */
package com.zennotor.vcc.android.view.kyc

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.inflate
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.events.kyc.KnowYourCustomerEvent
import com.zennotor.vcc.android.feature.kyc.KycIdHubView
import com.zennotor.vcc.android.feature.kyc.KycPresenter
import com.zennotor.vcc.android.feature.kyc.local.KycViewState
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.timber.log.Timber
import org.json.JSONArray
import org.json.JSONObject
import strings2.StringDecoder
import com.gartenix.reactivex.Observable
import com.gartenix.javax.inject.Inject

/**
 * The presenter is assigned from outside and may be null; every presenter call here uses a safe
 * call, so results or clicks that arrive before assignment are dropped.
 */
class IdHubAuthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KycIdHubView {
    
    /**
     * Filled by the inject call in init; reading it before that call would throw on the
     * uninitialized lateinit.
     */
    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider
    
    @Inject
    lateinit var kycEventStream: Observable<KnowYourCustomerEvent>
    
    /**
     * Holds only the token-update subscription; its size is used on attach to tell whether that
     * subscription still exists.
     */
    private val disposables = CompositeDisposable()
    
    private lateinit var webView: WebView
    /**
     * Last accepted init data, read in onPageFinished, so it must be stored before a page load
     * completes for the page to receive it.
     */
    private var initData: String? = null
    
    override var presenter: KycPresenter? = null
    
    private val closeButton: ImageButton by bindView(R.id.demo_kyc_id_hub_close_button)
    
    init {
        Timber.d(StringDecoder.decode(25073))
        
        // Injection runs before the text provider and the event stream are read further down in
        // init.
        InjectionContext.uiComponent.inject(this)
        
        // Inflation comes before any use of closeButton, which is bound to an id in this layout.
        inflate(context, R.layout.demo_kyc_id_hub_view, this, true)
        
        setupButtonListeners()
        
        closeButton.contentDescription = textResourcesProvider.getText(ApplicationTextResourcesKey.WcagMobileReturnButtonLabel)
        
        // Subscribing here leaves one disposable in the container, so the first onAttachedToWindow
        // sees a nonzero size and does not subscribe a second time.
        subscribeToTokenUpdates()
    }
    
    /**
     * May run many times; setupWebView is idempotent, but each accepted render stores the init
     * data again and reloads the HTML.
     */
    override fun render(viewState: KycViewState.KycIdHubState) {
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
        
        setupWebView()
        
        viewState.initData?.let { data ->
            if (data.contains(StringDecoder.decode(25097))) {
                Timber.d(StringDecoder.decode(25098))
                return
            }
            
            Timber.d(StringDecoder.decode(25099))
            
            setInitData(data)
            
            viewState.webComponent?.let { html ->
                if (html == StringDecoder.decode(25100)) {
                    presenter?.onMobywatelError(html)
                } else {
                    loadMobywatelHTML(html)
                }
            }
        }
    }
    
    
    private fun loadMobywatelHTML(html: String) {
        // trimIndent removes the common leading indentation and the blank first and last lines
        // before loading.
        val cleanHTML = html.trimIndent()
        
        webView.loadDataWithBaseURL(null, cleanHTML, StringDecoder.decode(25087), StringDecoder.decode(25086), null)
    }
    
    /**
     * Picks the parser from the leading marker of the trimmed text; a parse exception or any other
     * leading text gives false.
     */
    private fun isValidJson(jsonString: String): Boolean {
        return try {
            when {
                jsonString.trim().startsWith(StringDecoder.decode(25083)) -> {
                    JSONObject(jsonString)
                    true
                }
                jsonString.trim().startsWith(StringDecoder.decode(25084)) -> {
                    JSONArray(jsonString)
                    true
                }
                else -> false
            }
        } catch (e: Exception) {
            false
        }
    }
    
    private fun setupWebView() {
        // Guard so repeated renders reuse one WebView and do not add a second child view.
        if (::webView.isInitialized) {
            return
        }
        
        webView = WebView(context).apply {
            // Fills the parent, with all four edges constrained to it.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            
            // Webview ustawienia
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = true
                allowContentAccess = true
                allowFileAccessFromFileURLs = true
                useWideViewPort = true
                loadWithOverviewMode = true
                mediaPlaybackRequiresUserGesture = false
            }
            
            // bridge javascript <-> android
            addJavascriptInterface(AndroidInterface(), StringDecoder.decode(25090))
            
            // WebViewClient
            webViewClient = object : WebViewClient() {
                
                // Runs after every finished load, reloads included, so the init data is pushed
                // again each time.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    
                    initData?.let { data -> initializeWebComponent(data) }
                }
                
                
                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError
                ) {
                    // Cancelling stops the load of the resource that failed the certificate check.
                    handler.cancel()
                    Timber.e(StringDecoder.decode(37076))
                }
                
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Returning true stops the WebView from loading a matching URL itself; other
                    // URLs return false and load in place.
                    return if (url != null && url.contains(StringDecoder.decode(37077))) {
                        handleMobywatelDeeplink(url)
                        true
                    } else {
                        false
                    }
                }
            }
            
            webChromeClient = WebChromeClient()
        }
        
        addView(webView)
        Timber.d(StringDecoder.decode(25091))
    }
    
    inner class AndroidInterface {
        /**
         * Called by page script on a WebView thread rather than the UI thread.
         */
        @JavascriptInterface
        fun sendLog(message: String) {
            Timber.d(StringDecoder.decode(49763) + message)
        }
        
        @JavascriptInterface
        fun identificationResult(payload: String) {
            
            // post moves the check and the presenter call onto the UI thread.
            post {
                val isValidJson = isValidJson(payload)
                
                if (isValidJson) {
                    presenter?.onAuthenticationCompleted(payload)
                } else {
                    Timber.e(StringDecoder.decode(49759))
                    presenter?.onMobywatelError(StringDecoder.decode(49760))
                }
            }
        }
    }
    
    private fun handleMobywatelDeeplink(url: String) {
        try {
            // If no activity can handle this intent, startActivity throws, and any exception here
            // is reported as onMobywatelNotInstalled.
            val intent = Intent(StringDecoder.decode(25074), Uri.parse(url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            
        } catch (e: Exception) {
            presenter?.onMobywatelNotInstalled()
        }
    }
    
    /**
     * Only stores the value; it reaches the page at the next onPageFinished.
     */
    fun setInitData(data: String) {
        this.initData = data
    }
    
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }
    
    private fun setupButtonListeners() {
        Timber.d(StringDecoder.decode(25088))
        
        // The click is only forwarded; closing is left to the presenter.
        closeButton.setOnClickListener {
            presenter?.onHologramCloseClicked()
        }
    }
    
    private fun initializeWebComponent(data: String) {
        try {
            // Parsing as JSONObject and serializing again gives compact text; an array or invalid
            // JSON throws and ends in the error branch.
            val cleanedData = data
                .let { jsonString ->
                    val jsonObject = JSONObject(jsonString)
                    jsonObject.toString()
                }
                .replace(StringDecoder.decode(25076), StringDecoder.decode(25077))
            
            // The serialized data is wrapped between a fixed prefix and suffix to form the script.
            val script = StringDecoder.decode(25079) + cleanedData + StringDecoder.decode(25080)
            
            // A null callback means the script's result is ignored.
            webView.evaluateJavascript(script, null)
            
        } catch (e: Exception) {
            Timber.e(StringDecoder.decode(25081))
            presenter?.onMobywatelError(StringDecoder.decode(25082))
        }
    }
    
    /**
     * Updates the WebComponent token
     *
     * @param token The new token
     */
    fun updateWebComponentToken(token: String) {
        // Skipped without logging while the WebView has not been created, so a token that arrives
        // before the first render is lost.
        if (::webView.isInitialized) {
            // The token is inserted into the script exactly as received.
            val script = StringDecoder.decode(25106) + token + StringDecoder.decode(25107)
            
            webView.evaluateJavascript(script, null)
            
            Timber.d(StringDecoder.decode(25108))
        }
    }
    
    private fun subscribeToTokenUpdates() {
        disposables.add(
            kycEventStream
                .ofType(KnowYourCustomerEvent.IdHubRefreshTokenDataStep::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { event ->
                        val jwtToken = event.callbackDTO.token ?: StringDecoder.decode(21722)
                        // A null token from the event is replaced by a fixed fallback string
                        // before it is sent.
                        updateWebComponentToken(jwtToken)
                    },
                    { error ->
                        Timber.e(error, StringDecoder.decode(21632))
                    }
                )
        )
    }
    
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // An empty container means a detach cleared the subscription, so it is made again; after
        // init the size is one and nothing is added.
        if (disposables.size() == 0) {
            subscribeToTokenUpdates()
        }
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing keeps the CompositeDisposable reusable, so the subscription is made again on
        // the next attach.
        disposables.clear()
    }
    
}
