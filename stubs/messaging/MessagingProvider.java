// Stand-in for FirebaseMessaging.getInstance() under an invented name.
package messaging;

import com.google.firebase.messaging.FirebaseMessaging;

public class MessagingProvider {
    public static FirebaseMessaging getMessaging() {
        return FirebaseMessaging.getInstance();
    }
}
