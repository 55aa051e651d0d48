/*
 * Connects the Flutter plugin to native invest features. onAttachedToEngine creates the method
 * channel, publishes the native manager API into WealthPluginContext, and registers three platform
 * view factories and the manager API handler. It then starts the share receiver. The activity
 * callbacks keep WealthPluginContext.activity current for the views and for opening the webinar
 * page. Flutter reaches this class in two ways: onMethodCall serves two string-keyed methods, and
 * the SCWealthManagerApi overrides push login state, message count and JSON page data into the
 * injected InvestDataSource.
 */
package com.sc.retail.wealth

import android.content.Intent
import android.os.Build
import com.sc.connectivity.invest.InvestDataSource
import com.sc.connectivity.invest.InvestShareExecutor
import com.sc.core_model.entities.MarketViewsEntity
import com.sc.core_model.entities.WealthNeedsEntity
import com.sc.feature_invest.ui.webinars_views.WebinarsWebPageActivity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import java.net.URLDecoder
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import strings2.StringDecoder

class ScWealthPlugin : FlutterPlugin, MethodCallHandler,
    SCWealthMessages.SCWealthManagerApi, ActivityAware, KoinComponent {
    /**
     * lateinit and assigned only in onAttachedToEngine, so onDetachedFromEngine before that would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var channel: MethodChannel
    /**
     * Both injected properties are resolved lazily through Koin: this one on attach, dataSource on
     * the first manager API call.
     */
    private val investShareExecutor : InvestShareExecutor by inject()
    private val dataSource : InvestDataSource by inject()

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {

        channel = MethodChannel(flutterPluginBinding.binaryMessenger, StringDecoder.decode(42439))

        // InvestCallOutsideCommunicateBridgeImpl reads this shared field, so its navigation calls
        // only work after this line.
        WealthPluginContext.nativeMangerApi = SCWealthMessages.SCWtalthNativeMangerApi(flutterPluginBinding.binaryMessenger)

        channel.setMethodCallHandler(this)

        val applicationContext = flutterPluginBinding.applicationContext
        // The application context lasts as long as the process, unlike the activity that is set
        // later and cleared on detach.
        investShareExecutor.setAppContext(applicationContext)

        val investPageFactory = InvestPageNativeViewFactory()
        // Each factory is bound to its own decoded view-type string; Flutter must use that same
        // string to get this view.
        flutterPluginBinding.platformViewRegistry.registerViewFactory(StringDecoder.decode(42442), investPageFactory)

        val investMarketViewsFactory = InvestMarketViewsNativeFactory()
        flutterPluginBinding.platformViewRegistry.registerViewFactory(StringDecoder.decode(42443), investMarketViewsFactory)

        val webinarsNativeViewFactory = WebinarsNativeViewFactory()
        flutterPluginBinding.platformViewRegistry.registerViewFactory(StringDecoder.decode(42444), webinarsNativeViewFactory)

        // Routes incoming SCWealthManagerApi messages to postLoginState, postMessageCount and
        // setup on this instance.
        SCWealthMessages.SCWealthManagerApi.setup(flutterPluginBinding.binaryMessenger , this)

        investShareExecutor.registerReceiver()
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        // The detach callbacks below clear this reference and reattach sets it again.
        WealthPluginContext.activity = binding.activity
    }

    /**
     * Cleared during configuration changes, so a view created in that window passes a null
     * activity to its provider.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        WealthPluginContext.activity = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        WealthPluginContext.activity = binding.activity
    }

    override fun onDetachedFromActivity() {
        WealthPluginContext.activity = null
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Replies with a decoded prefix joined to Build.VERSION.RELEASE, the OS release string.
        if (call.method == StringDecoder.decode(42449)) {
            val androidVersion = Build.VERSION.RELEASE
            result.success(StringDecoder.decode(42450) + androidVersion)
        } else if(call.method == StringDecoder.decode(42451)) {
            // A missing argument becomes the text "null" via toString, and that text is
            // URL-decoded and passed on instead of failing.
            val param = call.argument<String>(StringDecoder.decode(42452)).toString()
            val decodedParam = URLDecoder.decode(param, StringDecoder.decode(42453))
            val activity = WealthPluginContext.activity
            val intent = Intent(activity, WebinarsWebPageActivity::class.java).putExtra(StringDecoder.decode(47184), decodedParam)
            activity?.startActivity(intent)
        } else {
            // Any method name other than the two decoded ones is reported back as not implemented.
            result.notImplemented()
        }
    }


    override fun postLoginState(state: String /* = kotlin.String */) {

        // Any state other than the exact, case-sensitive decoded value counts as logged in.
        val loginState = !state.equals(StringDecoder.decode(42458))
        dataSource.setUserLoginState(loginState)
    }

    override fun postMessageCount(count: String /* = kotlin.String */) {
        // Only a count that exactly equals the decoded value marks messages as read; every other
        // string, including other spellings of the same number, means unread.
        val isMessageRead = count == (StringDecoder.decode(42460))
        dataSource.setMessageReadState(isMessageRead)
    }

    /**
     * Each payload is handled on its own. Null or empty leaves the stored data unchanged, a parse
     * failure stores null, and valid JSON stores the entity, which is null when the JSON is the
     * literal null.
     */
    override fun setup(response: SCWealthMessages.SCWealthResponse) {

        response.jsonData?.let {
            if (it.isNotEmpty()) {
                try {
                    val entity = Json.decodeFromString(WealthNeedsEntity.serializer().nullable, response.jsonData!!)
                    dataSource.setPageData(entity)
                } catch (exception : Exception) {
                    dataSource.setPageData(null)
                    exception.message
                    exception.printStackTrace()
                }
            }
        }

        // Same handling as jsonData but for the market views entity, so one payload can fail while
        // the other is stored.
        response.mvogData?.let {
            if (it.isNotEmpty()) {
                try {
                    val entity = Json.decodeFromString(MarketViewsEntity.serializer().nullable, response.mvogData!!)
                    dataSource.setMarketViewsData(entity)
                } catch (exception : Exception) {
                    dataSource.setMarketViewsData(null)
                    exception.message
                    exception.printStackTrace()
                }
            }
        }
    }

    companion object {
        init {
            // Runs once when the class is initialized, before any instance is created.
            StringDecoder.initClass(ScWealthPlugin::class.java, 1460)
        }
    }
}
