package com.zaaach.citypicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CityItem;
import unnamed.CityListener;
import unnamed.CityParam;

/**
 * Stand-in for the city picker library (not served): a plain list dialog offering the located
 * city, when there is one, and then a short list of cities (name and code) in place of the
 * library's city database; picking one or closing the dialog tells the listener.
 */
public final class CityPicker {
    private static final String TAG = "CityPicker";
    /** The cities offered after the located one: name and administrative code. */
    private static final CityItem[] CITIES = {new CityItem("北京市", "110100"), new CityItem("上海市", "310100"),
            new CityItem("广州市", "440100"), new CityItem("深圳市", "440300"), new CityItem("杭州市", "330100"),
            new CityItem("成都市", "510100")};
    private static CityPicker instance;

    private FragmentManager fragmentManager;
    private boolean animation;
    private CityParam locatedCity;
    private int locateState;
    private CityListener listener;

    private CityPicker() {
    }

    public static synchronized CityPicker getInstance() {
        if (instance == null) {
            instance = new CityPicker();
        }
        return instance;
    }

    public CityPicker setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /** Whether the dialog slides in; a plain dialog keeps its own animation. */
    public CityPicker enableAnimation(boolean enable) {
        this.animation = enable;
        return this;
    }

    public CityPicker setLocatedCity(CityParam city) {
        this.locatedCity = city;
        return this;
    }

    public CityPicker setOnPickListener(CityListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        if (fragmentManager == null) {
            return;
        }
        new PickerDialog().show(fragmentManager, TAG);
    }

    /**
     * Takes the result of locating (state 132: located): the city offered in the list from now
     * on.
     */
    public void locateComplete(CityParam city, int state) {
        // Only stored for the next show(): an open list keeps what it had and the state is never
        // read, while the library passes both to the open picker to redraw its located city.
        this.locatedCity = city;
        this.locateState = state;
    }

    /** The list dialog. */
    public static class PickerDialog extends DialogFragment {
        private boolean picked;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final CityPicker picker = CityPicker.getInstance();
            final List<CityItem> cities = new ArrayList<>();
            CityParam city = picker.locatedCity;
            if (city != null && !TextUtils.isEmpty(city.getName())) {
                cities.add(new CityItem(city.getName(), city.getCode()));
            }
            cities.addAll(Arrays.asList(CITIES));
            String[] names = new String[cities.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = cities.get(i).getName();
            }
            return new AlertDialog.Builder(getActivity())
                    .setTitle("选择城市")
                    .setNegativeButton("取消", null)
                    .setItems(names, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            picked = true;
                            if (picker.listener != null) {
                                picker.listener.onSelected(which, cities.get(which));
                            }
                        }
                    }).create();
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            CityPicker picker = CityPicker.getInstance();
            if (!picked && picker.listener != null) {
                picker.listener.onCancel();
            }
        }
    }
}
