// Stand-in for Play Core's internal logger: lines tagged "PlayCore", prefixed with the component's tag.
package playcore;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class PlayLogger {
    public final String tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    /** The component tag and the formatted text, e.g. "AppUpdateService : onError(-9)". */
    public static String formatLine(String tag, String format, Object[] args) {
        return tag + " : " + formatMessage(null, format, args);
    }

    /** The formatted text (the tag, when given, in front); a bad format keeps the raw text and arguments. */
    public static String formatMessage(String tag, String format, Object[] args) {
        String text;
        try {
            text = args == null || args.length == 0 ? format : String.format(Locale.US, format, args);
        } catch (IllegalFormatException e) {
            StringBuilder builder = new StringBuilder(format);
            for (Object arg : args) {
                builder.append(' ').append(arg);
            }
            text = builder.toString();
        }
        return tag == null ? text : tag + " : " + text;
    }

    public void debug(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            Log.d("PlayCore", formatLine(tag, format, args));
        }
    }

    public void info(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", formatLine(tag, format, args));
        }
    }
}
