package app.alerts.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The map page (assets/map.html): regions coloured by the air-raid feed once the page has loaded;
 * a tapped region opens its modal.
 */
class WebFragment : Fragment() {
    @JvmField
    var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).also { webView = it }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val web = view as WebView
        web.settings.javaScriptEnabled = true
        web.settings.builtInZoomControls = true
        web.settings.displayZoomControls = false
        web.webViewClient = ZoomWebViewClient(this)
        web.addJavascriptInterface(MapBridge(viewLifecycleOwner.lifecycleScope), "Android")
        web.loadUrl("file:///android_asset/map.html")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView = null
    }

    /**
     * What the map page calls, on the WebView's own thread; the work runs on the main thread in the
     * view's scope, so it ends with the view.
     */
    inner class MapBridge(private val scope: CoroutineScope) {
        /** The page has loaded: zoom out to the whole map, then colour the regions. */
        @JavascriptInterface
        fun ready() {
            @Suppress("UNCHECKED_CAST")
            scope.launch(block = ZoomInCoroutine(this@WebFragment, null) as suspend CoroutineScope.() -> Unit)
            scope.launch { applyStatusScript() }
        }

        @JavascriptInterface
        fun regionTapped(regionId: Int) {
            scope.launch { AlarmModalUpdater(regionId, this@WebFragment).invokeSuspend(this) }
        }
    }
}
