// Stand-in for androidx.viewbinding.ViewBinding (not served by any registry here): only what the binding classes use.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
