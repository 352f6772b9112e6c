// Stand-in for androidx.work.OneTimeWorkRequest under an obfuscated package.
package K0;

public final class OneTimeWorkRequest extends work.OneTimeRequest {
    public OneTimeWorkRequest(androidx.work.OneTimeWorkRequest request) {
        super(request);
    }
}
