/*
 * Handles the message dialog's positive button. A url other than "" is opened with a browsable
 * VIEW intent started from the fragment host's context; an empty url only dismisses the dialog.
 */
package app.update;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import fragment.FragmentHost;
import kotlin.jvm.internal.Intrinsics;

public final class OpenUrlClickListener implements DialogInterface.OnClickListener {
    public final MessageDialogFragment fragment;

    public OpenUrlClickListener(MessageDialogFragment messageDialogFragment) {
        this.fragment = messageDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MessageDialogFragment messageDialogFragment = this.fragment;
        // Fails at once if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(messageDialogFragment, "this$0");
        if (!Intrinsics.areEqual(messageDialogFragment.url, "")) {
            Intent intentAddCategory = new Intent("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE");
            intentAddCategory.setData(Uri.parse(messageDialogFragment.url));
            FragmentHost fragmentHost = messageDialogFragment.host;
            // A fragment no longer attached to a host throws IllegalStateException before any
            // activity starts.
            if (fragmentHost == null) {
                throw new IllegalStateException("Fragment " + messageDialogFragment + " not attached to Activity");
            }
            fragmentHost.context.startActivity(intentAddCategory, null);
        } else {
            messageDialogFragment.dismissInternal(false, false);
        }
    }
}
