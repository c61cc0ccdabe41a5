// Stand-in for the unavailable androidx.databinding:viewbinding library: a small working replacement with only the members this project calls.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Lookup helper used by the generated binding classes. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * Finds the view with {@code id} among the descendants of {@code rootView}, never rootView
     * itself. Returns null when rootView is not a ViewGroup or no descendant has the id. The
     * result is cast unchecked to the caller's type.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0, n = group.getChildCount(); i < n; i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
