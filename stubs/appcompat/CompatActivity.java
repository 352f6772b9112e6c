// Stand-in for androidx.appcompat.app.AppCompatActivity under an invented name (lifecycleRegistry =
// its lifecycle).
package appcompat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

public class CompatActivity extends AppCompatActivity {
    public final Lifecycle lifecycleRegistry = getLifecycle();
}
