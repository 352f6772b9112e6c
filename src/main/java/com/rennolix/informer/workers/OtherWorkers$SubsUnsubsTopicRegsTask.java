/*
 * Coroutine worker that brings messaging topic subscriptions into line with the stored region
 * preferences. It reads the "mode" and "impactPref" inputs, builds one PendingTask per topic to
 * subscribe to or unsubscribe from, chains each one onto firebaseMessaging.h, and then combines
 * them into a single task. The worker returns the result of a resumable continuation. That
 * continuation is resumed directly with success when there is nothing to do; otherwise it is
 * handed to the success and failure listeners of the combined task. TopicSyncCompletion is given
 * the mode, the impact flag and whether "regs" was added.
 */
package com.rennolix.informer.workers;

import kotlin.coroutines.Continuation;
import coroutines.ResumableContinuation;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import work.SuccessResult;
import work.WorkData;

import core.TopicSyncCompletion;

import concurrency.TaskExecutor;

import tasks.ContinuationEntry;
import tasks.ExecutorHolder;
import tasks.PendingTask;

import app.update.ErrorForwarder;
import app.update.SuccessForwarder;
import com.rennolix.informer._Application;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import topics.TopicAction;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import messaging.MessagingProvider;

import taskutil.TaskCombiner;

public final class OtherWorkers$SubsUnsubsTopicRegsTask extends CoroutineWorker {

