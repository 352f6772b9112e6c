package R0;

import android.content.Context;

import com.rennolix.informer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.alerts.ui.RegionNamesCoroutine;
import kotlin.Unit;

/**
 * Reads a push message's "alarmcode": entries "alert:REGION:TIME" and/or "cancel:REGION:TIME"
 * separated by ";" (REGION a region id, TIME epoch milliseconds). messages maps "alert" / "cancel" to
 * the notification's id (the region), content (in the context's language, with the region's name)
 * and time.
 */
public final class AlarmMessageParser {
    public final LinkedHashMap<String, Map<String, String>> messages = new LinkedHashMap<>();

    public AlarmMessageParser(Context context, String alarmcode) {
        for (String entry : alarmcode.split(";")) {
            String[] parts = entry.trim().split(":");
            if (parts.length != 3 || !(parts[0].equals("alert") || parts[0].equals("cancel"))) {
                continue;
            }
            int region = Integer.parseInt(parts[1]);
            Map<Integer, String> names = (Map<Integer, String>) new RegionNamesCoroutine(region, null).invokeSuspend(Unit.INSTANCE);
            Map<String, String> message = new LinkedHashMap<>();
            message.put("id", parts[1]);
            message.put("content", context.getString(parts[0].equals("alert") ? R.string.alarm_alert
                    : R.string.alarm_cancel, names.get(region)));
            message.put("time", parts[2]);
            messages.put(parts[0], message);
        }
    }
}
