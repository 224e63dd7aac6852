/*
 * Plain data holder for a name and a time, both kept as strings and null until their setters run.
 */
package unnamed;

/**
 * A row with a text and the time it was made (a case record).
 */
public class NamedTimeItem {
    private String name;
    private String time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
