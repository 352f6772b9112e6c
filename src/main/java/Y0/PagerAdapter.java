/*
 * Supplies the three pages of a ViewPager2 by position, creating a new fragment each time the
 * pager asks for one.
 */
package Y0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.alerts.ui.ExpressFragment;
import app.alerts.ui.SettingsFragment;
import app.alerts.ui.WebFragment;

/**
 * The main screen's pages in tab order: board (settings), map, news.
 */
public final class PagerAdapter extends FragmentStateAdapter {
    public PagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        // Positions 0 and 1 map to fixed pages; every other position, which is 2 here, yields
        // ExpressFragment.
        switch (position) {
            case 0:
                return new SettingsFragment();
            case 1:
                return new WebFragment();
            default:
                return new ExpressFragment();
        }
    }

    @Override
    public int getItemCount() {
        // A count of three makes 0 to 2 the only positions the pager requests.
        return 3;
    }
}
