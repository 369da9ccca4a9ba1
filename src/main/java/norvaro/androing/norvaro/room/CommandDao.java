/*
 * Returns every row whose category matches; a category with no rows gives an empty list.
 */
package norvaro.androing.norvaro.room;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CommandDao {

    @Query("SELECT * FROM commands WHERE category = :category")
    List<CommandModel> getAllData(int category);
}
