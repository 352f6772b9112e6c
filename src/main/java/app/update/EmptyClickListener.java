/*
 * Click listener whose onClick ignores the click.
 */
package app.update;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
