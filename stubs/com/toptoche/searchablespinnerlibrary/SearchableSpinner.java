package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Stand-in for the SearchableSpinner library (not served): a spinner whose choices open in a dialog
 * closed by the positive button; the search box of the library's dialog is left out.
 */
public class SearchableSpinner extends AppCompatSpinner {
    private String positiveButton;

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPositiveButton(String text) {
        positiveButton = text;
    }

    @Override
    public boolean performClick() {
        CharSequence[] items = new CharSequence[getCount()];
        for (int i = 0; i < items.length; i++) items[i] = String.valueOf(getItemAtPosition(i));
        new AlertDialog.Builder(getContext()).setSingleChoiceItems(items, getSelectedItemPosition(), (dialog, which) -> {
            setSelection(which);
            dialog.dismiss();
        }).setPositiveButton(positiveButton, null).show();
        return true;
    }
}
