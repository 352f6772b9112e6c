// Stand-in for androidx.fragment.app.FragmentManager under an invented name.
package fragment;

import androidx.fragment.app.FragmentManager;

public final class FragmentStack {
    public final FragmentManager manager;

    public FragmentStack(FragmentManager manager) {
        this.manager = manager;
    }
}
