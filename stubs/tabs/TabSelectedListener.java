// Stand-in for TabLayout.OnTabSelectedListener under an invented name (onPageSelected = onTabSelected).
package tabs;

import com.google.android.material.tabs.TabLayout;

public interface TabSelectedListener extends TabLayout.OnTabSelectedListener {
    void onPageSelected(TabItem tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        onPageSelected(new TabItem(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
