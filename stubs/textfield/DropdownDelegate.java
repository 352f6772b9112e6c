// Stand-in for the Material dropdown end icon delegate (compile-only; no job runs it).
package textfield;

public class DropdownDelegate {
    public void onIconClick() {
    }
}
