/*
 * Checks the binding classes. Every public view field must be found after inflation, bind on an
 * unrelated view must fail with the missing id named, and a fresh game_item binding must have
 * pending work until executed.
 */
package com.tellerel.core

import android.view.LayoutInflater
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.tellerel.core.databinding.GameDetailBinding
import com.tellerel.core.databinding.GameItemBaseBinding
import com.tellerel.core.databinding.HomeRecomKapaiItemBinding
import com.tellerel.core.databinding.MoreGameBinding
import com.tellerel.core.databinding.RecoverRedeemBinding
import com.tellerel.core.databinding.SignV3DayBinding
import com.tellerel.core.databinding.StrategyRecyclerItemBinding
import com.tellerel.core.databinding.VideoCommonBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun eachBindingFindsEveryViewItNames() {
        val bindings = listOf(
            GameDetailBinding.inflate(inflater), HomeRecomKapaiItemBinding.inflate(inflater), MoreGameBinding.inflate(inflater),
            RecoverRedeemBinding.inflate(inflater), SignV3DayBinding.inflate(inflater), StrategyRecyclerItemBinding.inflate(inflater),
            VideoCommonBinding.inflate(inflater), GameItemBaseBinding.inflate(inflater, null, false)
        )
        for (binding in bindings) {
            assertNotNull(binding.root)
            // fields lists public fields, inherited ones included, so GameItemBaseBinding's nine
            // views are checked too. On failure the message names the class and the field.
            binding.javaClass.fields.forEach { assertNotNull(binding.javaClass.simpleName + "." + it.name, it.get(binding)) }
        }
    }

    @Test
    fun bindingAViewWithoutThemNamesTheFirstMissingId() {
        // An empty FrameLayout has none of the item's views. The message pins img_recycler as the
        // first id checked, so changing the lookup order breaks this test.
        val error = assertThrows(NullPointerException::class.java) { StrategyRecyclerItemBinding.bind(FrameLayout(context)) }
        assertEquals("Missing required view with ID: com.tellerel.core:id/img_recycler", error.message)
    }

    @Test
    fun gameItemRebindIsPendingUntilExecuted() {
        val binding = GameItemBaseBinding.inflate(inflater, null, false)
        // Inflating leaves a rebind pending; executePendingBindings runs it at once and clears the
        // pending state.
        assertTrue(binding.hasPendingBindings())
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }
}
