package app.appinfo.model

class CardContent(
        /**
         * Gets the int code of card type.
         *
         * @return integer code of card type
         */
        val type: Int,
        /**
         * Gets the name.
         *
         * @return the name
         */
        val name: String,
        /**
         * Gets the title.
         *
         * @return the title
         */
        val title: CharSequence,
        /**
         * Gets the summary.
         *
         * @return the summary
         */
        /**
         * Sets the summary.
         *
         * @param summary the summary to set
         */
        var summary: CharSequence,
        /**
         * Gets the description.
         *
         * @return the description
         */
        /**
         * Sets the description.
         *
         * @param description the description to set
         */
        var description: CharSequence,
        /**
         * Gets the author.
         *
         * @return the author
         */
        /**
         * Sets the author.
         *
         * @param author the author to set
         */
        var author: CharSequence,
        /**
         * Gets the label.
         *
         * @return the label
         */
        /**
         * Sets the label.
         *
         * @param label the label to set
         */
        var label: CharSequence,
        /**
         * Gets the category.
         *
         * @return the category
         */
        /**
         * Sets the category.
         *
         * @param category the category to set
         */
        var category: CharSequence,
        /**
         * Gets the description2.
         *
         * @return the description2
         */
        /**
         * Sets the description2.
         *
         * @param description2 the description2 to set
         */
        var description2: CharSequence,
        /**
         * Checks if is enabled.
         *
         * @return the enabled
         */
        /**
         * Sets the enabled.
         *
         * @param enabled the enabled to set
         */
        var isEnabled: Boolean) {


    /**
     * The hash reads every mutable field, so changing summary, label, enabled or another var field
     * changes the hash. Don't change a card while it is a key in a hash-based set or map.
     */
    override fun hashCode(): Int {
        var hash = type
        // Each field is added and then multiplied by 31, so field order matters. For example, type
        // 2 and a name hash of 5 give (2*31+5)*31 = 2077. Int overflow wraps silently.
        hash = (hash * 31 + name.hashCode()) * 31
        hash = (hash + title.hashCode()) * 31
        hash = (hash + summary.hashCode()) * 31
        hash = (hash + description.hashCode()) * 31
        hash = (hash + author.hashCode()) * 31
        hash = (hash + label.hashCode()) * 31
        hash = (hash + category.hashCode()) * 31
        hash = (hash + description2.hashCode()) * 31
        // Enabled is added last without a final multiply, so it shifts the hash by exactly one.
        return hash + if (isEnabled) 1 else 0
    }
}
