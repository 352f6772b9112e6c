/*
 * Sets each tab's icon from the icon array by tab position, so the array needs one entry for every
 * tab position, in tab order.
 */
package K0;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Gives each tab the icon at its position.
 */
public final class TabIconProvider implements TabLayoutMediator.TabConfigurationStrategy {
    private final Integer[] icons;

    public TabIconProvider(Object owner, int kind, Integer[] icons) {
        this.icons = icons;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setIcon(icons[position]);
    }
}
