// Stand-in for Material's BaseTransientBottomBar/Snackbar internals under invented names: wraps a real
// com.google.android.material.snackbar.Snackbar made on the same parent. view is the real snackbar's
// view (child 0: its SnackbarContentLayout), and managerCallback shows or dismisses the real snackbar.
package snackbarview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.R;
import com.google.android.material.snackbar.ContentViewCallback;
import com.google.android.material.snackbar.Snackbar;

public final class SnackbarPanel {
    /** Snackbar's content style attributes (button and text styles). */
    public static final int[] STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final Snackbar snackbar;
    public final ViewGroup view;
    public int duration;
    public boolean hasAction;
    public final AccessibilityManager accessibilityManager;
    public final SnackbarCallback managerCallback = new SnackbarCallback() {
        @Override
        public void show(int shownDuration) {
            snackbar.setDuration(shownDuration);
            snackbar.show();
        }

        @Override
        public void dismiss(int event) {
            snackbar.dismiss();
        }
    };

    /**
     * content is the layout the caller inflated; the real Snackbar inflates its own from the same
     * library layouts, and its content is the one shown and reached through view.
     */
    public SnackbarPanel(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        this.snackbar = Snackbar.make(context, parent, "", Snackbar.LENGTH_INDEFINITE);
        this.view = (ViewGroup) snackbar.getView();
        this.duration = Snackbar.LENGTH_INDEFINITE;
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
