// Stand-in for the AndroidX preference summary provider (compile-only; no job runs it).
package i0;

import androidx.preference.Preference;

public interface n_2 {
    CharSequence e(Preference preference);
}
