/*
 * Gathers several unrelated callbacks behind one type, with the int k choosing which flag a()
 * reads. Each flag branch fetches a holder object from a static supplier and returns one of its
 * string, boolean or numeric values. Style loading goes through the static f(), which reads a
 * calendar item style's insets, colors and shape and hands them to the six-argument constructor.
 * The remaining methods supply a ListPreference summary, rebuild registrar components, update a
 * CardView's shadow drawable and padding, or ignore menu events.
 */
package R1;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.cardview.widget.CardView;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.android.gms.internal.measurement.B4;
import com.google.android.gms.internal.measurement.C4;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.G3;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j3;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.t4;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.v4;
import com.google.android.gms.internal.measurement.w4;
import com.google.android.gms.internal.measurement.z4;
import com.google.firebase.components.ComponentRegistrar;

import m.l_2;

import java.util.ArrayList;
import java.util.List;

public final class A_2 implements D_2, i0.n_2, m.w_2, w3.a_2, A3.h_2 {

    public A_2(int kind) {
        this.k = kind;
    }

    /**
     * Chooses the branch of a(). It is fixed at construction, and the style constructor sets it to
     * 20.
     */
    public final int k;

    public static A_2 l;
    public static A_2 m;

    public A_2(ColorStateList firstColors, ColorStateList secondColors, ColorStateList thirdColors, int dimension, t2.k_2 shapeAppearanceModel, Rect rect) {
        // Of the arguments, only the four rect insets reach C2.b_2.d here. Because k is 20, a() on
        // such an object takes its default branch.
        this.k = 20;
        C2.b_2.d(rect.left);
        C2.b_2.d(rect.top);
        C2.b_2.d(rect.right);
        C2.b_2.d(rect.bottom);
    }

    public static A_2 f(Context context, int styleResId) {
        // A zero style id fails this check before any attribute is read.
        C2.b_2.c("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, W1.a_2.o);
        // Attribute indices 0 to 3 become the left, top, right and bottom insets, each 0 when
        // unset. Index 2 is read first only so that it can be placed as the right edge of the
        // Rect.
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        Rect rect = new Rect(dimensionPixelOffset, obtainStyledAttributes.getDimensionPixelOffset(1, 0), dimensionPixelOffset2, obtainStyledAttributes.getDimensionPixelOffset(3, 0));
        // The three color lists come from indices 4, 9 and 7 in that order. The dimension comes
        // from index 8, and the shape from resource ids 5 and 6, with a zero corner size as the
        // fallback.
        ColorStateList firstColors = K0.I_2.g(context, obtainStyledAttributes, 4);
        ColorStateList secondColors = K0.I_2.g(context, obtainStyledAttributes, 9);
        ColorStateList thirdColors = K0.I_2.g(context, obtainStyledAttributes, 7);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
        t2.a_2 cornerSize = new t2.a_2(0);
        t2.k_2 shapeAppearanceModel = t2.k_2.a(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0), cornerSize).a();
        // The array is recycled only after every read, since a recycled TypedArray must not be
        // read again.
        obtainStyledAttributes.recycle();
        return new A_2(firstColors, secondColors, thirdColors, dimensionPixelSize, shapeAppearanceModel, rect);
    }

