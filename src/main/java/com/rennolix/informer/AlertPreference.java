/*
 * A preference row whose bound view sends clicks on its child with id clear to a listener that
 * callers can replace. Each constructor starts that listener as an EmptyClickListener. Each bind
 * attaches whatever clickListener holds at that moment.
 */
package com.rennolix.informer;

import app.update.EmptyClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;

import androidx.preference.PreferenceViewHolder;

public final class AlertPreference extends Preference {
    /**
     * The field is public and mutable. Assign it before the row is bound, because only
     * onBindViewHolder reads it, and a view that is already bound keeps the older listener.
     */
    public View.OnClickListener clickListener;

    public AlertPreference(Context context) {
        super(context, null);
        this.clickListener = new EmptyClickListener();
    }

    public AlertPreference(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.clickListener = new EmptyClickListener();
    }

    public AlertPreference(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr, 0);
        this.clickListener = new EmptyClickListener();
    }

    public AlertPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.clickListener = new EmptyClickListener();
    }

    @Override // androidx.preference.Preference
    public final void onBindViewHolder(PreferenceViewHolder preferenceViewHolder) {
        super.onBindViewHolder(preferenceViewHolder);
        // The result of findViewById is used without a null check, so this preference's layout
        // must contain a view with id clear or binding throws.
        preferenceViewHolder.findViewById(R.id.clear).setOnClickListener(this.clickListener);
    }
}
