// Stand-in for the AndroidX profile installer diagnostics callback (compile-only; no job runs it).
package diagnostics;

import java.io.Serializable;

public interface ResultLogger {
    void logCompressedProfile();

    void logResultCode(int code, Serializable data);
}
