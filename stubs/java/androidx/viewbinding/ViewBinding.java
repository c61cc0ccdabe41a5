// Stand-in for the unavailable androidx.databinding:viewbinding library: a small working replacement with only the members this project calls.
package androidx.viewbinding;

import android.view.View;

/** A generated binding class: a typed holder for the views of one inflated layout. */
public interface ViewBinding {
    /** The outermost view of the bound layout. */
    View getRoot();
}
