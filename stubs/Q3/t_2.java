// Stand-in for kotlinx.coroutines.CoroutineScope under an obfuscated package.
package Q3;

import kotlinx.coroutines.CoroutineScope;

public interface t_2 extends CoroutineScope {
}
