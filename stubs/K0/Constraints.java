// Stand-in for androidx.work.Constraints under an obfuscated package.
package K0;

import java.util.Set;

import compat.RequestWrapper;

public final class Constraints extends work.WorkConstraints {
    public Constraints(RequestWrapper request, int networkType, boolean requiresCharging,
                       boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
                       boolean requiresStorageNotLow, long triggerUpdateDelay, long triggerMaxDelay,
                       Set contentUriTriggers) {
        super(request, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow,
                requiresStorageNotLow, triggerUpdateDelay, triggerMaxDelay, contentUriTriggers);
    }
}
