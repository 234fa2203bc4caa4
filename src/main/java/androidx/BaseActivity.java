/*
 * Base screen: onClick does nothing unless a subclass overrides it, and showMessage shows a short
 * Toast over this activity.
 */
package androidx;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's screens: the clicks of the views that name onClick in their layouts, and short messages.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
