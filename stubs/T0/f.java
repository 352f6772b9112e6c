// Stand-in for a merged helper under an obfuscated package: M = kotlin.ResultKt.throwOnFailure,
// s = the express DAO's newest-guid lookup that R8 moved here.
package T0;

import kotlin.ResultKt;

import dao.ExpressDao;

public final class f {
    public static void M(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static String s(ExpressDao dao) {
        return dao.lastGuid();
    }
}
