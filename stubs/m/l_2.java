// Stand-in for the AppCompat menu builder (compile-only; no job runs it).
package m;

public class l_2 {
}
