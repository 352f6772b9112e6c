// Stand-in for Play Core's AppUpdateManager implementation class (see appupdate.UpdateManager).
package C2;

import android.content.Context;

import appupdate.UpdateManager;

public final class ComponentImpl extends UpdateManager {
    public ComponentImpl(Context context) {
        super(context);
    }
}
