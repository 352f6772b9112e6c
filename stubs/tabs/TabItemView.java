// Stand-in for the Material tab item view (compile-only; no job runs it).
package tabs;

import android.content.Context;
import android.view.View;

public class TabItemView extends View {
    public TabItemView(Context context) {
        super(context);
    }

    public int getContentWidth() {
        return 0;
    }

    public int getContentHeight() {
        return 0;
    }
}
