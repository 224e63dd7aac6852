package unnamed;

/**
 * Stand-in for the city picker library (not served; this type's package name was lost): a city in
 * the picker's list.
 */
public class CityItem {
    private final String name;
    private final String code;

    public CityItem(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
