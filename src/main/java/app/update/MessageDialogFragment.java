/*
 * Dialog fragment that shows a title and body with one positive button, which opens url. The three
 * strings are written to saved state and read back in onCreateDialog for any field still null. The
 * dialog is built through the host activity with an icon, and its positive button is handled by
 * OpenUrlClickListener. showDialog adds the fragment through a fragment transaction.
 */
package app.update;

import android.app.Dialog;
import android.os.Bundle;

import appcompat.AlertParams;
import appcompat.CompatActivity;
import appcompat.CompatAlertDialog;
import fragment.BaseDialogFragment;
import fragment.FragmentStack;
import fragment.FragmentTransactionRecord;
import support.ValueBuilder;

public final class MessageDialogFragment extends BaseDialogFragment {
    public String title;
    public String body;
    public String url;

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // These keys match the ones read back in onCreateDialog.
        bundle.putString("title", this.title);
        bundle.putString("body", this.body);
        bundle.putString("url", this.url);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Fields set before showing take precedence. After recreation they are null and come from
        // the bundle, where a missing key gives "" and a null bundle leaves null. Example: a
        // restored bundle with no "url" key gives "", so the button only dismisses.
        if (this.title == null) {
            this.title = bundle != null ? bundle.getString("title", "") : null;
        }
        if (this.body == null) {
            this.body = bundle != null ? bundle.getString("body", "") : null;
        }
        if (this.url == null) {
            this.url = bundle != null ? bundle.getString("url", "") : null;
        }
        CompatAlertDialog alertDialog = null;
        CompatActivity activity = getHostActivity();
        if (activity != null) {
            ValueBuilder builder = new ValueBuilder(activity);
            AlertParams params = (AlertParams) builder.params;
            params.message = this.body;
            OpenUrlClickListener listener = new OpenUrlClickListener(this);
            params.positiveText = params.context.getText(2131820617);
            params.positiveListener = listener;
            params.title = this.title;
            params.iconId = 2131230904;
            alertDialog = builder.create();
        }
        if (alertDialog != null) {
            return alertDialog;
        }
        // Thrown when there is no host activity to build the dialog from.
        throw new IllegalStateException("Activity cannot be null");
    }

    public final void showDialog(FragmentStack fragmentStack, String str) {
        FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentStack);
        // The fragment is added under the fixed tag notify_app_dialog.
        transaction.addOperation(0, this, "notify_app_dialog", 1);
        transaction.commitInternal(true);
    }
}
