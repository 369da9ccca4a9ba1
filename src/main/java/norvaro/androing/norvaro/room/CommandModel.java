package norvaro.androing.norvaro.room;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One command row. The database-backed lists read it from the "commands" table by category; the
 * array-backed lists build it from string resources. The two flags are screen state, not stored.
 */
@Entity(tableName = "commands")
public class CommandModel {

    @PrimaryKey(autoGenerate = true)
    int id;
    int category;
    private String strCommand;
    private String strDescription;
    @Ignore
    private boolean headerExpand;
    @Ignore
    private boolean expand;

    public String getStrCommand() {
        return strCommand;
    }

    public void setStrCommand(String strCommand) {
        this.strCommand = strCommand;
    }

    public String getStrDescription() {
        return strDescription;
    }

    public void setStrDescription(String strDescription) {
        this.strDescription = strDescription;
    }

    public boolean isHeaderExpand() {
        return headerExpand;
    }

    public void setHeaderExpand(boolean headerExpand) {
        this.headerExpand = headerExpand;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
