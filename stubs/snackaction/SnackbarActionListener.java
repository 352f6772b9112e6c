// Stand-in for the click wrapper Snackbar.setAction installs: runs the action, then dismisses the snackbar.
package snackaction;

import android.view.View;

import snackbarview.SnackbarPanel;

public final class SnackbarActionListener implements View.OnClickListener {
    private final SnackbarPanel panel;
    private final int kind;
    private final View.OnClickListener listener;

    public SnackbarActionListener(SnackbarPanel panel, int kind, View.OnClickListener listener) {
        this.panel = panel;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        panel.snackbar.dismiss();
    }
}
