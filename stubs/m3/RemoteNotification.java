// Stand-in for com.google.firebase.messaging.RemoteMessage.Notification.
package m3;

/**
 * Holds only a title and a body.
 */
public final class RemoteNotification {
    public final String title;
    public final String body;

    public RemoteNotification(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
