// Stand-in for androidx.appcompat.app.AlertDialog under an invented name.
package appcompat;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class CompatAlertDialog extends AlertDialog {
    public CompatAlertDialog(Context context) {
        super(context);
    }
}
