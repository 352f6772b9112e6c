// Stand-in for TabLayout.Tab under an invented name (position = getPosition()).
package tabs;

import com.google.android.material.tabs.TabLayout;

public final class TabItem {
    public final int position;

    public TabItem(TabLayout.Tab tab) {
        this.position = tab.getPosition();
    }
}
