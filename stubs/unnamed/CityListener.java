package unnamed;

/**
 * Stand-in for the city picker library (not served; this type's package name was lost): told the
 * picked city, or that the picker was closed without one.
 */
public interface CityListener {
    void onSelected(int position, CityItem data);

    void onCancel();
}
