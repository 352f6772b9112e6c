// Stand-in for kotlinx.coroutines.flow.StateFlow under an obfuscated package.
package T3;

public interface s_2 {
}
