/*
 * Drives the in-app update flow from the activity's lifecycle and offers to install an update once
 * it has downloaded. On each resume, while appUpdateInfo is null it requests the info
 * asynchronously; otherwise it runs checkForUpdate, which acts on the state field. State 1
 * registers for install-state updates and starts an update flow, and state 3 handles a finished
 * download with a snackbar or a flow of type 1. State 2 unregisters and records the check time,
 * and states 4 and 5 reset to 0. onStateUpdate moves to state 3 when install status 11 arrives,
 * and the snackbar action click completes the update.
 */
package app.update;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.rennolix.informer._Application;
import com.google.android.material.snackbar.SnackbarContentLayout;

import activityresult.ResultLauncher;
import appcompat.CompatActivity;
import appupdate.InstallStateListener;
import appupdate.ListenerRegistry;
import appupdate.UpdateInfo;
import appupdate.UpdateManager;
import appupdate.UpdateOptions;
import appupdate.UpdateService;
import appupdate.UpdateServiceCall;
import lambdas.IndexedCallback;
import listeners.IndexedListener;
import playcore.PlayLogger;
import playcore.ServiceConnector;
import playerrors.PlayApiException;
import kotlin.jvm.internal.Intrinsics;
import snackaction.SnackbarActionListener;
import snackbar.SnackbarQueue;
import snackbarview.SnackbarCallback;
import snackbarview.SnackbarPanel;
import snackbarview.SnackbarRecord;
import strings.StringJoin;
import remoteconfig.RemoteValue;
import tasks.PendingTask;
import tasks.TaskExecutorHolder;
import tasks.TaskSource;
import taskutil.TaskHelpers;

