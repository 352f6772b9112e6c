// Stand-in for androidx.lifecycle.LiveData under its obfuscated name: d = observe, g = setValue,
// h = postValue, field e = the held value (k = not set), c = the number of active observers.
package androidx.lifecycle;

public class G_2 extends LiveData<Object> {
    public static final Object k = LiveData.NOT_SET;

    public Object e = k;

    public G_2() {
        super();
    }

    public G_2(Object value) {
        super(value);
        e = value;
    }

    public void d(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public void g(Object value) {
        setValue(value);
    }

    public void h(Object value) {
        postValue(value);
    }

    public int getC() {
        return mActiveCount;
    }

    @Override
    protected void setValue(Object value) {
        super.setValue(value);
        e = value;
    }

    @Override
    protected void onActive() {
        e();
    }

    @Override
    protected void onInactive() {
        f();
    }

    /** onActive under its obfuscated name. */
    public void e() {
    }

    /** onInactive under its obfuscated name. */
    public void f() {
    }
}
