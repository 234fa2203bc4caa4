/*
 * Builds a minus button, an editable number field and a plus button inside this LinearLayout, and
 * keeps the int value in step with the field's text. Clicks step the value by one through
 * decrement and increment, and each step rewrites the field. The long-press and touch listeners
 * receive this picker. While the public incrementing or decrementing flag is true, an AutoRepeat
 * posted on repeatHandler keeps stepping. The field starts at 30, and the buttons stop at 1 and
 * 999.
 */
package app.telrivex.view.number;

import android.content.Context;
import android.os.Handler;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.SelectAllOnFocusListener;
import androidx.IncrementLongClickListener;
import androidx.PickerTextWatcher;
import androidx.DecrementLongClickListener;
import androidx.DecrementReleaseListener;
import androidx.PickerKeyListener;
import androidx.IncrementReleaseListener;

public class NumberPicker extends LinearLayout {

    public final static int ZERO = 0;
    public final Handler repeatHandler = new Handler();
    public Button plusButton, minusButton;
    public Integer value;
    public EditText valueField;
    public boolean incrementing = false;
    public boolean decrementing = false;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The picker itself wraps its content; the variable is then reused for 200 by 200 pixel
        // params shared by all three children.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setLayoutParams(params);

        params = new LayoutParams(200, 200);

        minusButton = new Button(context);
        minusButton.setTextSize(35);
        minusButton.setText("-");
        minusButton.setOnClickListener(v -> decrement());
        minusButton.setOnLongClickListener(new DecrementLongClickListener(this));
        minusButton.setOnTouchListener(new DecrementReleaseListener(this));

        value = 30;
        valueField = new EditText(context);
        valueField.setTextSize(35);
        valueField.addTextChangedListener(new PickerTextWatcher(this));
        valueField.setOnKeyListener(new PickerKeyListener(this));
        valueField.setOnFocusChangeListener(SelectAllOnFocusListener.instance);
        valueField.setGravity(Gravity.CENTER);
        // Set after the text watcher is attached, so PickerTextWatcher also receives this initial text.
        valueField.setText(String.valueOf(value));
        valueField.setInputType(InputType.TYPE_CLASS_NUMBER);

        plusButton = new Button(context);
        plusButton.setTextSize(35);
        plusButton.setText("+");
        plusButton.setOnClickListener(v -> increment());
        plusButton.setOnLongClickListener(new IncrementLongClickListener(this));
        plusButton.setOnTouchListener(new IncrementReleaseListener(this));

        // Orientation is already read from attrs by super(context, attrs), so it decides the order
        // only once here. Horizontal puts minus on the left, and vertical puts plus on top.
        if (getOrientation() == HORIZONTAL) {
            this.addView(minusButton, params);
            this.addView(valueField, params);
            this.addView(plusButton, params);
        } else {
            this.addView(plusButton, params);
            this.addView(valueField, params);
            this.addView(minusButton, params);
        }
    }

    public void decrement() {
        // A click at 1 does nothing; setValue can still store 0, and decrement also does nothing
        // from there.
        if (value > 1) {
            value -= 1;
            valueField.setText(String.valueOf(value));
        }
    }

    public void increment() {
        // At 999 a further increment is ignored, matching the cap applied in setValue.
        if (value < 999) {
            value += 1;
            valueField.setText(String.valueOf(value));
        }
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        // Example: setValue(1500) stores 999, setValue(0) is stored, and setValue(-5) fails the
        // check below and leaves both value and text unchanged.
        if (value > 999)
            value = 999;
        if (value >= ZERO) {
            this.value = value;
            valueField.setText(String.valueOf(this.value));
        }
    }

    /** Repeats the step every 40 ms while a button is held down. */
    public class AutoRepeat implements Runnable {

        @Override
        public void run() {
            // Each run posts a fresh AutoRepeat 40 ms later only while a flag stays true, and
            // incrementing takes precedence. Once both flags are false, the chain ends with no
            // post. Reaching 1 or 999 does not end it; the step just changes nothing.
            if (incrementing) {
                increment();
                repeatHandler.postDelayed(new AutoRepeat(), 40);
            } else if (decrementing) {
                decrement();
                repeatHandler.postDelayed(new AutoRepeat(), 40);
            }
        }
    }
}
