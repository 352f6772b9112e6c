// Stand-in for androidx.recyclerview.widget.RecyclerView.SmoothScroller.Action under an obfuscated package.
package p0;

import androidx.recyclerview.widget.RecyclerView;

public final class X_2 {
    public final RecyclerView.SmoothScroller.Action action;

    public X_2(RecyclerView.SmoothScroller.Action action) {
        this.action = action;
    }
}
