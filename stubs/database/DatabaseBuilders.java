// Stand-in for androidx.room.Room.databaseBuilder under an invented name.
package database;

import android.content.Context;

import androidx.room.Room;

public final class DatabaseBuilders {
    public static androidx.room.RoomDatabase.Builder create(Context context, Class databaseClass, String name) {
        return Room.databaseBuilder(context, databaseClass, name);
    }
}
