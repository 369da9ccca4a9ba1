/*
 * Room database for the commands table at schema version 1; commandDao serves its queries.
 */
package norvaro.androing.norvaro.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {CommandModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract CommandDao commandDao();
}
