// Stand-in for androidx.viewbinding:viewbinding, which the registries here do not serve: the one
// member that the adapter delegates and the binding classes use.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
