// Stand-in for androidx.work.impl.model.WorkSpec under an obfuscated package.
package T0;

public final class WorkSpec extends model.WorkSpecRecord {
}
