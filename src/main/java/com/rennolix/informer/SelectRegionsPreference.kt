/*
 * A multi-select preference whose summary lists the labels of the chosen entries. getSummary and
 * onBindViewHolder share one test: enabled with nothing selected shows the preference_none string
 * in purpleAccent. Anything else shows the joined labels in the view's hint colour.
 */
package com.rennolix.informer

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.MultiSelectListPreference
import androidx.preference.PreferenceViewHolder

class SelectRegionsPreference : MultiSelectListPreference {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context) : super(context, null)


    override fun getSummary(): CharSequence {
        // Disabled with no selection falls to the else branch, where an empty array joins to an
        // empty string.
        return if (isEnabled && values.isEmpty()) {
            context.getString(R.string.preference_none)
        } else {
            // map selected values to a list of human values
            val values = Array<CharSequence>(this.values.size) { "" }
            for (index in 0 until this.values.size) {
                // Each stored value is looked up to its entry label; one missing from the entry
                // values shows as stored.
                val value = this.values.elementAt(index)
                // Labels follow the set's iteration order, and joinToString puts ", " between
                // them.
                values[index] = entries.getOrNull(findIndexOfValue(value)) ?: value
            }
            values.joinToString()
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The cast fails unless the bound layout has a TextView with android.R.id.summary.
        val summaryTextView = holder.findViewById(android.R.id.summary) as TextView
        if (!(isEnabled && values.isEmpty())) {
            summaryTextView.setTextColor(summaryTextView.currentHintTextColor)
        } else {
            summaryTextView.setTextColor(context.getColor(R.color.purpleAccent))
        }
    }
}
