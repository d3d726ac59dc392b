/*
 * Initializes a helper SDK through reflection and stores the identifier it reports back.
 * initialize saves the listener, calls the helper's init method if a static field is still null,
 * then loads the first of three listener interface names that resolves. It wraps
 * ReflectiveCallHandler in a dynamic proxy for that interface and passes the proxy to a
 * registration method, logging any nonzero int it returns. When the proxy's callback fires, the
 * handler pulls a string from the result object and hands it to saveAndNotify, which stores it and
 * refreshes DeviceIdManager.
 */
package app.sdk.init;

import android.content.Context;
import android.text.TextUtils;

import com.owh.r.StringDecoder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import app.asset.config.KvStore;
import app.asset.config.Logger;
import app.util.text.StringAppender;

public class SdkInitializer {
    /**
     * Set by initialize. While it is null, saveAndNotify ignores every id, including those
     * delivered later through the proxy.
     */
    public ResultListener listener = null;

    /**
     * A null or empty id skips logging and storage but still reaches refreshId, so the handler's
     * failure paths pass "" to report that no id was obtained.
     */
    public void saveAndNotify(String id) {
        if (listener != null) {
            if (!TextUtils.isEmpty(id)) {
                Logger.logInfo(StringDecoder.decode(new byte[]{}, 174), StringAppender.appendDecoded(new byte[]{}, 155, new StringBuilder(), id));
                KvStore.getStore().putString(StringDecoder.decode(new byte[]{}, 84), id);
            }
            DeviceIdManager.getInstance().refreshId(id, false);
        }
    }

    public interface ResultListener {
    }

    /**
     * An inner, non-static class, so that it can call saveAndNotify on the enclosing instance.
     */
    public class ReflectiveCallHandler implements InvocationHandler {
        @Override
        public Object invoke(Object obj, Method method, Object[] args) {
            try {
                String callbackName = StringDecoder.decode(new byte[]{}, 241);
                Class<?> resultClass;
                // A call with no arguments makes args[0] throw; the catch below turns that into an
                // empty-id notification.
                if (callbackName.equals(method.getName()) && (args[0] instanceof Boolean)) {
                    try {
                        // Tries three class names in turn. If the last one is also missing, its
                        // exception reaches the outer catch, which reports "".
                        resultClass = Class.forName(StringDecoder.decode(new byte[]{}, 138));
                    } catch (ClassNotFoundException unused) {
                        try {
                            resultClass = Class.forName(StringDecoder.decode(new byte[]{}, 221));
                        } catch (ClassNotFoundException unused2) {
                            resultClass = Class.forName(StringDecoder.decode(new byte[]{}, 148));
                        }
                    }
                    // Reads the id from the result object passed as the second callback argument
                    SdkInitializer.this.saveAndNotify((String) resultClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 144)).invoke(args[1]));
                    return null;
                }
                SdkInitializer.this.saveAndNotify("");
            } catch (Exception unused3) {
                SdkInitializer.this.saveAndNotify("");
            }
            return null;
        }
    }

    public void initialize(Context context, ResultListener resultListener) {
        Class<?> helperClass;
        this.listener = resultListener;
        // Calls the init method only while the field is still unset
        try {
            helperClass = Class.forName(StringDecoder.decode(new byte[]{}, 227));
            // Reads a static field, so the object argument to get is ignored. Init runs only while
            // the field is still null.
            if (helperClass.getField(StringDecoder.decode(new byte[]{}, 27)).get(helperClass) == null) {
                helperClass.getMethod(StringDecoder.decode(new byte[]{}, 215), Context.class).invoke(helperClass, context);
            }
        } catch (Exception unused) {
        }
        Class<?> listenerClass = null;
        try {
            listenerClass = Class.forName(StringDecoder.decode(new byte[]{}, 247));
        } catch (ClassNotFoundException unused2) {
            try {
                listenerClass = Class.forName(StringDecoder.decode(new byte[]{}, 73));
            } catch (ClassNotFoundException unused3) {
                try {
                    listenerClass = Class.forName(StringDecoder.decode(new byte[]{}, 171));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    listenerClass = null;
                }
            }
        }
        // None of the listener classes is present: there is no SDK to register with.
        if (listenerClass == null) return;
        InvocationHandler reflectiveCallHandler = new ReflectiveCallHandler();
        // The proxy implements only the resolved listener interface, and it is defined through the
        // context's class loader.
        Object newProxyInstance = Proxy.newProxyInstance(context.getClassLoader(), new Class[]{listenerClass}, reflectiveCallHandler);
        try {
            // Loads the same helper class as the init step above, this time to find the
            // registration method.
            Class<?> forName = Class.forName(StringDecoder.decode(new byte[]{}, 227));
            try {
                // Passes true and the proxy as the listener. A returned 0 ends the method without
                // logging.
                int intValue = ((Integer) forName.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 21), Context.class, Boolean.TYPE, listenerClass).invoke(null, context, true, newProxyInstance)).intValue();
                if (intValue == 0) {
                    return;
                }
                String valueOf = String.valueOf(intValue);
                String tag;
                StringBuilder message;
                // The code is compared as text against one decoded value to choose between two tag
                // and prefix pairs. In both cases the message is the prefix followed by the code,
                // so a return of 5 logs the prefix then "5".
                if (valueOf.equals(StringDecoder.decode(new byte[]{}, 135))) {
                    tag = StringDecoder.decode(new byte[]{}, 188);
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.decode(new byte[]{}, 170));
                    sb.append(valueOf);
                    message = sb;
                } else {
                    tag = StringDecoder.decode(new byte[]{}, 214);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(StringDecoder.decode(new byte[]{}, 159));
                    sb2.append(valueOf);
                    message = sb2;
                }
                Logger.logDebug(tag, message.toString());
            } catch (Throwable th) {
                // This inner catch covers looking up and invoking the registration method; the
                // outer catch covers loading the helper class.
                th.printStackTrace();
            }
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
    }
}
