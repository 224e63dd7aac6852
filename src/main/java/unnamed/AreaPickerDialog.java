/*
 * Builds its own layout in code: three equal columns of single-choice lists over an OK button.
 * Each list shows the dialog's own name list through an adapter, the listener refills the lists
 * through the setters, and the three positions record the picks. A pick in one column clears the
 * columns below it before the listener is told, so old cities or districts never stay next to a
 * new province.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog of three lists, province, city and district, filled by its listener: onRefresh when it
 * opens (then setProvinces), onSelect with the picked province (then setCities), onDelete with the
 * picked city (then setDistricts), onEdit with the picked district. Its button hands the picked
 * names to onSubmit: the district position, then province, city, district and the three joined.
 */
public class AreaPickerDialog extends Dialog {
    private final List<String> provinces = new ArrayList<>();
    private final List<String> cities = new ArrayList<>();
    private final List<String> districts = new ArrayList<>();
    private final ArrayAdapter<String> provinceAdapter;
    private final ArrayAdapter<String> cityAdapter;
    private final ArrayAdapter<String> districtAdapter;
    private ListenerCallbacks listener;
    private boolean cyclic;
    /**
     * Positions of the picks in their lists; -1 means nothing picked, which pick turns into an
     * empty name.
     */
    private int province = -1;
    private int city = -1;
    private int district = -1;

    public AreaPickerDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout lists = new LinearLayout(context);
        lists.setOrientation(LinearLayout.HORIZONTAL);
        provinceAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, provinces);
        cityAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, cities);
        districtAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, districts);
        lists.addView(list(context, provinceAdapter, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a province voids the city and district picks and empties both lists, so
                // the listener's setCities answer starts from a blank column.
                province = position;
                city = -1;
                district = -1;
                setCities(new ArrayList<String>());
                setDistricts(new ArrayList<String>());
                if (listener != null) {
                    listener.onSelect(position);
                }
            }
        }), new LinearLayout.LayoutParams(0, 600, 1));
        lists.addView(list(context, cityAdapter, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a city keeps the province but voids the district and empties its list.
                city = position;
                district = -1;
                setDistricts(new ArrayList<String>());
                if (listener != null) {
                    listener.onDelete(position);
                }
            }
        }), new LinearLayout.LayoutParams(0, 600, 1));
        lists.addView(list(context, districtAdapter, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                district = position;
                if (listener != null) {
                    listener.onEdit(position);
                }
            }
        }), new LinearLayout.LayoutParams(0, 600, 1));
        root.addView(lists);
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A position of -1 or past the end of its list gives an empty name, so a partial
                // pick still submits; with only a province picked, the joined text is the province
                // alone.
                String p = pick(provinces, province);
                String c = pick(cities, city);
                String d = pick(districts, district);
                if (listener != null) {
                    // The first argument is the raw district position, -1 when no district was
                    // picked.
                    listener.onSubmit(district, p, c, d, p + c + d);
                }
                // The dialog closes after every OK, with or without a listener.
                dismiss();
            }
        });
        root.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private static ListView list(Context context, ArrayAdapter<String> adapter, AdapterView.OnItemClickListener onClick) {
        ListView view = new ListView(context);
        view.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        view.setAdapter(adapter);
        view.setOnItemClickListener(onClick);
        return view;
    }

    private static String pick(List<String> names, int position) {
        // The bounds check means a position kept from an earlier list never reads outside a
        // shorter refill.
        return position >= 0 && position < names.size() ? names.get(position) : "";
    }

    /**
     * Whether the lists are meant to wrap around; these plain lists keep the flag only.
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnAreaListener(ListenerCallbacks listener) {
        this.listener = listener;
    }

    public void setProvinces(List<String> names) {
        fill(provinces, names, provinceAdapter);
    }

    public void setCities(List<String> names) {
        fill(cities, names, cityAdapter);
    }

    public void setDistricts(List<String> names) {
        fill(districts, names, districtAdapter);
    }

    private static void fill(List<String> into, List<String> names, ArrayAdapter<String> adapter) {
        // Copying first keeps the names when the caller passes the very list being cleared; the
        // adapter then redraws from the refilled list it was built on.
        List<String> copy = new ArrayList<>(names);
        into.clear();
        into.addAll(copy);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        // The listener hears onRefresh only after the window is up, each time the dialog is shown,
        // so that is when it is expected to call setProvinces.
        super.show();
        if (listener != null) {
            listener.onRefresh();
        }
    }
}
