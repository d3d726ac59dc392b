package app.coroutine.delay

import app.sync.query.MediaScanTask
import com.owh.r.StringDecoder as sLRJZt

object DefaultStateFactory : () -> Any {
    
    override fun invoke(): Any {
	
        return MediaScanTask(sLRJZt.ooOo0o0O(byteArrayOf(), 232), sLRJZt.ooOo0o0O(byteArrayOf(), 73))
	
    }
    
}
