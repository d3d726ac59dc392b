package app.history.viewmodel

import app.livedata.ItemState
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SongListLoader(private val repository: HistoryViewModel) {
    suspend fun load() {
        // 1. Fetch data in the background
        val result = try {
            withContext(Dispatchers.IO) {
                val response = repository.fetchPages()
                val resourcePool = response
                    ?.takeIf { it.isNotEmpty() }

                // At most 10 entries, in random order
                resourcePool?.take(10)?.shuffled()
                    ?: emptyList()
            }
        } catch (e: Exception) {
            null
        }

        // 2. Update LiveData after fetching is done
        if (result != null) {
            repository.pageSource.value = ItemState.Success(result.toMutableList())
        } else {
            // Only show the error if the current state isn't already a success
            val current = repository.pageSource.value
            if (current?.isSuccess() != true) {
                repository.pageSource.value = ItemState.ErrorState(StringDecoder.decode(byteArrayOf(), 183), mutableListOf())
            }
        }
    }
}
