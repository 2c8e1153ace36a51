/*
 * Checked exception whose message is either a plain tag or the tag in corner brackets followed by
 * a cause's full stack trace. The private constructor means instances come only from the two
 * factories, and the cause form is also passed to Logger.debug.
 */
package com.zennevel.fittingroom.domain.exception;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.fittingroom.domain.text.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;

public class BuglyException extends Exception {
    private BuglyException(String msg) {
        super(msg);
    }

    public static BuglyException create(String tag){
        return new BuglyException(tag);
    }

    public static BuglyException createWithCause(String tag, Throwable throwable) {
        String msg = "【" + tag + "】" + stackTraceToString(throwable);
        Logger.debug("BuglyException : " + msg);
        return new BuglyException(msg);
    }

    /**
     * Prints the trace into an in-memory writer so it can be embedded in a message string.
     */
    public static String stackTraceToString(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        ThrowableExtension.printStackTrace(throwable, new PrintWriter(stringWriter));
        return stringWriter.toString();
    }
}
