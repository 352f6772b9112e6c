// Stand-in for the MediatorLiveData source check under an invented name.
package checks;

public final class ValueChecks {
    public static void checkValue(Object value) {
        value.getClass();
    }
}
