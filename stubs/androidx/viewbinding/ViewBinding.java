// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, served only from Google's
// repository): the interface the generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
