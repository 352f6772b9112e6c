// Stand-in for the Material resources helper (compile-only; no job runs it).
package K0;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class I_2 {
    public static ColorStateList g(Context context, TypedArray attributes, int index) {
        return null;
    }
}
