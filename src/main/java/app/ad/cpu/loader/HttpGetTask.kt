package app.ad.cpu.loader

// Returns the response body as text, or an empty string on any failure
internal suspend fun ContentRepository.fetchText(url: String): String = try {
    lazyApi.value.getBody(url).await().string()
} catch (e: Exception) {
    e.printStackTrace()
    ""
}
