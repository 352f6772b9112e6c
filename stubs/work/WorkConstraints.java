// Stand-in for androidx.work.Constraints' full constructor; the network type comes as its enum
// ordinal + 1 (2 = CONNECTED). Builds the real constraints.
package work;

import androidx.work.Constraints;
import androidx.work.NetworkType;

import java.util.Set;

import compat.RequestWrapper;

public class WorkConstraints {
    public final Constraints constraints;

    public WorkConstraints(RequestWrapper request, int networkType, boolean requiresCharging,
                           boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
                           boolean requiresStorageNotLow, long triggerUpdateDelay, long triggerMaxDelay,
                           Set contentUriTriggers) {
        // The request, the content URI triggers and both trigger delays are ignored here, while
        // the library's constraints keep them.
        Constraints.Builder builder = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.values()[networkType - 1])
                .setRequiresCharging(requiresCharging)
                .setRequiresBatteryNotLow(requiresBatteryNotLow)
                .setRequiresStorageNotLow(requiresStorageNotLow);
        if (requiresDeviceIdle) {
            builder.setRequiresDeviceIdle(true);
        }
        this.constraints = builder.build();
    }
}
