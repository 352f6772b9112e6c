package X0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.update.MessageDialogFragment;
import appcompat.CompatActivity;
import fragment.FragmentStack;

/**
 * Base of the app's screens: keeps content clear of the system bars on Android 15, and while a
 * screen shows, turns the "[informer].action.FNC" broadcast of a push message into a notice dialog.
 */
public class BaseActivity extends CompatActivity {
    private final BroadcastReceiver noticeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            MessageDialogFragment dialog = new MessageDialogFragment();
            dialog.title = intent.getStringExtra("title");
            dialog.body = intent.getStringExtra("body");
            String url = intent.getStringExtra("go-url");
            dialog.url = url != null ? url : "";
            dialog.showDialog(new FragmentStack(getSupportFragmentManager()), "notify_app_dialog");
        }
    };

    /** Pads the root by the system bars' insets (Android 15 draws apps edge to edge). */
    public final void android15insets(View root) {
        if (Build.VERSION.SDK_INT >= 35) {
            ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ContextCompat.registerReceiver(this, noticeReceiver, new IntentFilter("[informer].action.FNC"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPause() {
        unregisterReceiver(noticeReceiver);
        super.onPause();
    }
}
