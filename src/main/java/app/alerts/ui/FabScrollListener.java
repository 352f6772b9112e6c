package app.alerts.ui;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 Кнопка "прокрутить наверх": переключается
 в зависимости от положения списка
 */

public final class FabScrollListener implements View.OnScrollChangeListener {
    /**
     * The same button instance receives every show or hide call made by this listener.
     */
    public final FloatingActionButton fab;

    public FabScrollListener(FloatingActionButton fab)  {
        this.fab = fab;
    }

    /**
     * Called on every scroll change, so the button follows the list position whether the scroll
     * came from touch or from code.
     */
    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // a negative direction asks whether the list can still scroll up
        if (v.canScrollVertically(-2)) {
            fab.show();
        } else {
            fab.hide();
        }
    }
}
