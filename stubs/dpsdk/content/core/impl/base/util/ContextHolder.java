// Stand-in for the content (DP) SDK: the application context it was started with.
package dpsdk.content.core.impl.base.util;

import android.content.Context;

public class ContextHolder {

    public static Context context;
}
