// Stand-in for androidx.recyclerview.widget.RecyclerView.State under an obfuscated package.
package p0;

import androidx.recyclerview.widget.RecyclerView;

public final class Z_2 {
    public final RecyclerView.State state;

    public Z_2(RecyclerView.State state) {
        this.state = state;
    }
}
