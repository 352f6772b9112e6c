// Stand-in for the Firebase analytics connector registrar (compile-only; no job runs it).
package com.google.firebase.analytics.connector.internal;

import container.ComponentSource;

public class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(ComponentSource source) {
        throw new UnsupportedOperationException();
    }
}
