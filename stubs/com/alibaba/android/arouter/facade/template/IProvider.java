// Stand-in for the ARouter SDK (com.alibaba:arouter-api): the provider interface that the app's services implement.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
