// Stand-in for com.google.android.material.tabs.TabLayoutMediator's state under an obfuscated package:
// e = attached, d = the pager's adapter, a() = populate the tabs from the adapter.
package x2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Has no attach() or detach(): e and d change only from outside, whereas the library mediator sets
 * them while attaching.
 */
public final class TabLayoutMediator {
    public boolean e;
    public RecyclerView.Adapter d;
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy strategy;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager,
                             com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    public void a() {
        tabLayout.removeAllTabs();
        if (d == null) {
            return;
        }
        int count = d.getItemCount();
        for (int position = 0; position < count; position++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, position);
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            int current = Math.min(viewPager.getCurrentItem(), tabLayout.getTabCount() - 1);
            if (current != tabLayout.getSelectedTabPosition()) {
                tabLayout.selectTab(tabLayout.getTabAt(current));
            }
        }
    }
}
