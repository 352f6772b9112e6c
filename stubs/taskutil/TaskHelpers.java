// Stand-in for com.google.android.gms.tasks.Tasks under a second invented name.
package taskutil;

public final class TaskHelpers extends TaskCombiner {
}
