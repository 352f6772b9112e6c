// Stand-in for androidx.work.OneTimeWorkRequest.Builder under an obfuscated package.
package K0;

public final class OneTimeWorkRequestBuilder extends work.OneTimeRequestBuilder {
    public OneTimeWorkRequestBuilder(int kind, Class workerClass) {
        super(kind, workerClass);
    }
}
