// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessaging, whose host
// (Google Play services) these machines lack: topic subscriptions are kept in a set a run can read.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

import tasks.PendingTask;
import taskutil.TaskCombiner;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final Set<String> topics = new LinkedHashSet<>();

    /** The topics subscriber task; its result is this messaging instance. */
    public final PendingTask h = TaskCombiner.forResult(this);

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public PendingTask subscribeToTopic(String topic) {
        synchronized (topics) {
            topics.add(topic);
        }
        return TaskCombiner.forResult(null);
    }

    public PendingTask unsubscribeFromTopic(String topic) {
        synchronized (topics) {
            topics.remove(topic);
        }
        return TaskCombiner.forResult(null);
    }
}
