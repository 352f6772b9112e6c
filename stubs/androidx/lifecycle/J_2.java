// Stand-in for androidx.lifecycle.MutableLiveData under its obfuscated name.
package androidx.lifecycle;

public class J_2 extends G_2 {
    public J_2() {
        super();
    }

    public J_2(Object value) {
        super(value);
    }
}
