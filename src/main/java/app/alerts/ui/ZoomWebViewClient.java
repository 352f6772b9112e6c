package app.alerts.ui;

import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.rennolix.informer.MainActivity;

public final class ZoomWebViewClient extends WebViewClientCompat {
    public float initialScale;
    public boolean zoomedOut;
    public final WebFragment fragment;
    public ZoomWebViewClient(WebFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        super.onScaleChanged(view, oldScale, newScale);

        // Scale changes are ignored while the fragment has no view or its view lifecycle is not
        // RESUMED.
        if (fragment.getView() == null) return;
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();

        Lifecycle.State when = lifecycleOwner.getLifecycle().getCurrentState();
        if (when != Lifecycle.State.RESUMED) return;

        // first scale change remembers the scale; returning to it re-enables swiping
        if (!zoomedOut) {
            initialScale = oldScale;
            zoomedOut = true;
            // initialScale keeps the scale from before the first change. Later changes do not move
            // it.
            if (fragment.isAdded()) ((MainActivity)fragment.requireActivity()).setSwipeEnabled("off");
        } else {
            // This is an exact float comparison: a scale that only comes close to initialScale
            // leaves swiping off.
            if (newScale==initialScale) {
                zoomedOut=false;
                ((MainActivity)fragment.requireActivity()).setSwipeEnabled("on");
            }
        }
    }
}
