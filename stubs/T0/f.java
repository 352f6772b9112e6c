// Stand-in for a merged helper under an obfuscated package: s = the express DAO's newest-guid lookup that R8 moved here.
package T0;

import dao.ExpressDao;

public final class f {
    public static String s(ExpressDao dao) {
        return dao.lastGuid();
    }
}
