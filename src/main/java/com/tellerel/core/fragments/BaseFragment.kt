/*
 * Base for fragments; onError shows the message as a short toast.
 */
package com.tellerel.core.fragments

import androidx.fragment.app.Fragment
import com.tellerel.core.utils.GameNavigator

open class BaseFragment : Fragment() {
    fun onError(msg: String) = GameNavigator.showToast(msg)
}
