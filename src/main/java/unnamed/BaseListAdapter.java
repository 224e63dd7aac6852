/*
 * getView inflates the layout once per recycled row and reuses the holder stored in its tag;
 * convert then binds the item at each position. The list is kept as given, so changes to it show
 * after notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quarolix.pn.views.fullListView.ViewHolder;

import java.util.List;

/**
 * ListView adapter whose rows all use one layout. Each row view keeps a ViewHolder as its tag,
 * and a subclass fills the row in convert.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    private final Context context;
    private final List<T> data;
    private final int layoutId;

    public BaseListAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
    }

    public abstract void convert(ViewHolder holder, T item, int position, View convertView);

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem is never asked for a row.
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against the parent without attaching it keeps the layout's own size
            // settings.
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            holder = new ViewHolder(context, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // convert runs for new and recycled rows alike, so it must set every view it uses, or old
        // values remain.
        convert(holder, getItem(position), position, convertView);
        return convertView;
    }
}
