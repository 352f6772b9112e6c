// Stand-in for the Material password toggle end icon delegate (compile-only; no job runs it).
package textfield;

import android.widget.EditText;

public class PasswordToggleDelegate {
    public EditText textView;

    public void refresh() {
    }
}
