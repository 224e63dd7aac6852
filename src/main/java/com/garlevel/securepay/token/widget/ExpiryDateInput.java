/*
 * A TextView that opens a DatePickerDialog on tap and keeps the chosen year and month. Nothing
 * counts as picked until the user confirms a date in the dialog. setDate only moves where the
 * dialog opens, and getExpiry stays "" until a pick.
 */
package com.garlevel.securepay.token.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Locale;

import unnamed.TextFormatUtils;

/**
 * A month and year picked from a date dialog, shown as "MM/YY". getExpiry gives it in the
 * gateway's "YYMM" form.
 */
public class ExpiryDateInput extends TextView {
    /**
     * The full year, such as 2025; it is 0 until setDate or a pick.
     */
    private int year;
    /**
     * Held as 1 to 12, while DatePickerDialog counts months from 0; showPicker converts in both
     * directions.
     */
    private int month;
    private boolean picked = false;

    public ExpiryDateInput(Context context) {
        super(context);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showPicker();
            }
        });
    }

    /**
     * Sets the month the picker opens on, 1 to 12, without picking it.
     */
    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
    }

    /**
     * The picked expiry as "YYMM", e.g. "2503"; "" until a month was picked.
     */
    public String getExpiry() {
        return picked ? TextFormatUtils.formatExpiry(month, year) : "";
    }

    private void showPicker() {
        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int pickedYear, int pickedMonth, int dayOfMonth) {
                year = pickedYear;
                // The picker gives 0 for January, so March arrives as 2 and is stored as 3.
                month = pickedMonth + 1;
                picked = true;
                // Example: year 2025 and month 3 show as "03/25".
                setText(String.format(Locale.getDefault(), "%02d/%02d", month, year % 100));
            }
        }, year, month - 1, 1);
        dialog.show();
    }
}
