// Stand-in for com.google.firebase.messaging.RemoteMessage: read from the MESSAGING_EVENT intent's
// extras ("from", "gcm.notification.title" / "gcm.notification.body", every other string is data).
package m3;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * getData drops only from and gcm. keys, while Firebase also drops google.-prefixed, collapse_key
 * and message_type entries.
 */
public final class RemoteMessage {
    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    public String getFrom() {
        return extras.getString("from");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new LinkedHashMap<>();
        for (String key : extras.keySet()) {
            if (!key.equals("from") && !key.startsWith("gcm.") && extras.get(key) instanceof String) {
                data.put(key, extras.getString(key));
            }
        }
        return data;
    }

    public RemoteNotification getNotification() {
        String title = extras.getString("gcm.notification.title");
        String body = extras.getString("gcm.notification.body");
        return title == null && body == null ? null : new RemoteNotification(title, body);
    }
}
