package com.norrofen.main

import android.client.app.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.recycle.model.RecycledItem
import app.ui.base2.ItemBinder
import com.bumptech.glide.Glide

/** One page of [GalleryViewerActivity]: the item's picture; a tap goes to the click listener. */
class ViewerPageBinder : ItemBinder<RecycledItem, ViewerPageBinder.Holder>() {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(layoutInflater.inflate(R.layout.item_gallery_viewer_page, parent, false) as ImageView)

    override fun onBindViewHolder(holder: Holder, item: RecycledItem) {
        Glide.with(holder.image).load(item.originalPath).into(holder.image)
        holder.image.setOnClickListener { view ->
            onItemClickListener?.onItemClick(view, getPosition(holder), item)
        }
    }
}
