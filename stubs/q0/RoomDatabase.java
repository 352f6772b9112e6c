// Stand-in for androidx.room.RoomDatabase under a second obfuscated name.
package q0;

public abstract class RoomDatabase extends p_2 {
}
