// Stand-in for the AndroidX preference summary provider (compile-only; no job runs it).
package summary;

import androidx.preference.Preference;

public interface SummaryProvider {
    CharSequence getSummary(Preference preference);
}
