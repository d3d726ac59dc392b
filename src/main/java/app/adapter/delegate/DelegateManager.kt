/*
 * Turns an item into a view type: the classifier picks a class for the item, and the index of the
 * first registered delegate with exactly that runtime class becomes the type, otherwise it throws.
 */
package app.adapter.delegate

import app.common.text.strings.building.StringBuilders as StringUtils
import java.util.Arrays

class DelegateManager<T : Any?>(
	val classifier: ItemClassifier<T>, vararg val delegates: AdapterHost<T, *>
) : ItemTypeResolver<T> {
	override fun getItemViewType(position: Int, item: T): Int {
		val type = classifier.classify(position, item)
		// Matching is exact class equality, so a delegate subclass does not match; if the same
		// class is registered twice, the earlier index wins.
		val hostIndex = delegates.indexOfFirst { it.javaClass == type }
		if (hostIndex != -1) return hostIndex
		val message = StringUtils.builderOf("The delegates'(")
			.append(Arrays.toString(delegates))
			.append(") you registered do not contain this ")
			.append(type.name)
			.append('.').toString()
		throw IndexOutOfBoundsException(message)
	}
}
