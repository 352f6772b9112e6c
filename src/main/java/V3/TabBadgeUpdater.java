/*
 * Switches a tab badge's visibility from an observed value.
 */
package V3;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Shows the news tab's badge while the observed value is true.
 */
public final class TabBadgeUpdater implements Function1<Object, Object> {
    private final BadgeDrawable badge;

    public TabBadgeUpdater(BadgeDrawable badge, TabLayout tabLayout, Object activity, int kind) {
        this.badge = badge;
    }

    @Override
    public Object invoke(Object value) {
        // Only Boolean.TRUE shows the badge; null or any other value hides it.
        badge.setVisible(Boolean.TRUE.equals(value));
        return Unit.INSTANCE;
    }
}
