// Stand-in for androidx.appcompat.app.AlertController.AlertParams under an invented name.
package appcompat;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Holds only a title, a message, one positive button and an icon; the real AlertParams carries
 * many more fields.
 */
public final class AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public int iconId;

    public AlertParams(Context context) {
        this.context = context;
    }
}
