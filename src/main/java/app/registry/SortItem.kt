package app.registry

/**
 * An item of the registry's sorted lists (what [ConstantComparator] compares).
 */
interface SortItem
