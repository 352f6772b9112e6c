// Stand-in for kotlin.Pair under an invented name whose parts are read as name and value.
package tuples;

public final class NamedValue extends x3.Pair {
    public final Object name;
    public final Object value;

    public NamedValue(Object name, Object value) {
        super(name, value);
        this.name = name;
        this.value = value;
    }
}
