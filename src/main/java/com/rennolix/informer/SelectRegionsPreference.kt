package com.rennolix.informer

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.MultiSelectListPreference
import prefs.PreferenceHolder

class SelectRegionsPreference : MultiSelectListPreference {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    /**
     * A zero defStyleRes means only defStyleAttr supplies default styling.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
        0
    )

    /**
     * Null attrs means no XML attributes are applied.
     */
    constructor(context: Context) : super(context, null)


    override fun e(): CharSequence {
        // Shown only when f() is true and nothing is selected; otherwise selected values are
        // listed.
        return if (f() && e0.isEmpty()) {
            k.getString(R.string.preference_none)
        } else {
            // map selected values to a list of human values
            val values = Array<CharSequence>(e0.size) { "" }
            for (index in 0 until e0.size) {
                // Each stored value is looked up by y to its index in c0. Order follows e0.
                values[index] = c0[y(e0.elementAt(index))]
            }
            // Example: selections shown as A and B join to "A, B".
            values.joinToString()
        }
    }

    override fun k(holder: PreferenceHolder) {
        super.k(holder)
        val summaryTextView = holder.findView(android.R.id.summary) as TextView
        // Same condition as e(): the empty-selection summary gets the accent colour, anything else
        // uses the hint colour.
        if (!(f() && e0.isEmpty())) {
            summaryTextView.setTextColor(summaryTextView.currentHintTextColor)
        } else {
            summaryTextView.setTextColor(k.getColor(R.color.purpleAccent))
        }
    }
}
