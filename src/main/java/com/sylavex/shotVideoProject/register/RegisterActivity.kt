/*
 * Sets up the registration screen in init(): three view model results are observed through
 * ObserverAdapter, the agreement line gets two clickable spans, and both buttons get click
 * listeners. Every observer callback, span and listener is built with this activity, and the three
 * public fields hold the form values.
 */
package com.sylavex.shotVideoProject.register

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.click.ClickHandler
import app.listener.BaseActivity
import app.listener.ViewClickListener
import app.listeners.ObserverAdapter
import app.register.AgreementSpan
import app.register.LoginSuccessCallback
import app.register.PrivacyPolicySpan
import app.register.CheckCodeCallback
import app.register.RegisterViewModel
import app.register.SendCodeCallback
import app.register.SmsCountdownCoroutine
import app.ui.binding.RegisterActivityBinding
import com.sylavex.shotVideoProject.R

/**
 * Registration: phone, SMS code, password and its confirmation. Started from the login screen's
 * register text; a successful register logs the user in (LoginSuccessCallback).
 */
class RegisterActivity : BaseActivity<RegisterActivityBinding>() {
    companion object {
        @JvmField
        var DEFAULT_INDEX = 0
    }

    /**
     * The viewModels() delegate creates this on first access in the activity's store, so it
     * survives configuration changes.
     */
    val viewModel: RegisterViewModel by viewModels()

    /** What the register button read from the form; CheckCodeCallback submits these. */
    @JvmField
    var phoneNumber = ""

    @JvmField
    var verifyCode = ""

    @JvmField
    var password = ""

    override fun createBinding() = RegisterActivityBinding.inflate(layoutInflater)

    override fun init() {
        viewModel.codeResult.observe(this, ObserverAdapter(SendCodeCallback(this), 15))
        viewModel.registerResult.observe(this, ObserverAdapter(LoginSuccessCallback(this), 15))
        viewModel.checkCodeResult.observe(this, ObserverAdapter(CheckCodeCallback(this), 15))

        // Same agreement text and offsets as the login screen: the titles cover 7..13 and 13..19.
        val spanText = SpannableStringBuilder()
        // The span offsets assume this exact text: seven characters before the first title and six
        // per title. Changing any part means updating both setSpan calls.
        spanText.append("我已阅读并同意").append("《用户协议》").append("《隐私协议》")
        spanText.setSpan(AgreementSpan(this), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.setSpan(PrivacyPolicySpan(this), 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the clickable spans would not receive taps.
        binding.readAgree.movementMethod = LinkMovementMethod.getInstance()
        binding.readAgree.text = spanText
        // A transparent highlight hides the background flash on a tapped span.
        binding.readAgree.highlightColor = ContextCompat.getColor(applicationContext, R.color.transparent)

        binding.getCodeText.setOnClickListener(ViewClickListener(this, 7))
        binding.registerText.setOnClickListener(ClickHandler(8, this))
    }

    /** The get-code button's 15 s countdown. */
    suspend fun startCountDown() = SmsCountdownCoroutine(this).run()
}
