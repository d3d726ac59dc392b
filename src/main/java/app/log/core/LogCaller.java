/*
 * Prefixes log messages with the calling class's simple name, method and line number, joins a
 * fixed prefix onto the tag, and sends the result to RuntimeLogger at a level chosen by priority.
 * The caller is found by reading a fixed depth of the current thread's stack.
 */
package app.log.core;

import android.util.Log;

import app.platform.core.common.internal.logging.RuntimeLogger;
import app.util.strings.builder.StringAppender;
import app.common.util.text.codec.TextDecoder;
import com.owh.r.StringDecoder;

public class LogCaller {
    /**
     * Joined in front of every tag in log.
     */
    public String prefix = TextDecoder.decode(new byte[] {} , 198) ;
    public boolean enabled = true ;

    public void log(int priority, String logTag, String msg, Throwable tr) {
        RuntimeLogger.TaggedLogger runtimeLogger =
                RuntimeLogger.sharedLogger ;
        // Depth 5 picks a frame a set number of calls above this method. Adding or removing a
        // wrapper between the logging call site and here changes which method is reported, and a
        // stack shallower than six frames throws ArrayIndexOutOfBoundsException.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[5] ;

        String callerClass = caller.getClassName() ;
        String callerMethod = caller.getMethodName() ;
        int callerLineNum = caller.getLineNumber() ;

        // If the decoded separator is absent, lastIndexOf returns -1, and the +1 then makes the
        // whole class name the simple name.
        String simpleClassName = callerClass
                .substring(callerClass.lastIndexOf(StringDecoder.decode(new byte[] { (byte) 56 } ,
                        211))
                        + 1) ;

        StringBuilder cidCaller = StringAppender.newBuilder(simpleClassName) ;

        StringAppender.appendDecoded(new byte[] { (byte) -33 } , 172 , cidCaller , callerMethod) ;

        StringAppender.appendInt(new byte[] { (byte) 47 } , 78 , cidCaller , callerLineNum) ;

        msg = StringAppender.appendToString(new byte[] {} , 14 , cidCaller , msg) ;

        logTag = StringAppender.concatPrefix(new StringBuilder() , prefix , logTag) ;

        // Priorities other than the five android.util.Log levels go to print, which receives no
        // throwable.
        switch (priority) {
            case Log.VERBOSE:
                RuntimeLogger.verbose(logTag, msg, tr) ;
                break ;
            case Log.DEBUG:
                RuntimeLogger.debug(logTag, msg, tr) ;
                break ;
            case Log.INFO:
                RuntimeLogger.info(logTag, msg, tr) ;
                break ;
            case Log.WARN:
                RuntimeLogger.warn(logTag, msg, tr) ;
                break ;
            case Log.ERROR:
                RuntimeLogger.error(logTag, msg, tr) ;
                break ;
            default:
                RuntimeLogger.print(logTag, msg) ;
                break ;
        }
    }

}
