// Stand-in for FirebaseMessaging's topic lambdas: kind 0 subscribes to the topic, kind 1 unsubscribes.
package topics;

import com.google.firebase.messaging.FirebaseMessaging;

import tasks.PendingTask;
import tasks.SuccessContinuation;

/**
 * Casts its input to FirebaseMessaging, and any kind other than 0 unsubscribes.
 */
public final class TopicAction implements SuccessContinuation {
    private final String topic;
    private final int kind;

    public TopicAction(String topic, int kind) {
        this.topic = topic;
        this.kind = kind;
    }

    @Override
    public PendingTask then(Object subscriber) {
        FirebaseMessaging messaging = (FirebaseMessaging) subscriber;
        return kind == 0 ? messaging.subscribeToTopic(topic) : messaging.unsubscribeFromTopic(topic);
    }
}
