/*
 * Router provider contract that opens a page by path; RouteResult pairs a numeric code with a
 * message.
 */
package app.detail.fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface RouteService : IProvider {
    data class RouteResult(val code: Int, val message: String)

    fun navigateTo(path: String)
}
