// Stand-in for androidx.room.RoomOpenHelper under an invented package.
package database;

import androidx.room.RoomOpenHelper;

/**
 * Passes the wrapped Room configuration to RoomOpenHelper unchanged.
 */
public final class VersionedOpenHelper extends RoomOpenHelper {
    public VersionedOpenHelper(DatabaseSettings settings, RoomOpenHelper.Delegate delegate, String identityHash,
                               String legacyHash) {
        super(settings.configuration, delegate, identityHash, legacyHash);
    }
}
