// Stand-in for the CardView rounded rectangle drawable (compile-only; no job runs it).
package s;

import android.graphics.drawable.Drawable;

public abstract class a_2 extends Drawable {
    public float a;
    public float e;
    public boolean f;
    public boolean g;

    public void b(Object bounds) {
    }
}
