package app.databinding.mapper;

import android.util.SparseArray;

/** Names of the BR ids that {@link LayoutBinderMapper} converts; its layouts declare no variables, so it holds none. */
public class BrIdNames {
    public static final SparseArray<String> names = new SparseArray<String>();
}
