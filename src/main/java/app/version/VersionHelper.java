/*
 * Returns the app's own version code. It reads the code from PackageManager once and keeps it in a
 * static field for later calls.
 */
package app.version;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class VersionHelper
{

    /**
     * -1 means not yet read. A failed lookup also leaves -1, so the lookup is tried again on the
     * next call.
     */
    public static long cachedVersionCode = -1L;

    /**
     * 获取版本号
     * @param context 环境
     * @return 版本号
     */
    public static long getVersionCode(Context context)
    {
        // 如果没有缓存版本号
        if (cachedVersionCode == -1L)
        {
            // 获得包管理器
            PackageManager pm = context.getPackageManager();

            // From Android P (API 28) the long version code is read. Older releases use the int
            // versionCode field, widened to long.
            try
            {
                // 得到包信息
                PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0x000000);

                // 如果版本大于等于 p
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                {
                    // 缓存版本号
                    cachedVersionCode = packageInfo.getLongVersionCode();
                }
                else // 老版本
                {
                    // 缓存版本号
                    cachedVersionCode = packageInfo.versionCode;
                }
            }
            catch (PackageManager.NameNotFoundException e)
            {
                // 打印栈追踪
                e.printStackTrace();

                // 版本号为 -1
                cachedVersionCode = -1L;
            }
        }

        return cachedVersionCode;
    }
}
