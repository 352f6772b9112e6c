// Stand-in for the merged activity-result contract class; kind 4 is
// androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult, which it hands on to.
package b0;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Every kind here acts as StartIntentSenderForResult; kind is stored but never read.
 */
public final class ResultContract extends ActivityResultContract<IntentSenderRequest, ActivityResult> {
    public final int kind;
    private final ActivityResultContracts.StartIntentSenderForResult contract =
            new ActivityResultContracts.StartIntentSenderForResult();

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, IntentSenderRequest input) {
        return contract.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
