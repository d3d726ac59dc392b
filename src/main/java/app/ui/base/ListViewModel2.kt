package app.ui.base

/**
 * Base of the fragments a splash activity shows as its content.
 */
abstract class ListViewModel2 : BaseRxFragment()
