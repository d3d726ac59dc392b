/*
 * Adds each received MediaSection to the store, adding its timestamp to totalSize and appending
 * the section to sections.
 */
package app.coroutine.delay

import app.media.model2.MediaSection
import io.reactivex.rxjava3.functions.Consumer

class ItemCollector(val store: CacheCleaner) : Consumer<Any> {
    
    override fun accept(item: Any) {
	
        // Any item that is not a MediaSection makes this cast throw ClassCastException.
        val section = item as MediaSection
	
        
	
        store.totalSize += section.timestamp
	
        store.sections.add(section)
	
        
	
    }
    
}
