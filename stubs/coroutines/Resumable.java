// Stand-in for kotlin.coroutines.Continuation's resume under an invented name.
package coroutines;

public interface Resumable {
    void resume(Object value);
}
