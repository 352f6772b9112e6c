/*
 * Timer tick that counts ticks on the observer and, on the second tick, cancels the timer and
 * starts an in-app review request. It builds a review client on the application context and puts
 * it in a holder along with a main-looper handler. Through the client's connector it posts the
 * request and attaches a ReviewFlowListener, with the holder and observer, to the resulting task.
 * Without a connector it builds an already-failed task with error -1, so the same listener
 * receives the failure.
 */
package app.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import playcore.PlayLogger;
import playerrors.PlayApiException;
import results.ReviewFlowListener;
import review.ReviewClient;
import review.ReviewRequest;
import reviewerrors.ReviewErrorCodes;
import reviewmanager.ReviewManagerHolder;
import reviewservice.ReviewConnector;
import reviewservice.ReviewServiceCall;
import kotlin.jvm.internal.Intrinsics;
import tasks.PendingTask;
import tasks.TaskSource;
import taskutil.TaskHelpers;

public final class ReviewRequestTask extends TimerTask {
    public final ReviewPromptObserver observer;

    public ReviewRequestTask(ReviewPromptObserver reviewPromptObserver1) {
        this.observer = reviewPromptObserver1;
    }

    @Override
    public final void run() {
        PendingTask task;
        ReviewPromptObserver reviewPromptObserver1 = this.observer;
        // Tick 1 runs at once (delay 0) and tick 2 one second later (period 1000 ms), so the
        // request goes out about a second after ON_START.
        int i = 1 + reviewPromptObserver1.tickCount;
        reviewPromptObserver1.tickCount = i;
        ActivityHolder holder = reviewPromptObserver1.holder;
        // A null holder fails here with NullPointerException.
        holder.getClass();
        // The review is requested on the second tick of the timer.
        if (i == 2) {
            // A null timer throws; cancelling it stops further ticks, so this branch runs once per
            // timer.
            Timer timer = reviewPromptObserver1.timer;
            if (timer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTimer");
                throw null;
            }
            timer.cancel();
            Context activity = reviewPromptObserver1.context;
            Context applicationContext = activity.getApplicationContext();
            // getApplicationContext can return null, in which case the activity itself is used.
            Context context = applicationContext != null ? applicationContext : activity;
            ReviewClient reviewClient = new ReviewClient(context);
            ReviewManagerHolder managerHolder = new ReviewManagerHolder();
            // The holder carries the main-looper handler and the client to the completion listener
            // attached below.
            managerHolder.handler = new Handler(Looper.getMainLooper());
            managerHolder.manager = reviewClient;
            ReviewClient client = (ReviewClient) managerHolder.manager;
            PlayLogger logger = ReviewClient.logger;
            logger.info("requestInAppReview (%s)", new Object[]{client.packageName});
            ReviewConnector connector = client.connector;
            if (connector != null) {
                TaskSource taskSource = new TaskSource();
                // The review request is wrapped and posted to the connector's handler; the task
                // source is completed when the request finishes.
                connector.getHandler().post(new ReviewServiceCall(connector, taskSource, taskSource, new ReviewRequest(client, taskSource, taskSource)));
                task = taskSource.task;
            } else {
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", PlayLogger.formatMessage(logger.tag, "Play Store app is either not installed or not the official version", new Object[0]));
                }
                // The message has the form "Review Error(-1): ". A description and reference link
                // for code -1 are appended only when descriptions contains -1; otherwise the
                // suffix is empty.
                Locale locale = Locale.getDefault();
                Integer errorCode = -1;
                HashMap descriptions = ReviewErrorCodes.descriptions;
                String message = String.format(locale, "Review Error(%d): %s", errorCode,
                        !descriptions.containsKey(errorCode) ? ""
                        : (String) descriptions.get(errorCode)
                        + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                        + (String) ReviewErrorCodes.anchors.get(errorCode) + ")");
                // Status code -1 and the message go into the PlayApiException that fails the task.
                Status status = new Status(-1, message, null, null);
                task = TaskHelpers.forException(new PlayApiException(status));
            }
            // A complete listener runs on success and on failure alike, so both the connector and
            // no-connector paths reach it.
            task.addCompleteListener(new ReviewFlowListener(managerHolder, 1, reviewPromptObserver1));
        }
    }
}
