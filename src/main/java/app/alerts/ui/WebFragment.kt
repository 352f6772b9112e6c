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
import kotlinx.coroutines.launch

/**
 * The map page: regions coloured by the air-raid feed; a tapped region opens its modal.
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
        web.addJavascriptInterface(MapBridge(), "Android")
        web.loadUrl("file:///android_asset/map.html")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView = null
    }

    /** What the map page calls. */
    inner class MapBridge {
        /** The page has loaded: zoom it out to fit, then colour the regions. */
        @JavascriptInterface
        fun ready() {
            lifecycleScope.launch {
                ZoomInCoroutine(this@WebFragment, null).m(Unit)
                applyStatusScript()
            }
        }

        @JavascriptInterface
        fun regionTapped(regionId: Int) {
            lifecycleScope.launch { AlarmModalUpdater(regionId, this@WebFragment).invokeSuspend(this) }
        }
    }
}
