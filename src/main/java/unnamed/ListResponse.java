package unnamed;

import java.util.List;

/**
 * A reply that holds a plain list.
 */
public class ListResponse<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
