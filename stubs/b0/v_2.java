// Stand-in for androidx.fragment.app.Fragment's obfuscated members: y = onCreateView, I = onViewCreated,
// E = onResume (M = its "called" flag), Y = the view's lifecycle owner while the view exists.
package b0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class v_2 extends Fragment {
    public boolean M;
    public Z_2 Y;

    public View y(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void I(View view, Bundle savedInstanceState) {
    }

    public void E() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return y(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Y = new Z_2(getViewLifecycleOwner());
        I(view, savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        E();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Y = null;
    }
}
