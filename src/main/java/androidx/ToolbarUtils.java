/*
 * Toolbar helpers. findTextViewsWithText returns the toolbar's direct TextView children whose text
 * equals the given text, and VIEW_COMPARATOR orders views by their top edge.
 */
package androidx;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public abstract class ToolbarUtils {
    /**
     * Sorts in ascending order of top position, so higher views come first.
     */
    public static final Comparator<View> VIEW_COMPARATOR = Comparator.comparingInt(View::getTop);

    public static List<TextView> findTextViewsWithText(Toolbar toolbar, CharSequence text) {
        ArrayList<TextView> arrayList = new ArrayList<>();
        // Only direct children are checked, so TextViews nested inside child groups are not found.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                // TextUtils.equals compares contents and accepts null on either side. The result
                // is an empty list when nothing matches.
                if (TextUtils.equals(textView.getText(), text)) {
                    arrayList.add(textView);
                }
            }
        }
        return arrayList;
    }
}
