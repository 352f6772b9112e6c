// Stand-in for Play Core's app-update component: managerProvider hands out one ComponentImpl
// (the AppUpdateManager) for the process.
package C2;

public final class AppComponent {
    public final ManagerProvider managerProvider;

    public AppComponent(ComponentBuilder builder) {
        this.managerProvider = new ManagerProvider(builder);
    }

    public static final class ManagerProvider {
        private final ComponentBuilder builder;
        private ComponentImpl manager;

        ManagerProvider(ComponentBuilder builder) {
            this.builder = builder;
        }

        public synchronized Object get() {
            if (manager == null) {
                manager = new ComponentImpl(builder.context);
            }
            return manager;
        }
    }
}
