// Stand-in for TabLayoutMediator's page change callback: hands the pager's moves on to TabLayout's
// own TabLayoutOnPageChangeListener.
package x2;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Lacks reset(), which the library callback has for clearing its remembered scroll states.
 */
public final class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final TabLayout.TabLayoutOnPageChangeListener listener;

    public TabLayoutOnPageChangeCallback(TabLayout tabLayout) {
        this.listener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        listener.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        listener.onPageSelected(position);
    }
}
