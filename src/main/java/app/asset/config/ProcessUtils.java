/*
 * Decides whether the calling process is the app's main process by finding the current process
 * name and comparing it with the package name. Three sources are tried in order, and each runs
 * only while the name is still empty. First, a static method is invoked reflectively on a class
 * looked up by name. Second, a file is read byte by byte. Third, the running processes from
 * ActivityManager are searched for the current pid. Errors in the first two are printed and fall
 * through to the next source.
 */
package app.asset.config;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.owh.r.StringDecoder;

import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.List;

public final class ProcessUtils {

    /**
     * 通过application的context来判断是否为主进程
     */
    public static boolean isMainProcess(Context context) {
        String packageName = context.getPackageName();
        String processName = "";
        {
            String className = StringDecoder.decode(new byte[]{}, 21);
            Class<?> targetClass = null;
            try {
                // Passing false loads the class without running its static initializers, using
                // Application's class loader.
                targetClass = Class.forName(className, false,
                        Application.class
                                .getClassLoader());
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (targetClass != null) {
                String methodName = StringDecoder.decode(new byte[]{}, 21);
                try {
                    final Method method = targetClass.getDeclaredMethod(methodName);
                    method.setAccessible(true);
                    // A null target means the method must be static and take no arguments. A
                    // result that is not a String is ignored.
                    Object result = method.invoke(null);
                    if (result instanceof String) {
                        processName = (String) result;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        if (processName.isEmpty()) {
            FileInputStream in = null;
            String path = StringDecoder.decode(new byte[]{}, 149);
            try {
                in = new FileInputStream(path);
                byte[] buffer = new byte[256];
                int len = 0;
                int b;
                // Stops at the first zero byte or at end of stream, where read returns -1, and
                // also after 256 bytes. A longer name is therefore cut off.
                while ((b = in.read()) > 0 && len < buffer.length) {
                    buffer[len++] = (byte) b;
                }
                if (len > 0) {
                    String charset = StringDecoder.decode(new byte[]{}, 125);
                    // Uses the decoded charset name. An unsupported name throws, is caught, and
                    // leaves the name empty.
                    processName = new String(buffer, 0, len, charset);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                // Closing happens in finally so the stream is released even when reading fails.
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (processName.isEmpty()) {
            int mypid = android.os.Process.myPid();
            String service = StringDecoder.decode(new byte[]{}, 81);
            ActivityManager activityManager = (ActivityManager) context.getSystemService(service);
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            // The running-process list can be null. In that case the name stays empty and the
            // method returns false.
            if (processes != null) {
                for (int i = 0, len = processes.size(); i < len; i++) {
                    ActivityManager.RunningAppProcessInfo process = processes.get(i);
                    if (process.pid == mypid) {
                        processName = process.processName;
                        break;
                    }
                }
            }
        }
        // The length check makes sure an empty name never counts as the main process.
        return packageName.equals(processName) && processName.length() > 0;
    }
}