public final class InAppUpdateManager implements LifecycleEventObserver, InstallStateListener {
    /**
     * Its lifecycle registry holds this observer; its content view and strings are used to build
     * the snackbar.
     */
    public CompatActivity activity;
    /**
     * Null until set; checkForUpdate throws UninitializedPropertyAccessException if state 1 or 3
     * needs it while it is still null.
     */
    public UpdateInfo appUpdateInfo;
    public UpdateManager appUpdateManager;
    public ActivityHolder holder;
    /**
     * Only 1, 2, 3, 4 and 5 trigger work in checkForUpdate; 0 is the value that 4 and 5 reset to,
     * and it matches no branch.
     */
    public int state;
    /**
     * Passed to startUpdateFlow for states 1 and 3.
     */
    public ResultLauncher updateLauncher;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // On the first resume without update info, checkForUpdate is not called; the info
        // request's success listener, an IndexedCallback over this manager, handles the result.
        // Later resumes with info present call checkForUpdate directly.
        if (event == Lifecycle.Event.ON_RESUME) {
            if (this.appUpdateInfo == null) {
                UpdateManager updateManager = this.appUpdateManager;
                String packageName = updateManager.context.getPackageName();
                UpdateService updateService = updateManager.service;
                ServiceConnector connector = updateService.connector;
                PendingTask task;
                // With no connector, error -9 is logged and the task is already failed, so the
                // success listener added below is not called.
                if (connector == null) {
                    PlayLogger logger = UpdateService.logger;
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", PlayLogger.formatLine(logger.tag, "onError(%d)", new Object[]{-9}));
                    }
                    task = TaskHelpers.forException(new PlayApiException(-9));
                } else {
                    UpdateService.logger.debug("requestUpdateInfo(%s)", new Object[]{packageName});
                    TaskSource taskSource = new TaskSource();
                    UpdateServiceCall infoCall = new UpdateServiceCall(updateService, taskSource, packageName, taskSource);
                    // The info call is wrapped and posted to the connector's handler; task is the
                    // one the task source completes when the call finishes.
                    connector.getHandler().post(new UpdateServiceCall(connector, taskSource, taskSource, infoCall, 2));
                    task = taskSource.task;
                }
                // The success callback runs on TaskExecutorHolder.executor, not on the lifecycle
                // thread.
                task.addSuccessListener(TaskExecutorHolder.executor, new IndexedListener(3, new IndexedCallback(3, this)));
                return;
            }
            checkForUpdate();
        }
        // A separate check, not an else: on destroy the observer removes itself so it is not
        // notified for an activity that is gone.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.activity.lifecycleRegistry.removeObserver(this);
        }
    }

    public final void checkForUpdate() {
        // Reads holder only so that a null holder fails with NullPointerException before any work.
        this.holder.getClass();
        // The window is 129600000 ms = 36 × 3600 × 1000. A missing lastCheck defaults to 0, which
        // makes the difference the whole current epoch time, so the first check passes. In this
        // class lastCheck is written only in state 2, so states 1 and 3 are also held back for 36
        // hours after that write.
        long jCurrentTimeMillis = System.currentTimeMillis();
        _Application application = _Application.instance;
        // Checks at most once every 36 hours.
        if (jCurrentTimeMillis - _Application.preferences.getLong("lastCheck", 0L) <= 129600000) {
            return;
        }
        // State 1 takes the manager lock and then the registry lock, adds this as an install-state
        // listener so onStateUpdate is called, and then starts an update flow.
        if (this.state == 1) {
            UpdateManager updateManager = this.appUpdateManager;
            synchronized (updateManager) {
                ListenerRegistry registry = updateManager.registry;
                synchronized (registry) {
                    registry.logger.debug("registerListener");
                    registry.listeners.add(this);
                    registry.refresh();
                }
            }
            UpdateManager updateManager2 = this.appUpdateManager;
            UpdateInfo updateInfo = this.appUpdateInfo;
            // The flow needs the stored info; a null value throws here.
            if (updateInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAppUpdateInfo");
                throw null;
            }
            ResultLauncher launcher = this.updateLauncher;
            int urgent = isUrgentUpdate();
            // setFlags evaluates to 3 (0 | 1 | 2), so both bits are set, the check below passes
            // and no exception is thrown. Bit 1 stands for appUpdateType and bit 2 for
            // allowAssetPackDeletion.
            byte setFlags = (byte) ((byte) (0 | 1) | 2);
            if (setFlags != 3) {
                StringBuilder builder = new StringBuilder();
                if ((1 & setFlags) == 0) {
                    builder.append(" appUpdateType");
                }
                if ((setFlags & 2) == 0) {
                    builder.append(" allowAssetPackDeletion");
                }
                throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
            }
            // The update type is the result of isUrgentUpdate (0 or 1), and asset pack deletion is
            // false.
            UpdateOptions options = new UpdateOptions(urgent, false);
            updateManager2.getClass();
            UpdateManager.startUpdateFlow(updateInfo, launcher, options);
        }
        // State 3 is a finished download. The two checks are independent, and isUrgentUpdate reads
        // the remote value again for each one.
        if (this.state == 3) {
            UpdateInfo updateInfo2 = this.appUpdateInfo;
            if (updateInfo2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAppUpdateInfo");
                throw null;
            }
            // Example: install status 11 and vercodeUrgentUpd "3" gives 0, so the snackbar is
            // shown; with "6" it gives 1, so a flow of type 1 starts instead.
            if (updateInfo2.installStatus == 11 && isUrgentUpdate() == 0) {
                showSnackbar();
            }
            if (isUrgentUpdate() == 1) {
                UpdateManager updateManager3 = this.appUpdateManager;
                UpdateInfo updateInfo3 = this.appUpdateInfo;
                if (updateInfo3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAppUpdateInfo");
                    throw null;
                }
                ResultLauncher launcher2 = this.updateLauncher;
                byte setFlags2 = (byte) ((byte) (0 | 1) | 2);
                if (setFlags2 != 3) {
                    StringBuilder builder2 = new StringBuilder();
                    if ((1 & setFlags2) == 0) {
                        builder2.append(" appUpdateType");
                    }
                    if ((setFlags2 & 2) == 0) {
                        builder2.append(" allowAssetPackDeletion");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(builder2.toString()));
                }
                // Type 1 here matches what isUrgentUpdate returned in the condition above.
                UpdateOptions options2 = new UpdateOptions(1, false);
                updateManager3.getClass();
                UpdateManager.startUpdateFlow(updateInfo3, launcher2, options2);
            }
        }
        // State 2 stops install-state updates and stores the current time, which starts the
        // 36-hour wait.
        if (this.state == 2) {
            this.appUpdateManager.unregisterListener(this);
            this.holder.getClass();
            _Application.preferences.edit().putLong("lastCheck", System.currentTimeMillis()).apply();
        }
        int i = this.state;
        // States 4 and 5 go back to 0, so later calls do nothing past the time check until the
        // state changes again.
        if (i == 5 || i == 4) {
            this.state = 0;
        }
    }

    /**
     * Returns 1 when the remote value vercodeUrgentUpd, parsed as a long, is at least 5, and 0
     * otherwise. A value whose source is 0 counts as 0 without being parsed. Text that is not a
     * number throws IllegalArgumentException wrapping the NumberFormatException. Examples: " 7 "
     * trims to 7 and gives 1, and "4" gives 0. The cast to int keeps only the low 32 bits, so
     * 4294967301 (2^32 + 5) becomes 5 and gives 1.
     */
    public final int isUrgentUpdate() {
        this.holder.getClass();
        RemoteValue value = _Application.getValue("vercodeUrgentUpd");
        long versionCode;
        if (value.source == 0) {
            versionCode = 0L;
        } else {
            String s = value.asString().trim();
            try {
                versionCode = Long.valueOf(s);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(StringJoin.concat("[Value: ", s, "] cannot be converted to a long."), e);
            }
        }
        return 5 <= (int) versionCode ? 1 : 0;
    }

    /**
     * Builds an indefinite snackbar whose action button runs ActionClickListener kind 0, which
     * asks the service to complete the update, and hands it to the shared snackbar queue.
     */
    public final void showSnackbar() {
        View view = this.activity.findViewById(android.R.id.content);
        String string = this.activity.getString(2131820635);
        int[] iArr = SnackbarPanel.STYLE_ATTRS;
        ViewGroup viewGroup = null;
        // Walks up to a CoordinatorLayout or the content frame.
        do {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            }
            // A FrameLayout with the content id ends the walk; any other FrameLayout is kept as a
            // fallback, and a higher one found later replaces it.
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) view;
                    break;
                }
                viewGroup = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);
        // Reached when the chain holds neither a CoordinatorLayout nor a FrameLayout.
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = viewGroup.getContext();
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(SnackbarPanel.STYLE_ATTRS);
        // If both style attributes resolve to resources, the first layout id is inflated; if
        // either is -1, the other one is used.
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(0, -1);
        int resourceId2 = typedArrayObtainStyledAttributes.getResourceId(1, -1);
        typedArrayObtainStyledAttributes.recycle();
        // attachToRoot is false, so the layout is not added to viewGroup here; it is given to the
        // snackbar instead.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) layoutInflaterFrom.inflate((resourceId != -1 && resourceId2 != -1) ? 2131492955 : 2131492897, viewGroup, false);
        SnackbarPanel snackbar = new SnackbarPanel(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(string);
        // -2 is the indefinite snackbar length, so the timeout block below is skipped and the
        // queued record keeps -2.
        int recommendedTimeoutMillis = -2;
        snackbar.duration = -2;
        String string2 = this.activity.getString(2131820634);
        ActionClickListener actionClickListener = new ActionClickListener(0, this);
        Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
        // An empty label hides the button (8 is View.GONE) and removes its listener; otherwise the
        // button is shown (0 is View.VISIBLE) and the click is wrapped with the snackbar.
        if (TextUtils.isEmpty(string2)) {
            actionView.setVisibility(8);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
        } else {
            snackbar.hasAction = true;
            actionView.setVisibility(0);
            actionView.setText(string2);
            actionView.setOnClickListener(new SnackbarActionListener(snackbar, 1, actionClickListener));
        }
        SnackbarQueue queue = SnackbarQueue.getInstance();
        int duration = snackbar.duration;
        // A timed duration is adjusted for accessibility. On API 29 and above, flags 1 | 2 (icons
        // and text) are passed, plus 4 (controls) when there is an action. Below API 29, a
        // snackbar with an action under touch exploration keeps -2 and so stays up. Example:
        // duration 2750 on API 28 with no touch exploration gives 2750.
        if (duration != -2) {
            AccessibilityManager accessibilityManager = snackbar.accessibilityManager;
            if (Build.VERSION.SDK_INT >= 29) {
                recommendedTimeoutMillis = accessibilityManager.getRecommendedTimeoutMillis(duration, (snackbar.hasAction ? 4 : 0) | 3);
            } else if (!snackbar.hasAction || !accessibilityManager.isTouchExplorationEnabled()) {
                recommendedTimeoutMillis = duration;
            }
        }
        SnackbarCallback callback = snackbar.managerCallback;
        // All queue fields are read and changed under queue.lock. If this snackbar is already
        // current, its timeout is updated and rescheduled.
        synchronized (queue.lock) {
            try {
                if (queue.isCurrent(callback)) {
                    SnackbarRecord currentRecord = (SnackbarRecord) queue.current;
                    currentRecord.duration = recommendedTimeoutMillis;
                    ((Handler) queue.handler).removeCallbacksAndMessages(currentRecord);
                    queue.scheduleTimeout((SnackbarRecord) queue.current);
                } else {
                    SnackbarRecord nextRecord = (SnackbarRecord) queue.next;
                    // A pending next record with the same callback, compared by reference, only
                    // gets the new duration; otherwise a new record replaces next.
                    if (nextRecord != null && callback != null && nextRecord.callbackRef.get() == callback) {
                        ((SnackbarRecord) queue.next).duration = recommendedTimeoutMillis;
                    } else {
                        queue.next = new SnackbarRecord(recommendedTimeoutMillis, callback);
                    }
                    SnackbarRecord currentRecord2 = (SnackbarRecord) queue.current;
                    // The current record is cancelled with code 4. If there is no current record,
                    // or the cancel returns false, current is cleared and next is shown at once.
                    if (currentRecord2 == null || !queue.cancelRecord(currentRecord2, 4)) {
                        queue.current = null;
                        queue.showNext();
                    }
                }
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /** Install-state updates (registered in state 1): a finished download is acted on as state 3. */
    @Override
    public final void onStateUpdate(UpdateInfo installState) {
        // Other statuses are ignored. The new info is stored before checkForUpdate so the state 3
        // branch reads it, and the 36-hour check still applies first.
        if (installState.installStatus == 11) {
            this.appUpdateInfo = installState;
            this.state = 3;
            checkForUpdate();
        }
    }
}
