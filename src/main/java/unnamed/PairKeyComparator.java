/*
 * Orders String pairs by key, ignoring case, when sorting signature parameters. Objects that are
 * not Pairs raise ClassCastException.
 */
package unnamed;

import android.util.Pair;

import java.util.Comparator;

final class PairKeyComparator implements Comparator {

    public int compareKeys(Pair<String, String> lhs, Pair<String, String> rhs) {
        return lhs.first.compareToIgnoreCase(rhs.first);
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareKeys((Pair<String, String>) lhs, (Pair<String, String>) rhs);
    }

}
