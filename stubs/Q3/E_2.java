// Stand-in for kotlinx.coroutines.Dispatchers under an obfuscated package (a = Default, b = IO).
package Q3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class E_2 {
    public static final X3.d_2 a = new X3.d_2(Dispatchers.getDefault());
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
