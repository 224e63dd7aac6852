package com.zaaach.citypicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import unnamed.CityItem;
import unnamed.CityListener;
import unnamed.CityParam;

/**
 * Stand-in for the city picker library (not served): a plain list dialog offering the located
 * city (there is no city database here); picking it or closing the dialog tells the listener.
 */
public final class CityPicker {
    private static final String TAG = "CityPicker";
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
        this.locatedCity = city;
        this.locateState = state;
    }

    /** The list dialog. */
    public static class PickerDialog extends DialogFragment {
        private boolean picked;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final CityPicker picker = CityPicker.getInstance();
            final CityParam city = picker.locatedCity;
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                    .setTitle("选择城市")
                    .setNegativeButton("取消", null);
            if (city != null && !TextUtils.isEmpty(city.getName())) {
                builder.setItems(new String[]{city.getName()}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        picked = true;
                        if (picker.listener != null) {
                            picker.listener.onSelected(which, new CityItem(city.getName(), city.getCode()));
                        }
                    }
                });
            } else {
                builder.setMessage("未能定位到当前城市");
            }
            return builder.create();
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
