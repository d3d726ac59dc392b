package app.image.loader.request

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

/** Glide request options of the media lists' pictures. */
class ImageRequestOptions : RequestOptions() {

    /** Applies [transformation] to the picture: always when [required], else only where Glide can. */
    fun transform(transformation: Transformation<Bitmap>, required: Boolean): ImageRequestOptions =
        (if (required) transform(transformation) else optionalTransform(transformation)) as ImageRequestOptions
}
