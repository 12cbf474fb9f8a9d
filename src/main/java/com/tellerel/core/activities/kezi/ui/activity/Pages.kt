/*
 * Two more screen classes with no behaviour beyond BaseActivity.
 */
package com.tellerel.core.activities.kezi.ui.activity

import com.tellerel.core.activities.BaseActivity

class PrivacyPolicyActivity : BaseActivity()

class TermsActivity : BaseActivity()
