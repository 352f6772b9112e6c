// Stand-in for the builder of Play Core's app-update component: it only carries the application context.
package C2;

import android.content.Context;

public final class ComponentBuilder {
    public final Context context;

    public ComponentBuilder(Context context, char unused) {
        this.context = context;
    }
}
