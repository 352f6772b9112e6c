// Stand-in for a merged helper: FirebaseMessaging.getInstance() and Room's CursorUtil.getColumnIndexOrThrow.
package Y3;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import com.google.firebase.messaging.FirebaseMessaging;

public final class CommonUtils {
    public static FirebaseMessaging getFirebaseMessaging() {
        return messaging.MessagingProvider.getMessaging();
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
