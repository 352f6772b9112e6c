// Stand-in for the Material clear-text end icon delegate (compile-only; no job runs it).
package textfield;

import android.widget.EditText;

public class ClearTextDelegate {
    public EditText editText;

    public void refresh() {
    }
}
