package androidx;

import android.view.View;

public class SimpleViewHolder extends oq8 {
    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
