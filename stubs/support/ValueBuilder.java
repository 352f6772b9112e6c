// Stand-in for androidx.appcompat.app.AlertDialog.Builder under an invented name: the params are
// applied to a real AlertDialog by create().
package support;

import android.content.DialogInterface;

import appcompat.AlertParams;
import appcompat.CompatAlertDialog;

public final class ValueBuilder {
    public final Object params;

    public ValueBuilder(android.content.Context context) {
        this.params = new AlertParams(context);
    }

    public CompatAlertDialog create() {
        AlertParams values = (AlertParams) params;
        CompatAlertDialog dialog = new CompatAlertDialog(values.context);
        dialog.setTitle(values.title);
        dialog.setMessage(values.message);
        if (values.iconId != 0) {
            dialog.setIcon(values.iconId);
        }
        if (values.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, values.positiveText, values.positiveListener);
        }
        return dialog;
    }
}
