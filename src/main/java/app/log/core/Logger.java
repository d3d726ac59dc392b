/*
 * Shared logger that forwards to one LogCaller and splits long messages into pieces no larger than
 * 4000 bytes. getInstance creates the instance lazily under a lock.
 */
package app.log.core;

import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

public class Logger {

    public LogCaller logCaller = new LogCaller() ;
    
    public static volatile Logger instance ;
    public static ReentrantLock lock = new ReentrantLock();

    
    public void setEnabled(boolean enabled) {
        if (logCaller != null) {
            logCaller.enabled = enabled;
        }
    }

    public void logSplit(int priority, final String logTag, String msg, Throwable tr) {
        if (logCaller == null) {
            return ;
        }

        byte[] bytes = msg.getBytes();

        // A message passes whole when it has fewer than 1000 characters or at most 4000 bytes; for
        // example, 900 characters taking 3600 bytes go out in one call.
        boolean statement = msg.length() < 1000 || 4000 >= bytes.length ;
        if (statement) {
            logCaller.log(priority, logTag, msg, tr);
            return ;
        }

        if (!(bytes.length > 4000)) {
            return ;
        }

        String result ;

        // Logs the message in chunks of at most 4000 bytes; a cut chunk drops its last character
        while (0 < bytes.length) {
            if (4000 >= bytes.length) {
                result = new String(bytes) ;
            } else {
                String temp = new String(Arrays.copyOf(bytes, 4000)) ;

                // Dropping the last character avoids emitting a multi-byte character cut at the
                // 4000-byte boundary. The next slice starts after the re-encoded length of this
                // chunk, so that character begins the next chunk. An ASCII message of 9000 bytes
                // goes out as 3999, 3999 and 1002 bytes.
                result = temp.substring(0, temp.length() - 1);
            }

            logCaller.log(priority, logTag, result, tr);

            bytes = Arrays.copyOfRange(bytes, result.getBytes().length, bytes.length) ;
        }
    }

    public static Logger getInstance() {
        // The volatile field lets later calls skip the lock, and the second check under the lock
        // stops two threads that both saw null from creating two loggers.
        if (instance == null) {
            lock.lock();

            if (instance == null) {
                instance = new Logger() ;
            }

            lock.unlock();
        }

        return instance ;
    }

}
