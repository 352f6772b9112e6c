// Stand-in for androidx.fragment.app.BackStackRecord under an invented name: addOperation(container,
// fragment, tag, 1 = add), commitInternal(allowStateLoss).
package fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Wraps one transaction begun at construction; addOperation ignores its command and always adds.
 */
public final class FragmentTransactionRecord {
    private final FragmentTransaction transaction;

    public FragmentTransactionRecord(FragmentStack stack) {
        this.transaction = stack.manager.beginTransaction();
    }

    public void addOperation(int containerViewId, Fragment fragment, String tag, int command) {
        transaction.add(containerViewId, fragment, tag);
    }

    public int commitInternal(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
