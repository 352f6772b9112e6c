// Stand-in for a fragment's host under an invented name (context = the host's context).
package fragment;

import android.content.Context;

public final class FragmentHost {
    public final Context context;

    public FragmentHost(Context context) {
        this.context = context;
    }
}
