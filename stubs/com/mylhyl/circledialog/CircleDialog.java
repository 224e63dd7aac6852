package com.mylhyl.circledialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;

import unnamed.ButtonParamsCallback;
import unnamed.DialogParamsCallback;

/**
 * Stand-in for the CircleDialog library (not served): a plain list dialog with a title and a
 * cancel button.
 */
public final class CircleDialog {

    private CircleDialog() {
    }

    /** Collects title, items and the cancel button, then shows the dialog. */
    public static class Builder {
        private final Activity activity;
        private final DialogParams dialogParams = new DialogParams();
        private final ButtonParams negativeParams = new ButtonParams();
        private String title;
        private int titleColor;
        private String[] items;
        private AdapterView.OnItemClickListener itemListener;
        private String negativeText;
        private View.OnClickListener negativeListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Of these settings only animStyle is applied in this stub; the library's DialogParams has
         * many more, such as gravity and width.
         */
        public Builder configDialog(DialogParamsCallback callback) {
            callback.onConfig(dialogParams);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        /** Items listed in the dialog; a tap tells the listener and closes the dialog. */
        public Builder setItems(String[] items, AdapterView.OnItemClickListener listener) {
            this.items = items;
            this.itemListener = listener;
            return this;
        }

        /** The cancel button; it closes the dialog, then tells the listener (if any). */
        public Builder setNegative(String text, View.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Only the text colour is applied here, once the dialog is shown; the library's
         * ButtonParams also takes size and background.
         */
        public Builder configNegative(ButtonParamsCallback callback) {
            callback.onConfig(negativeParams);
            return this;
        }

        /**
         * Builds a platform AlertDialog rather than the library's own styled dialog, so its look
         * follows the app theme.
         */
        public AlertDialog show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            if (title != null) {
                TextView titleView = new TextView(activity);
                int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
                titleView.setPadding(pad, pad, pad, pad / 2);
                titleView.setText(title);
                if (titleColor != 0) {
                    titleView.setTextColor(titleColor);
                }
                builder.setCustomTitle(titleView);
            }
            final ListView listView = new ListView(activity);
            if (items != null) {
                listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, items));
                builder.setView(listView);
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (negativeListener != null) {
                            negativeListener.onClick(((AlertDialog) dialog).getButton(which));
                        }
                    }
                });
            }
            final AlertDialog dialog = builder.create();
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    dialog.dismiss();
                    if (itemListener != null) {
                        itemListener.onItemClick(parent, view, position, id);
                    }
                }
            });
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    if (negativeParams.textColor != 0 && dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null) {
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(negativeParams.textColor);
                    }
                }
            });
            if (dialogParams.animStyle != 0 && dialog.getWindow() != null) {
                dialog.getWindow().setWindowAnimations(dialogParams.animStyle);
            }
            dialog.show();
            return dialog;
        }
    }
}
