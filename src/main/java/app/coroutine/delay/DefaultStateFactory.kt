/*
 * Each invocation returns a new MediaScanTask built from two strings that StringDecoder produces.
 */
package app.coroutine.delay

import app.sync.query.MediaScanTask
import com.owh.r.StringDecoder

object DefaultStateFactory : () -> Any {
    
    override fun invoke(): Any {
	
        return MediaScanTask(StringDecoder.decode(byteArrayOf(), 232), StringDecoder.decode(byteArrayOf(), 73))
	
    }
    
}
