/*
 * A one-method callback; UserApi.postJson passes it the reply's msg value.
 */
package com.gushenge.core.listeners

interface ResultCallback {
    fun onResult(bean: Any)
}
