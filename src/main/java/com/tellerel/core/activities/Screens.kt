/*
 * Declares the app's screen classes. Only the game-detail screen sets a layout, the root of its
 * view binding. The other screens add nothing to BaseActivity.
 */
package com.tellerel.core.activities

import android.os.Bundle
import com.tellerel.core.databinding.GameDetailBinding

class GameDetailNewShouYouTwoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(GameDetailBinding.inflate(layoutInflater).root)
    }
}

class ZJLSActivity : BaseActivity()

class H5FeedBackActivity : BaseActivity()

class LoginActivity : BaseActivity()

class SafetyActivity : BaseActivity()

class NewsShouYouAccountActivity : BaseActivity()

class NewsShouYouActivity : BaseActivity()

class VoucherActivity : BaseActivity()
