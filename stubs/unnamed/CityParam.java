package unnamed;

/**
 * Stand-in for the city picker library (not served; this type's package name was lost): the city
 * where the device was located, offered first in the picker. Its code is the district's code.
 */
public class CityParam extends CityItem {
    private final String cityCode;

    public CityParam(String name, String cityCode, String code) {
        super(name, code);
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return cityCode;
    }
}
