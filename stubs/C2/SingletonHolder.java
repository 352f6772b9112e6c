// Stand-in for Play Core's process-wide app-update component holder (behind AppUpdateManagerFactory.create).
package C2;

public final class SingletonHolder {
    public static AppComponent instance;
}
