// Stand-in for androidx.fragment.app.DialogFragment under an invented name: host is set while
// attached, getHostActivity = getActivity, dismissInternal = dismiss.
package fragment;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import appcompat.CompatActivity;

public class BaseDialogFragment extends DialogFragment {
    public FragmentHost host;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = new FragmentHost(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    public CompatActivity getHostActivity() {
        return (CompatActivity) getActivity();
    }

    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        dismiss();
    }
}
