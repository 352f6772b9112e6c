/*
 * Sends one view click to one of several behaviours, chosen by the kind given at construction;
 * target holds the object that behaviour acts on. Kind 0 asks the update service to complete an
 * installed update for this package. Kind 2 scrolls a RecyclerView to its top, kind 3 empties a
 * text field, and kind 4 passes the click to a dropdown delegate. Every other kind toggles
 * password masking. Each kind must be paired with a target of the matching type, or the cast in
 * onClick throws ClassCastException.
 */
package app.update;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.m_2;

import appupdate.UpdateManager;
import appupdate.UpdateService;
import appupdate.UpdateServiceCall;
import playcore.PlayLogger;
import playcore.ServiceConnector;
import playerrors.PlayApiException;
import kotlin.jvm.internal.Intrinsics;
import tasks.TaskSource;
import taskutil.TaskHelpers;
import textfield.ClearTextDelegate;
import textfield.DropdownDelegate;
import textfield.PasswordToggleDelegate;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own case in onClick; any other value reaches the default
     * password-toggle branch.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                InAppUpdateManager inAppUpdateManager = (InAppUpdateManager) this.target;
                // Fails at once if the listener was built with a null target, before any field of
                // it is read.
                Intrinsics.checkNotNullParameter(inAppUpdateManager, "this$0");
                UpdateManager updateManager = inAppUpdateManager.appUpdateManager;
                String packageName = updateManager.context.getPackageName();
                UpdateService updateService = updateManager.service;
                ServiceConnector connector = updateService.connector;
                // Without a service connector the request cannot be sent: error -9 is logged, an
                // already-failed task is built, and the click ends there.
                if (connector == null) {
                    PlayLogger logger = UpdateService.logger;
                    // Level 6 is Log.ERROR, so the message line is only formatted when error
                    // logging is enabled for the tag.
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", PlayLogger.formatLine(logger.tag, "onError(%d)", new Object[]{-9}));
                    }
                    TaskHelpers.forException(new PlayApiException(-9));
                    return;
                }
                Object[] objArr = {packageName};
                UpdateService.logger.debug("completeUpdate(%s)", objArr);
                // The completion call is wrapped in a second call and posted to the connector's
                // handler, so it runs on that handler's thread and not on the click thread.
                TaskSource taskSource = new TaskSource();
                UpdateServiceCall completeCall = new UpdateServiceCall(updateService, taskSource, taskSource, packageName, 1);
                connector.getHandler().post(new UpdateServiceCall(connector, taskSource, taskSource, completeCall, 2));
                return;
            case 1:
                ((m_2) this.target).U();
                throw null;
            case 2:
                ((RecyclerView) this.target).smoothScrollToPosition(0);
                return;
            case 3:
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) this.target;
                EditText editText = clearTextDelegate.editText;
                // When no EditText is attached yet, the click does nothing.
                if (editText == null) {
                    return;
                }
                Editable text = editText.getText();
                // getText can return null; clearing the Editable in place empties the existing
                // text object, and refresh then lets the delegate update its own state.
                if (text != null) {
                    text.clear();
                }
                clearTextDelegate.refresh();
                return;
            case 4:
                ((DropdownDelegate) this.target).onIconClick();
                return;
            default:
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) this.target;
                TextView textView = passwordToggleDelegate.textView;
                if (textView != null) {
                    // The selection end is saved before the transformation method changes and
                    // restored afterwards, so the cursor stays where the user left it.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleDelegate.textView;
                    // Masked text is unmasked by setting null; otherwise the shared
                    // PasswordTransformationMethod instance masks it again.
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordToggleDelegate.textView.setTransformationMethod(null);
                    } else {
                        passwordToggleDelegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, so the cursor is only
                    // restored for a real position.
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.textView.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.refresh();
                    return;
                }
                return;
        }
    }
}
