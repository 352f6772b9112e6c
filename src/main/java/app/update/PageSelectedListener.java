/*
 * Tab selection listener with two behaviours chosen by kind. Kind 0 turns swiping on in the main
 * activity whichever tab is picked. Any other kind moves the ViewPager2 target to the selected
 * tab's position.
 */
package app.update;

import android.view.KeyEvent;

import androidx.viewpager2.widget.ViewPager2;

import com.rennolix.informer.MainActivity;

import tabs.TabItem;
import tabs.TabSelectedListener;

public final class PageSelectedListener implements TabSelectedListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public PageSelectedListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void onPageSelected(TabItem tabItem) {
        switch (this.kind) {
            case 0:
                ((MainActivity) this.target).setSwipeEnabled("on");
                break;
            default:
                int i = tabItem.position;
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                // ViewPager2 forbids page changes during a fake drag, so this throws instead of
                // changing the page.
                if (viewPager2.isFakeDragging()) {
                    throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                }
                // The one-argument setCurrentItem scrolls smoothly to the page.
                viewPager2.setCurrentItem(i);
                break;
        }
    }
}
