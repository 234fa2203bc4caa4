package androidx;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

/** appcompat's LinearLayoutCompat under the name ForegroundLayout extends. */
public class BaseLayout extends LinearLayoutCompat {
    public BaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