    public OtherWorkers$SubsUnsubsTopicRegsTask(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Subscribes to and/or unsubscribes from FCM region topics.
     *
     * Mode "unsubs": unsubscribes from every region saved in "regions_subscribed"
     * ("reg" + region) and from the main topic "regs".
     *
     * Mode "sync": subscribes to regions that are in "regions" but not in "regions_subscribed"
     * (and to "regs" if nothing was subscribed before), and unsubscribes from regions
     * that are no longer in "regions" (and from "regs" if "regions" is empty).
     */
    @Override
    public final Object doWork(Continuation $completion) {

        // Wraps the intercepted completion. It is resumed either directly below or by whatever the
        // task listeners pass it to, and doWork returns whatever getResult gives.
        final ResumableContinuation cancellableCont = new ResumableContinuation(
                IntrinsicsKt.intercepted($completion)
        );

        // Null when the input is absent, and then neither mode branch matches.
        String mode = getInputData().getString("mode");

        WorkData inputData = new WorkData(getInputData());
        Object impactValue = inputData.values.get("impactPref");
        // A missing or non-Boolean "impactPref" reads as false.
        boolean impactPref = (Boolean) (impactValue instanceof Boolean ? impactValue : Boolean.FALSE);

        FirebaseMessaging firebaseMessaging = MessagingProvider.getMessaging();

        // Collects one PendingTask per topic; both mode branches add to it, and the combined task
        // below is built from all of them.
        Set tasksList = new LinkedHashSet();

        // Any mode other than "unsubs" or "sync" adds no tasks and goes straight to the combined
        // task with an empty set.
        if (Intrinsics.areEqual(mode, "unsubs")) {
            // Unsubscribe from all previously saved (in 'regions_subscribed') regions, and from main topic.

            Set<String> previouslySubscribedRegions =
                    _Application.preferences.getStringSet("regions_subscribed", null);

            // With nothing saved there is nothing to unsubscribe, not even "regs", so the worker
            // ends in success at once.
            if (previouslySubscribedRegions == null) {
                cancellableCont.resumeWith(new SuccessResult());


                Object bottomCompResult = cancellableCont.getResult();
                return bottomCompResult;
            }

            // Topic names are "reg" plus the region, so region "12" gives "reg12";
            // collectionSizeOrDefault only sets the list's initial size.
            ArrayList topics = new ArrayList(
                    CollectionsKt.collectionSizeOrDefault(previouslySubscribedRegions, 10));
            Iterator iterator = previouslySubscribedRegions.iterator();

            while (iterator.hasNext()) {
                String region = (String) iterator.next();

                StringBuilder b = new StringBuilder();
                b.append("reg");
                b.append(region);
                topics.add(b.toString());

            }

            // The LinkedHashSet drops duplicates and keeps insertion order, which puts "regs"
            // last.
            LinkedHashSet elements = new LinkedHashSet(topics);
            elements.add("regs");



            Iterator topicIterator = elements.iterator();

            while (topicIterator.hasNext()) {
                String topic = (String) topicIterator.next();

                // In this worker every unsubscribe action is built with 1 and every subscribe
                // action with 0.
                TopicAction imp = new TopicAction(topic, 1);

                PendingTask imp2 = firebaseMessaging.h;

                TaskExecutor executor = ExecutorHolder.DEFAULT;

                PendingTask task = new PendingTask();

                ContinuationEntry unsubTask = new ContinuationEntry(executor, imp, task);
                // Each topic's listener is added to the same h; the new task, not h, is what gets
                // collected and awaited.
                imp2.listeners.add(unsubTask);

                imp2.notifyIfComplete();


                tasksList.add(task);
            }

        }

        // Becomes true only when "regs" is added to the subscribe set, and is passed to
        // TopicSyncCompletion.
        Ref.BooleanRef options = new Ref.BooleanRef();



        if (Intrinsics.areEqual(mode, "sync")) {
            // Subscribe to added regions and unsubscribe from removed ones.

            Set<String> newRegionsList = _Application
                    .preferences
                    .getStringSet(
                            "regions_subscribed",
                            SetsKt.emptySet()
                    );

            Set<String> requestedRegionsList = _Application
                    .preferences
                    .getStringSet(
                            "regions",
                            SetsKt.emptySet()
                    );

            // checkNotNull guards against a stored null; when a key is absent, getStringSet
            // returns the non-null default.
            Intrinsics.checkNotNull(requestedRegionsList);
            Intrinsics.checkNotNull(newRegionsList);
            // Example: regions {1,2} and subscribed {2,3} give added {1} and removed {3}, so
            // "reg1" is subscribed to and "reg3" is unsubscribed from.
            Set addedRegions = SetsKt.minus(requestedRegionsList, newRegionsList);
            Set removedRegions = SetsKt.minus(newRegionsList, requestedRegionsList);

            if (!addedRegions.isEmpty()) {
                ArrayList topics =
                        new ArrayList(
                                CollectionsKt.collectionSizeOrDefault(addedRegions, 10)
                        );
                Iterator iterator = addedRegions.iterator();

                while (iterator.hasNext()) {

                    String region = (String) iterator.next();

                    StringBuilder b = new StringBuilder();
                    b.append("reg");
                    b.append(region);

                    topics.add(b.toString());
                }

                LinkedHashSet elements = new LinkedHashSet(
                        topics
                );


                // Subscribe to main topic 'regs' too when nothing was subscribed before.
                if (newRegionsList.isEmpty()) {
                    elements.add("regs");

                    // Remember that the main topic is being subscribed to.
                    options.element = true;
                }


                Iterator topicIterator = elements.iterator();

                while (topicIterator.hasNext()) {
                    String topic = (String) topicIterator.next();

                    TopicAction imp = new TopicAction(topic, 0);

                    PendingTask imp2 = firebaseMessaging.h;

                    TaskExecutor executor = ExecutorHolder.DEFAULT;

                    PendingTask task = new PendingTask();

                    ContinuationEntry subTask = new ContinuationEntry(executor, imp, task);
                    imp2.listeners.add(subTask);

                    imp2.notifyIfComplete();


                    tasksList.add(task);
                }
            }


            if (!removedRegions.isEmpty()) {
                // Unsubscribe from all removed regions

                ArrayList topics2 =
                        new ArrayList(
                                CollectionsKt.collectionSizeOrDefault(removedRegions, 10)
                        );
                Iterator iterator2 = removedRegions.iterator();

                while (iterator2.hasNext()) {

                    String region = (String) iterator2.next();

                    StringBuilder b = new StringBuilder();
                    b.append("reg");
                    b.append(region);

                    topics2.add(b.toString());
                }

                LinkedHashSet elements = new LinkedHashSet(
                        topics2
                );



                // Unsubscribe from main topic 'regs' too, if regions list becomes empty.
                if (requestedRegionsList.isEmpty()) {

                    elements.add("regs");
                }


                Iterator topicIterator = elements.iterator();

                while (topicIterator.hasNext()) {
                    String topic = (String) topicIterator.next();

                    TopicAction imp = new TopicAction(topic, 1);

                    PendingTask imp2 = firebaseMessaging.h;

                    TaskExecutor executor = ExecutorHolder.DEFAULT;

                    PendingTask task = new PendingTask();

                    ContinuationEntry unsubTask = new ContinuationEntry(executor, imp, task);
                    imp2.listeners.add(unsubTask);

                    imp2.notifyIfComplete();


                    tasksList.add(task);
                }


            }

            // Equal sets leave both differences empty, so the worker succeeds at once without
            // calling TopicSyncCompletion.
            if (
                  removedRegions.isEmpty() && addedRegions.isEmpty()
            ) {

                cancellableCont.resumeWith(new SuccessResult());


                Object bottomCompResult = cancellableCont.getResult();
                return bottomCompResult;
            }

        }


        PendingTask[] tasksArray = (PendingTask[]) tasksList.toArray(
                new PendingTask[0]);

        // Unmatched modes arrive here with no tasks and get an already completed task with a null
        // result instead of whenAll.
        PendingTask bigTask = (tasksArray == null || tasksArray.length == 0)
                ? TaskCombiner.forResult(null)
                : TaskCombiner.whenAll(Arrays.asList(tasksArray));


        // The continuation is handed to the completion object so that the success path can resume
        // the worker.
        bigTask.addSuccessListener(ExecutorHolder.DEFAULT,
                new SuccessForwarder(
                        new TopicSyncCompletion(
                                impactPref,
                                mode,
                                cancellableCont,
                                options
                        ),
                        1
                )
        );


        // The failure path gets the same continuation, so exactly one of the two listeners is
        // expected to resume the worker.
        bigTask.addFailureListener(ExecutorHolder.DEFAULT,
                new ErrorForwarder(
                        cancellableCont,
                        1
                )
        );


        // Read right after the listeners are registered, usually before the topic tasks have
        // finished.
        Object bottomCompResult = cancellableCont.getResult();

        return bottomCompResult;

    }
}
