/*
 * A multi-select preference whose summary shows the display entries of the selected values joined
 * with " + ", or a "not set" string when nothing is selected.
 */
package com.rennolix.informer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.MultiSelectListPreference;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import y3.StringsUtil;

public final class SelectPanelsPreference extends MultiSelectListPreference {
    public SelectPanelsPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // androidx.preference.Preference
    public final CharSequence getSummary() {
        Set<String> values = getValues();
        if (values.isEmpty()) {
            return getContext().getString(R.string.dialog_panels_not_set);
        }
        int size = values.size();
        // The array is prefilled with empty strings, and the loop below overwrites every slot.
        CharSequence[] charSequenceArr = new CharSequence[size];
        for (int j = 0; j < size; ++j) {
            charSequenceArr[j] = "";
        }
        // Entries follow the set's iteration order. For example, values {a, b} with entries A and
        // B give "A + B".
        for (int i = 0; i < values.size(); ++i) {
            Object elementAt = CollectionsKt.elementAt(values, i);
            // A value missing from the entry values (findIndexOfValue gives -1) shows as stored.
            int index = findIndexOfValue((String) elementAt);
            CharSequence charSequence = index >= 0 ? getEntries()[index] : (String) elementAt;
            charSequenceArr[i] = charSequence;
        }
        return StringsUtil.join(charSequenceArr, " + ", 62);
    }
}