    @Override
    public Object a() {
        // Cases 0 to 12 each read one flag, and any other k, including 20, takes the default. Each
        // case first fetches its holder through the static l and calls getClass on it, which
        // throws NullPointerException if get() returned null.
        switch (this.k) {
            case 0:
                ((h3_2) (i3_2) f3_2.l.get()).getClass();
                return (String) h3_2.K.a();
            case 1:
                ((h3_2) (i3_2) f3_2.l.get()).getClass();
                return (String) h3_2.A.a();
            case 2:
                ((h3_2) (i3_2) f3_2.l.get()).getClass();
                return (String) h3_2.e0.a();
            case 3:
                ((h3_2) (i3_2) f3_2.l.get()).getClass();
                // The Long value is narrowed to int by keeping its low 32 bits, as in cases 4 and
                // 8. For example, 4294967297L becomes 1.
                return (int) ((Long) h3_2.u.a()).longValue();
            case 4:
                ((h3_2) (i3_2) f3_2.l.get()).getClass();
                return (int) ((Long) h3_2.t.a()).longValue();
            case 5:
                ((F3_2) (G3) D3_2.l.get()).getClass();
                return (Boolean) F3_2.b.a();
            case 6:
                ((F3_2) (G3) D3_2.l.get()).getClass();
                return (Boolean) F3_2.a.a();
            case 7:
                ((B4) (C4) z4.l.get()).getClass();
                return (Boolean) B4.a.a();
            case 8:
                ((m3_2) (j3) k3_2.l.get()).getClass();
                return (int) ((Long) m3_2.a.a()).longValue();
            case 9:
                ((v4) (w4) t4.l.get()).getClass();
                return (Boolean) v4.d.a();
            case 10:
                ((t3_2) (u3_2) r3_2.l.get()).getClass();
                return (Boolean) t3_2.b.a();
            case 11:
                ((v4) (w4) t4.l.get()).getClass();
                return (Boolean) v4.a.a();
            case 12:
                ((X3_2) (Y3_2) V3_2.l.get()).getClass();
                return (Boolean) X3_2.a.a();
            default:
                ((L3_2) (M3_2) J3_2.l.get()).getClass();
                return (Boolean) L3_2.a.a();
        }
    }

    @Override
    public CharSequence e(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        // TextUtils.isEmpty is true for both a null and an empty entry. When no entry is chosen,
        // the summary becomes the fixed string resource instead of a blank.
        return TextUtils.isEmpty(listPreference.getEntry()) ? listPreference.getContext().getString(2131820740) : listPreference.getEntry();
    }

    @Override
    public void b(l_2 menu, boolean closing) {
    }

    @Override
    public boolean c(l_2 menu) {
        // Returning false leaves the menu event unhandled by this object.
        return false;
    }

    @Override
    public Object get() {
        return "com.google.android.datatransport.events";
    }

    public List i(ComponentRegistrar container) {
        // A new list is built in the registrar's order, and the list returned by getComponents is
        // not changed here.
        List list = new ArrayList();
        for (U2.b_2 component : (List<U2.b_2>) container.getComponents()) {
            String name = component.a;
            // Only named components are rebuilt. Every field is copied except the sixth, which
            // becomes a K0.N_2 wrapping the name, the code 13 and the original component. Unnamed
            // components are added unchanged.
            if (name != null) {
                component = new U2.b_2(name, component.b, component.c, component.d, component.e, new K0.N_2(name, 13, component), component.g);
            }
            list.add(component);
        }
        return list;
    }

    public void j(T0.r_2 delegate, float value) {
        s.a_2 maxCardElevationCalculateStrategy = (s.a_2) delegate.a;
        CardView cardView = (CardView) delegate.b;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The drawable is recomputed and redrawn only when the elevation or either CardView flag
        // differs from what it has cached. Repeated calls with equal inputs therefore skip b(null)
        // and invalidateSelf.
        if (value != maxCardElevationCalculateStrategy.e || maxCardElevationCalculateStrategy.f != useCompatPadding || maxCardElevationCalculateStrategy.g != preventCornerOverlap) {
            maxCardElevationCalculateStrategy.e = value;
            maxCardElevationCalculateStrategy.f = useCompatPadding;
            maxCardElevationCalculateStrategy.g = preventCornerOverlap;
            maxCardElevationCalculateStrategy.b(null);
            maxCardElevationCalculateStrategy.invalidateSelf();
        }
        // Without compat padding, all four padding values are set to zero.
        if (!cardView.getUseCompatPadding()) {
            delegate.l(0, 0, 0, 0);
        } else {
            s.a_2 drawable = (s.a_2) delegate.a;
            boolean preventOverlap = cardView.getPreventCornerOverlap();
            // This reads the elevation just stored above, so it equals value. Both insets are
            // rounded up, so a computed 3.2 becomes 4. The first value goes in argument positions
            // one and three, and the second in positions two and four.
            float elevation = drawable.e;
            float radius = drawable.a;
            int ceil = (int) Math.ceil(s.b_2.a(elevation, radius, preventOverlap));
            int ceil1 = (int) Math.ceil(s.b_2.b(elevation, radius, preventOverlap));
            delegate.l(ceil, ceil1, ceil, ceil1);
        }
    }

}
