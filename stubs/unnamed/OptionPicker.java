package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the option picker library (not served; its package name was lost): picks one option
 * per column in plain list dialogs (one dialog per column, confirmed with 确定); with linkage the
 * later columns are the lists under the earlier choices. Options show their {@link PickerItem} text, else toString().
 */
public class OptionPicker<T> {
    private final OptionPickerBuilder settings;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private int selected1 = -1;

    OptionPicker(OptionPickerBuilder settings) {
        this.settings = settings;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    /** The first column's option marked when the picker opens. */
    public void setSelectOptions(int option1) {
        this.selected1 = option1;
    }

    public void show() {
        if (options1 == null || options1.isEmpty()) {
            return;
        }
        showColumn(options1, selected1, new ColumnChoice() {
            @Override
            public void onChosen(final int o1, View v1) {
                List<T> second = settings.linkage ? child(options2, o1) : firstOrNull(options2);
                if (second == null || second.isEmpty()) {
                    settings.listener.onOptionSelect(o1, 0, 0, v1);
                    return;
                }
                showColumn(second, -1, new ColumnChoice() {
                    @Override
                    public void onChosen(final int o2, View v2) {
                        List<List<T>> thirdLists = settings.linkage ? child(options3, o1) : firstOrNull(options3);
                        List<T> third = settings.linkage ? child(thirdLists, o2) : firstOrNull(thirdLists);
                        if (third == null || third.isEmpty()) {
                            settings.listener.onOptionSelect(o1, o2, 0, v2);
                            return;
                        }
                        showColumn(third, -1, new ColumnChoice() {
                            @Override
                            public void onChosen(int o3, View v3) {
                                settings.listener.onOptionSelect(o1, o2, o3, v3);
                            }
                        });
                    }
                });
            }
        });
    }

    private static <E> E child(List<E> lists, int index) {
        return lists != null && index >= 0 && index < lists.size() ? lists.get(index) : null;
    }

    private static <E> E firstOrNull(List<E> lists) {
        return child(lists, 0);
    }

    private interface ColumnChoice {
        void onChosen(int index, View view);
    }

    private static String label(Object item) {
        if (item instanceof PickerItem) {
            return ((PickerItem) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    private void showColumn(List<T> items, int checked, final ColumnChoice choice) {
        List<String> labels = new ArrayList<String>();
        for (T item : items) {
            labels.add(label(item));
        }
        final ListView listView = new ListView(settings.context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<String>(settings.context,
                android.R.layout.simple_list_item_single_choice, labels) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                if (settings.contentTextSize > 0) {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, settings.contentTextSize);
                }
                // The library colours only the row at the wheel's centre with this colour; here
                // every row of the list takes it.
                if (settings.textColorCenter != 0) {
                    view.setTextColor(settings.textColorCenter);
                }
                return view;
            }
        });
        // In the library this colours the lines that frame the centre row; here it colours the
        // line between every pair of rows.
        if (settings.dividerColor != 0) {
            listView.setDivider(new ColorDrawable(settings.dividerColor));
            listView.setDividerHeight(1);
        }
        // Like a wheel, the picker always has an option under its marker: the first by default.
        int start = checked >= 0 && checked < items.size() ? checked : 0;
        listView.setItemChecked(start, true);
        listView.setSelection(start);

        AlertDialog.Builder builder = new AlertDialog.Builder(settings.context)
                .setView(listView)
                .setCancelable(settings.cancelable)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int position = listView.getCheckedItemPosition();
                        choice.onChosen(position < 0 ? 0 : position, listView);
                    }
                });
        if (settings.titleText != null) {
            TextView title = new TextView(settings.context);
            int pad = (int) (16 * settings.context.getResources().getDisplayMetrics().density);
            title.setPadding(pad, pad, pad, pad / 2);
            title.setText(settings.titleText);
            title.setTextColor(settings.titleColor != 0 ? settings.titleColor : Color.BLACK);
            if (settings.titleSize > 0) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, settings.titleSize);
            }
            builder.setCustomTitle(title);
        }
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                int submit = settings.submitColor != 0 ? settings.submitColor : settings.buttonColor;
                if (submit != 0) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submit);
                }
                if (settings.buttonColor != 0) {
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(settings.buttonColor);
                }
            }
        });
        dialog.show();
    }
}
