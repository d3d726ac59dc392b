/*
 * Maps delegates to view-type keys from 1 upward by list position.
 */
package app.sdk.video.core.base.adapter;

import android.util.SparseArray;

import java.util.List;

/**
 * 注册 delegate
 */
public class DelegateRegistry {
    public SparseArray<ItemDelegate> delegates = new SparseArray<>();

    public DelegateRegistry addDelegates(List<ItemDelegate> list) {
        if (list != null) {
            int i = 1;
            for (ItemDelegate delegate : list) {
                // Occupied keys are kept, so a second list only fills keys beyond the first list's
                // length.
                if (delegates.get(i) == null) {
                    delegates.put(i, delegate);
                }
                i++;
            }
        }
        return this;
    }
}
